/*
 * Stand-in for the Mobile Ads SDK's InitializationStatus.
 */
package c.b.b.a.a.x;

public class b_2 {
}
