package remote.buttons;

import android.view.View;

import com.tools.tv.remote.sanyo.RemoteActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ChannelUpButtonClickListener handles the onClick event of the channel up button in a TV remote control.
 * It sends the corresponding channel up command, or the default code if none is present.
 */
public class ChannelUpButtonClickListener implements View.OnClickListener {
    public final RemoteActivity activity;

    public ChannelUpButtonClickListener(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The key is "channel_up". A value that is not an object, or lacks "Pronto", throws
            // JSONException.
            if (activity.sectionFix.has("channel_up")) {
                JSONObject sectionObj = activity.sectionFix.getJSONObject("channel_up");
                // Stored on the activity before sending. On an exception the field keeps its
                // earlier value.
                activity.channelUpPronto = sectionObj.getString("Pronto");
            } else {
                activity.channelUpPronto = activity.defaultPronto;
            }
            // Skipped whenever a JSONException is thrown, and the exception is swallowed with no
            // log.
            activity.sendIrCode(activity.channelUpPronto);
        } catch (JSONException e) {
        }
    }
}
