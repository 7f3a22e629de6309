package remote.buttons;

import android.view.View;

import com.tools.tv.remote.sanyo.RemoteActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Digit5ButtonClickListener handles the onClick event for a button that represents the "5" digit in a TV remote control interface.
 * It reads the button's Pronto code from a JSON object, or uses the default code if none is present, and sends it.
 */
public class Digit5ButtonClickListener implements View.OnClickListener {
    public final RemoteActivity activity;

    public Digit5ButtonClickListener(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The key is "digit_5". A value that is not an object, or lacks "Pronto", throws
            // JSONException.
            if (activity.sectionFix.has("digit_5")) {
                JSONObject sectionObj = activity.sectionFix.getJSONObject("digit_5");
                // Stored on the activity before sending. On an exception the field keeps its
                // earlier value.
                activity.digit5Pronto = sectionObj.getString("Pronto");
            } else {
                activity.digit5Pronto = activity.defaultPronto;
            }
            // Skipped whenever a JSONException is thrown, and the exception is swallowed with no
            // log, so the press has no effect.
            activity.sendIrCode(activity.digit5Pronto);
        } catch (JSONException e) {
        }
    }
}
