package remote.buttons;

import android.view.View;

import com.tools.tv.remote.sanyo.RemoteActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Digit1ButtonClickListener handles the onClick event for a button that represents the "1" digit in a TV remote control interface.
 * It reads the button's Pronto code from a JSON object, or uses the default code if none is present, and sends it.
 */
public class Digit1ButtonClickListener implements View.OnClickListener {
    public final RemoteActivity activity;

    public Digit1ButtonClickListener(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The key is "digit_1". A value that is not an object, or lacks "Pronto", throws
            // JSONException.
            if (activity.sectionFix.has("digit_1")) {
                JSONObject sectionObj = activity.sectionFix.getJSONObject("digit_1");
                // Stored on the activity before sending. On an exception the field keeps its
                // earlier value.
                activity.digit1Pronto = sectionObj.getString("Pronto");
            } else {
                activity.digit1Pronto = activity.defaultPronto;
            }
            // Skipped whenever a JSONException is thrown, and the exception is swallowed with no
            // log, so the press has no effect.
            activity.sendIrCode(activity.digit1Pronto);
        } catch (JSONException e) {
        }
    }
}
