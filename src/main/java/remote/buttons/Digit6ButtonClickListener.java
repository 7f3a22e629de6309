package remote.buttons;

import android.view.View;

import com.tools.tv.remote.sanyo.RemoteActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Digit6ButtonClickListener handles the onClick event for a button that represents the "6" digit in a TV remote control interface.
 * It reads the button's Pronto code from a JSON object, or uses the default code if none is present, and sends it.
 */
public class Digit6ButtonClickListener implements View.OnClickListener {
    public final RemoteActivity activity;

    public Digit6ButtonClickListener(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The key is "digit_6". A value that is not an object, or lacks "Pronto", throws
            // JSONException.
            if (activity.sectionFix.has("digit_6")) {
                JSONObject sectionObj = activity.sectionFix.getJSONObject("digit_6");
                // Stored on the activity before sending. On an exception the field keeps its
                // earlier value.
                activity.digit6Pronto = sectionObj.getString("Pronto");
            } else {
                activity.digit6Pronto = activity.defaultPronto;
            }
            // Skipped whenever a JSONException is thrown, and the exception is swallowed with no
            // log, so the press has no effect.
            activity.sendIrCode(activity.digit6Pronto);
        } catch (JSONException e) {
        }
    }
}
