/*
 * Stand-in for the ads SDK's static helpers: a null check and log calls.
 */
package b.t;

import android.util.Log;

public class a_2 {

    private static final String TAG = "Ads";

    public static <T> T f(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static void K2(String message) {
        Log.i(TAG, message);
    }

    public static void d3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void k3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
