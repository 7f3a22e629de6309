/*
 * Stand-in for the Mobile Ads SDK's ad request builder: its test device ids.
 */
package c.b.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

public class j1 {

    public final Set<String> d = new HashSet<>();
}
