package remote.buttons;

import android.view.View;

import com.tools.tv.remote.sanyo.RemoteActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MuteButtonClickListener handles the onClick event of the mute button in a TV remote control.
 * It sends the corresponding mute command, or the default code if none is present.
 */
public class MuteButtonClickListener implements View.OnClickListener {
    public final RemoteActivity activity;

    public MuteButtonClickListener(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The key is "mute". A value that is not an object, or lacks "Pronto", throws
            // JSONException.
            if (activity.sectionFix.has("mute")) {
                JSONObject sectionObj = activity.sectionFix.getJSONObject("mute");
                // Stored on the activity before sending. On an exception the field keeps its
                // earlier value.
                activity.mutePronto = sectionObj.getString("Pronto");
            } else {
                activity.mutePronto = activity.defaultPronto;
            }
            // Skipped whenever a JSONException is thrown, and the exception is swallowed with no
            // log.
            activity.sendIrCode(activity.mutePronto);
        } catch (JSONException e) {
        }
    }
}
