/*
 * Stand-in for the AppCompat library's AppCompatActivity (served under this name by no registry).
 * A plain Activity that tells the process lifecycle stand-in when it starts and stops.
 */
package b.b.c;

import android.app.Activity;

import b.n.r;

public class j extends Activity {

    @Override
    protected void onStart() {
        super.onStart();
        r.b_10.activityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        r.b_10.activityStopped(this);
    }
}
