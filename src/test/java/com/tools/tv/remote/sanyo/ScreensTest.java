/*
 * Clicks through the screens that hold no remote logic and checks where each one leads, reading
 * the intents they start and the click count DataHolder keeps. app and pressBack are also used by
 * the other tests. Each test resets clickCount just before the click it measures, so the count
 * read afterwards reflects exactly that click.
 */
package com.tools.tv.remote.sanyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start, exit dialog, home and thank-you screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.tools.tv.remote.sanyo";

    static DataHolder app() {
        // The running application is DataHolder. Under a lazy application the first call creates
        // it, which starts the ad config fetch.
        return (DataHolder) RuntimeEnvironment.getApplication();
    }

    static void pressBack(Activity activity) {
        // A down event and an up event make a real key press, so the back handling runs. Idling
        // then runs anything it posted, such as showing a dialog.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity activity) {
        // Pops the oldest started intent not yet read, so calls must follow the order in which the
        // clicks happened.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startButtonOpensHomeAndCountsAClick() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        app().clickCount = 0;
        start.findViewById(R.id.startBtn).performClick();
        assertEquals(MainActivity.class.getName(), next(start).getComponent().getClassName());
        assertEquals(1, app().clickCount);
    }

    @Test
    public void backShowsExitDialogOnStartAndHome() {
        Activity[] screens = {Robolectric.buildActivity(StartActivity.class).setup().get(),
                Robolectric.buildActivity(MainActivity.class).setup().get()};
        for (Activity screen : screens) {
            pressBack(screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Cancel closes the dialog and leaves the screen open.
            dialog.findViewById(R.id.dialog_cancel).performClick();
            assertFalse(dialog.isShowing());

            // A second back opens a new dialog, where OK leads to the thank-you screen and counts
            // one click.
            pressBack(screen);
            app().clickCount = 0;
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
            assertEquals(ThankYouActivity.class.getName(), next(screen).getComponent().getClassName());
            assertEquals(1, app().clickCount);
        }
    }

    @Test
    public void homeButtonsOpenRemotesPrivacyShareAndRate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app().clickCount = 0;
        main.findViewById(R.id.remote).performClick();
        Intent remotes = next(main);
        assertEquals(RemoteListActivity.class.getName(), remotes.getComponent().getClassName());
        // The remotes button passes the extra "remote" set to 1.
        assertEquals("1", remotes.getStringExtra("remote"));
        assertEquals(1, app().clickCount);

        main.findViewById(R.id.privacy).performClick();
        Intent privacy = next(main);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // Privacy opens whatever URL is stored under Privacy, whether fetched or seeded.
        assertEquals(PreferenceManager.getDefaultSharedPreferences(main).getString("Privacy", null), privacy.getDataString());

        main.findViewById(R.id.share).performClick();
        Intent share = next(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Share sends plain text that contains the store link, and rating opens that link itself.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_LINK));

        main.findViewById(R.id.rating).performClick();
        Intent rate = next(main);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());
    }

    @Test
    public void thankYouShowsThanksAndBackClosesTheApp() {
        ThankYouActivity thanks = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        // The thank-you screen's first content child is its text view.
        TextView text = (TextView) ((android.view.ViewGroup) thanks.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(text.getText().toString().startsWith("Thank you"));
        pressBack(thanks);
        assertTrue(thanks.isFinishing());
    }
}
