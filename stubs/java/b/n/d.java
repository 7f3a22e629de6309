/*
 * Stand-in for the Lifecycle library's GeneratedAdapter, the per-observer dispatcher.
 */
package b.n;

public interface d {
    void a(i owner, e.a_2 event, boolean onAny, n logger);
}
