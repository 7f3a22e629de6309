/*
 * Stand-in for the Lifecycle library's MethodCallsLogger: which observer methods one dispatch called.
 */
package b.n;

import java.util.HashMap;
import java.util.Map;

public class n {
    public final Map<String, Integer> a = new HashMap<>();
}
