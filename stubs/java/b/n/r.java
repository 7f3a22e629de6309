/*
 * Stand-in for the Lifecycle library's ProcessLifecycleOwner. It counts the started activities of
 * the current Application (afresh for each new one) and, when the count goes from 0 to 1, sends
 * ON_START to every observer through its generated adapter, <observer class>_LifecycleAdapter.
 */
package b.n;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;

public class r implements i {

    public static final r b_10 = new r();

    public final e h = new e() {
        @Override
        public void a(h observer) {
            forApplication(ActivityThread.currentApplication());
            super.a(observer);
        }
    };

    private Application application;
    private int startedCount;

    /** Starts counting afresh, with no observers, when the Application is a new one. */
    private void forApplication(Application current) {
        if (current != application) {
            application = current;
            startedCount = 0;
            h.observers.clear();
        }
    }

    public void activityStarted(Activity activity) {
        forApplication(activity.getApplication());
        if (startedCount++ == 0) {
            for (h observer : h.observers.toArray(new h[0])) {
                try {
                    d adapter = (d) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                            .getConstructor(observer.getClass()).newInstance(observer);
                    adapter.a(this, e.a_2.ON_START, false, new n());
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
    }

    public void activityStopped(Activity activity) {
        forApplication(activity.getApplication());
        if (startedCount > 0) {
            startedCount--;
        }
    }
}
