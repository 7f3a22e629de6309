package remote.buttons;

import android.view.View;

import com.tools.tv.remote.sanyo.RemoteActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ChannelDownButtonClickListener handles the onClick event of the channel down button in a TV remote control.
 * It sends the corresponding channel down command, or the default code if none is present.
 */
public class ChannelDownButtonClickListener implements View.OnClickListener {
    public final RemoteActivity activity;

    public ChannelDownButtonClickListener(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The key is "channel_down". A value that is not an object, or lacks "Pronto", throws
            // JSONException.
            if (activity.sectionFix.has("channel_down")) {
                JSONObject sectionObj = activity.sectionFix.getJSONObject("channel_down");
                // Stored on the activity before sending. On an exception the field keeps its
                // earlier value.
                activity.channelDownPronto = sectionObj.getString("Pronto");
            } else {
                activity.channelDownPronto = activity.defaultPronto;
            }
            // Skipped whenever a JSONException is thrown, and the exception is swallowed with no
            // log.
            activity.sendIrCode(activity.channelDownPronto);
        } catch (JSONException e) {
        }
    }
}
