package remote.buttons;

import android.view.View;

import com.tools.tv.remote.sanyo.RemoteActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PowerButtonClickListener handles the onClick event of the power button in a TV remote control.
 * It sends the corresponding power command, or the default code if none is present.
 */
public class PowerButtonClickListener implements View.OnClickListener {
    public final RemoteActivity activity;

    public PowerButtonClickListener(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The key is "power". A value that is not an object, or lacks "Pronto", throws
            // JSONException.
            if (activity.sectionFix.has("power")) {
                JSONObject sectionObj = activity.sectionFix.getJSONObject("power");
                // Stored on the activity before sending. On an exception the field keeps its
                // earlier value.
                activity.powerPronto = sectionObj.getString("Pronto");
            } else {
                activity.powerPronto = activity.defaultPronto;
            }
            // Skipped whenever a JSONException is thrown.
            activity.sendIrCode(activity.powerPronto);
        } catch (JSONException e) {
            // Unlike the other buttons, this one prints the exception to standard output instead
            // of dropping it.
            System.out.println("Error = " + e);
        }
    }
}
