/*
 * Stand-in for the Mobile Ads SDK's client API, which makes ad loaders.
 */
package c.b.b.a.e.a;

public class zt2 {
}
