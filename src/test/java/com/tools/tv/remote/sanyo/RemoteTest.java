/*
 * Checks the remote list and the remote screen against the bundled Sanyo.json asset. Each IR send
 * is read back through the ShadowConsumerIrManager that emitter extracts from the activity's
 * irManager. pattern turns an expected Pronto code into the timing array the activity should hand
 * the emitter, so each key or grid click can be compared with the JSON entry it came from. Further
 * tests cover the conversion for two carrier frequencies, the default code for a missing key, a
 * phone without an emitter, and remote data that cannot be used.
 */
package com.tools.tv.remote.sanyo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import device.ShadowConsumerIrManager;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/** The remote list and the remote keys that reach the IR emitter. */
@RunWith(RobolectricTestRunner.class)
public class RemoteTest {

    static JSONArray remotes() throws Exception {
        // Reads the asset as a JSON array of remotes, each with a section_fix object of named keys
        // and a section_very array of Function/Pronto entries. The bytes are decoded with the
        // platform charset.
        return new JSONArray(new String(ScreensTest.app().getAssets().open("Sanyo.json").readAllBytes()));
    }

    static RemoteActivity openRemote(String remoteData) {
        RemoteActivity activity = Robolectric.buildActivity(RemoteActivity.class,
                new Intent().putExtra("remoteData", remoteData)).setup().get();
        // Runs work the activity posted to the main looper, so the grid and key handlers are ready
        // before the test clicks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static ShadowConsumerIrManager emitter(RemoteActivity activity) {
        // Shadow.extract gives the shadow behind the real manager. It records the last carrier and
        // pattern sent and can be told there is no emitter.
        return Shadow.extract(activity.irManager);
    }

    /** The pattern a Pronto code stands for at 006C: every count after the header, times 26 µs. */
    static int[] pattern(String pronto) {
        // skip(4) drops the four-word preamble: format, frequency and the two pair counts. For
        // example, "0000 006C 0001 0002 0010 0020" gives 16*26 and 32*26, that is {416, 832}.
        return Arrays.stream(pronto.split(" ")).skip(4).mapToInt(word -> Integer.parseInt(word, 16) * 26).toArray();
    }

