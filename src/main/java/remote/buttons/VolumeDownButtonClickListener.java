package remote.buttons;

import android.view.View;

import com.tools.tv.remote.sanyo.RemoteActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VolumeDownButtonClickListener handles the onClick event of the volume down button in a TV remote control.
 * It sends the corresponding volume down command, or the default code if none is present.
 */
public class VolumeDownButtonClickListener implements View.OnClickListener {
    public final RemoteActivity activity;

    public VolumeDownButtonClickListener(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The key is "volume_down". A value that is not an object, or lacks "Pronto", throws
            // JSONException.
            if (activity.sectionFix.has("volume_down")) {
                JSONObject sectionObj = activity.sectionFix.getJSONObject("volume_down");
                // Stored on the activity before sending. On an exception the field keeps its
                // earlier value.
                activity.volumeDownPronto = sectionObj.getString("Pronto");
            } else {
                activity.volumeDownPronto = activity.defaultPronto;
            }
            // Skipped whenever a JSONException is thrown, and the exception is swallowed with no
            // log.
            activity.sendIrCode(activity.volumeDownPronto);
        } catch (JSONException e) {
        }
    }
}
