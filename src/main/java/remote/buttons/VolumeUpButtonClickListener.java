package remote.buttons;

import android.view.View;

import com.tools.tv.remote.sanyo.RemoteActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VolumeUpButtonClickListener handles the onClick event of the volume up button in a TV remote control.
 * It sends the corresponding volume up command, or the default code if none is present.
 */
public class VolumeUpButtonClickListener implements View.OnClickListener {
    public final RemoteActivity activity;

    public VolumeUpButtonClickListener(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The key is "volume_up". A value that is not an object, or lacks "Pronto", throws
            // JSONException.
            if (activity.sectionFix.has("volume_up")) {
                JSONObject sectionObj = activity.sectionFix.getJSONObject("volume_up");
                // Stored on the activity before sending. On an exception the field keeps its
                // earlier value.
                activity.volumeUpPronto = sectionObj.getString("Pronto");
            } else {
                activity.volumeUpPronto = activity.defaultPronto;
            }
            // Skipped whenever a JSONException is thrown, and the exception is swallowed with no
            // log.
            activity.sendIrCode(activity.volumeUpPronto);
        } catch (JSONException e) {
        }
    }
}
