package remote.buttons;

import android.view.View;

import com.tools.tv.remote.sanyo.RemoteActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Digit2ButtonClickListener handles the onClick event for a button that represents the "2" digit in a TV remote control interface.
 * It reads the button's Pronto code from a JSON object, or uses the default code if none is present, and sends it.
 */
public class Digit2ButtonClickListener implements View.OnClickListener {
    public final RemoteActivity activity;

    public Digit2ButtonClickListener(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The key is "digit_2". A value that is not an object, or lacks "Pronto", throws
            // JSONException.
            if (activity.sectionFix.has("digit_2")) {
                JSONObject sectionObj = activity.sectionFix.getJSONObject("digit_2");
                // Stored on the activity before sending. On an exception the field keeps its
                // earlier value.
                activity.digit2Pronto = sectionObj.getString("Pronto");
            } else {
                activity.digit2Pronto = activity.defaultPronto;
            }
            // Skipped whenever a JSONException is thrown, and the exception is swallowed with no
            // log, so the press has no effect.
            activity.sendIrCode(activity.digit2Pronto);
        } catch (JSONException e) {
        }
    }
}
