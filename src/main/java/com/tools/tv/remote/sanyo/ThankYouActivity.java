/*
 * Shows a closing screen; the back key calls finishAffinity, ending this activity and those below
 * it with the same affinity, while other keys keep default handling.
 */
package com.tools.tv.remote.sanyo;

import android.os.Bundle;
import android.view.KeyEvent;

import b.b.c.j;

public class ThankYouActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activitythankyou_main);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAffinity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