    @Test
    public void listOpensTheChosenRemote() throws Exception {
        // Resetting the count lets the one item click below read back as exactly 1.
        ScreensTest.app().clickCount = 0;
        RemoteListActivity list = Robolectric.buildActivity(RemoteListActivity.class,
                new Intent().putExtra("remote", "1")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView listView = list.findViewById(R.id.myListView);
        // There is one row per remote in the asset, titled by its 1-based position.
        assertEquals(remotes().length(), listView.getChildCount());
        for (int i = 0; i < listView.getChildCount(); i++) {
            assertEquals("Remote " + (i + 1), ((TextView) listView.getChildAt(i)).getText().toString());
        }

        // Clicking position 1 must pass the second remote's JSON, serialised with toString, to
        // RemoteActivity.
        listView.performItemClick(listView.getChildAt(1), 1, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RemoteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(remotes().getJSONObject(1).toString(), next.getStringExtra("remoteData"));
        assertEquals(1, ScreensTest.app().clickCount);

        list.findViewById(R.id.BackList).performClick();
        assertTrue(list.isFinishing());
        // Opened without the remote extra, the list still finishes on back.
        RemoteListActivity other = Robolectric.buildActivity(RemoteListActivity.class).setup().get();
        ScreensTest.pressBack(other);
        assertTrue(other.isFinishing());
    }

    @Test
    public void everyKeySendsItsOwnCode() throws Exception {
        JSONObject remote = remotes().getJSONObject(0);
        RemoteActivity activity = openRemote(remote.toString());
        // ids and keys are parallel arrays: each button must send the Pronto stored under the
        // section_fix key at the same index.
        int[] ids = {R.id.b_power, R.id.b_vplus, R.id.b_vminus, R.id.b_vmute, R.id.b_chup, R.id.b_chdown,
                R.id.b_menu, R.id.b_up, R.id.b_down, R.id.b_left, R.id.b_right, R.id.b_ok,
                R.id.b_0, R.id.b_1, R.id.b_2, R.id.b_3, R.id.b_4, R.id.b_5, R.id.b_6, R.id.b_7, R.id.b_8, R.id.b_9};
        String[] keys = {"power", "volume_up", "volume_down", "mute", "channel_up", "channel_down",
                "menu", "menu_up", "menu_down", "menu_left", "menu_right", "select",
                "digit_0", "digit_1", "digit_2", "digit_3", "digit_4", "digit_5", "digit_6", "digit_7", "digit_8", "digit_9"};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            String code = remote.getJSONObject("section_fix").getJSONObject(keys[i]).getString("Pronto");
            // 38381 Hz is the carrier that Pronto's 006C word gives: 108 units of 0.241246 µs is
            // about 26.05 µs, and one second over that is about 38381. The assertion expects every
            // code of this remote to use that frequency word.
            assertEquals(38381, emitter(activity).lastCarrier);
            assertArrayEquals(keys[i], pattern(code), emitter(activity).lastPattern);
        }
        // Each key press vibrates, and the last vibration lasted 5 ms.
        assertEquals(5, shadowOf(activity.vibrator).getMilliseconds());

        activity.findViewById(R.id.BackList).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void absentKeySendsTheDefaultCode() {
        // section_fix has no menu entry, so the menu key falls back to the activity's
        // defaultPronto.
        RemoteActivity activity = openRemote("{\"section_fix\": {}, \"section_very\": []}");
        activity.findViewById(R.id.b_menu).performClick();
        assertArrayEquals(pattern(activity.defaultPronto), emitter(activity).lastPattern);
    }

    @Test
    public void gridListsTheFunctionsAndSendsTheirCodes() throws Exception {
        JSONArray functions = remotes().getJSONObject(0).getJSONArray("section_very");
        RemoteActivity activity = openRemote(remotes().getJSONObject(0).toString());
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(functions.length(), grid.getChildCount());
        for (int i = 0; i < functions.length(); i++) {
            assertEquals(functions.getJSONObject(i).getString("Function"), ((TextView) grid.getChildAt(i)).getText().toString());
        }
        // With three columns, rows is n/3 rounded up. Each row is 60 dp with 10 dp between rows,
        // e.g. 7 functions give 3 rows and 200 dp, times density in pixels.
        int rows = (functions.length() + 2) / 3;
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals((int) ((60 * rows + 10 * (rows - 1)) * density), grid.getLayoutParams().height);

        // Clicking position 2 sends the third function's own code.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertArrayEquals(pattern(functions.getJSONObject(2).getString("Pronto")), emitter(activity).lastPattern);
    }

    @Test
    public void prontoBecomesCarrierAndPattern() {
        RemoteActivity activity = openRemote("{}");
        // 006C gives 38381 Hz and a 26 µs unit. The words 0x10, 0x20 … 0x60 are 16 to 96 units, so
        // 416 to 2496 µs.
        activity.sendIrCode("0000 006C 0001 0002 0010 0020 0030 0040 0050 0060");
        assertEquals(38381, emitter(activity).lastCarrier);
        assertArrayEquals(new int[] {416, 832, 1248, 1664, 2080, 2496}, emitter(activity).lastPattern);

        // 0068 is 104 units of 0.241246 µs, about 25.09 µs, giving 39857 Hz. Pulses become whole
        // 25 µs units, so counts 1 and 2 give {25, 50}. The pair counts 0001 0000 leave one pair
        // to send.
        activity.sendIrCode("0000 0068 0001 0000 0001 0002");
        assertEquals(39857, emitter(activity).lastCarrier);
        assertArrayEquals(new int[] {25, 50}, emitter(activity).lastPattern);
    }

    @Test
    public void noEmitterShowsToastAndSendsNothing() throws Exception {
        RemoteActivity activity = openRemote(remotes().getJSONObject(0).toString());
        // With no emitter, the key press shows a toast and nothing reaches the emitter.
        emitter(activity).hasEmitter = false;
        activity.findViewById(R.id.b_power).performClick();
        assertEquals("This Phone Does't have any IR Hardware Component", ShadowToast.getTextOfLatestToast());
        assertNull(emitter(activity).lastPattern);
    }

    @Test
    public void malformedRemoteDataLeavesTheGridEmpty() {
        // Neither a remote lacking section_fix nor text that is not JSON fills the grid, and
        // neither closes the screen.
        for (String data : new String[] {"{\"section_very\": [{\"Function\": \"Input\", \"Pronto\": \"0000\"}]}", "not json"}) {
            RemoteActivity activity = openRemote(data);
            assertEquals(0, ((GridView) activity.findViewById(R.id.gridView)).getChildCount());
            assertFalse(activity.isFinishing());
        }
    }
}
