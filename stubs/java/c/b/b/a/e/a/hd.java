/*
 * Stand-in for the Mobile Ads SDK's mediation adapter creator (no mediation here).
 */
package c.b.b.a.e.a;

public class hd {
}
