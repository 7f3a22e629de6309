package remote.buttons;

import android.view.View;

import com.tools.tv.remote.sanyo.RemoteActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MenuButtonClickListener handles the onClick event of the menu button in a TV remote control.
 * It sends the corresponding menu command, or the default code if none is present.
 */
public class MenuButtonClickListener implements View.OnClickListener {
    public final RemoteActivity activity;

    public MenuButtonClickListener(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The key is "menu". A value that is not an object, or lacks "Pronto", throws
            // JSONException.
            if (activity.sectionFix.has("menu")) {
                JSONObject sectionObj = activity.sectionFix.getJSONObject("menu");
                // Stored on the activity before sending. On an exception the field keeps its
                // earlier value.
                activity.menuPronto = sectionObj.getString("Pronto");
            } else {
                activity.menuPronto = activity.defaultPronto;
            }
            // Skipped whenever a JSONException is thrown, and the exception is swallowed with no
            // log.
            activity.sendIrCode(activity.menuPronto);
        } catch (JSONException e) {
        }
    }
}
