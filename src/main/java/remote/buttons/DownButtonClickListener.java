/*
 * Sends the menu_down infrared code on each click, taking the Pronto string from the activity's
 * sectionFix JSON, or defaultPronto when that key is absent.
 */
package remote.buttons;

import android.view.View;

import com.tools.tv.remote.sanyo.RemoteActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DownButtonClickListener implements View.OnClickListener {
    public final RemoteActivity activity;

    public DownButtonClickListener(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            if (activity.sectionFix.has("menu_down")) {
                JSONObject sectionObj = activity.sectionFix.getJSONObject("menu_down");
                activity.downPronto = sectionObj.getString("Pronto");
            } else {
                activity.downPronto = activity.defaultPronto;
            }
            // The code is stored in the activity's downPronto field first; if the entry holds no
            // object or no Pronto string, JSONException is swallowed and nothing is sent.
            activity.sendIrCode(activity.downPronto);
        } catch (JSONException e) {
        }
    }
}
