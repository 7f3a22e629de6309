package remote.buttons;

import android.view.View;

import com.tools.tv.remote.sanyo.RemoteActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Digit9ButtonClickListener handles the onClick event for a button that represents the "9" digit in a TV remote control interface.
 * It reads the button's Pronto code from a JSON object, or uses the default code if none is present, and sends it.
 */
public class Digit9ButtonClickListener implements View.OnClickListener {
    public final RemoteActivity activity;

    public Digit9ButtonClickListener(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The key is "digit_9". A value that is not an object, or lacks "Pronto", throws
            // JSONException.
            if (activity.sectionFix.has("digit_9")) {
                JSONObject sectionObj = activity.sectionFix.getJSONObject("digit_9");
                // Stored on the activity before sending. On an exception the field keeps its
                // earlier value.
                activity.digit9Pronto = sectionObj.getString("Pronto");
            } else {
                activity.digit9Pronto = activity.defaultPronto;
            }
            // Skipped whenever a JSONException is thrown, and the exception is swallowed with no
            // log, so the press has no effect.
            activity.sendIrCode(activity.digit9Pronto);
        } catch (JSONException e) {
        }
    }
}
