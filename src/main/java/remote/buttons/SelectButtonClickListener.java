package remote.buttons;

import android.view.View;

import com.tools.tv.remote.sanyo.RemoteActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SelectButtonClickListener handles the onClick event for a button that selects an option in a TV remote control interface.
 * It reads the button's Pronto code from a JSON object, or uses the default code if none is present, and sends it.
 */
public class SelectButtonClickListener implements View.OnClickListener {
    public final RemoteActivity activity;

    public SelectButtonClickListener(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The key is "select". A value that is not an object, or lacks "Pronto", throws
            // JSONException.
            if (activity.sectionFix.has("select")) {
                JSONObject sectionObj = activity.sectionFix.getJSONObject("select");
                // Stored on the activity before sending. On an exception the field keeps its
                // earlier value.
                activity.selectPronto = sectionObj.getString("Pronto");
            } else {
                activity.selectPronto = activity.defaultPronto;
            }
            // Skipped whenever a JSONException is thrown, and the exception is swallowed with no
            // log, so the press has no effect.
            activity.sendIrCode(activity.selectPronto);
        } catch (JSONException e) {
        }
    }
}
