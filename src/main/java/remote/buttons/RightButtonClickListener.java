/*
 * Sends the menu_right infrared code on each click, reading the Pronto string under that key in
 * the activity's sectionFix JSON, or using defaultPronto when the key is missing.
 */
package remote.buttons;

import android.view.View;

import com.tools.tv.remote.sanyo.RemoteActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RightButtonClickListener implements View.OnClickListener {
    public final RemoteActivity activity;

    public RightButtonClickListener(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            if (activity.sectionFix.has("menu_right")) {
                JSONObject sectionObj = activity.sectionFix.getJSONObject("menu_right");
                activity.rightPronto = sectionObj.getString("Pronto");
            } else {
                activity.rightPronto = activity.defaultPronto;
            }
            // rightPronto keeps the last chosen code on the activity; a malformed menu_right entry
            // throws JSONException before this send, and the empty catch drops the click.
            activity.sendIrCode(activity.rightPronto);
        } catch (JSONException e) {
        }
    }
}
