/*
 * Stand-in for the phone's IR emitter, a device: a Robolectric shadow of ConsumerIrManager, which
 * Robolectric does not provide. It has an emitter unless a test says the phone has none, and keeps
 * and logs the last carrier and pattern transmitted.
 */
package device;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.util.Log;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {

    public boolean hasEmitter = true;
    public int lastCarrier;
    public int[] lastPattern;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        // Transmits are recorded even when hasEmitter is false; Android throws when no emitter
        // exists.
        lastCarrier = carrierFrequency;
        lastPattern = pattern.clone();
        Log.i("ConsumerIr", "transmit " + carrierFrequency + " Hz " + Arrays.toString(pattern));
    }
}
