/*
 * Stand-in for the Lifecycle library's LifecycleObserver.
 */
package b.n;

public interface h {
}
