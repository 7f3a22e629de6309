/*
 * Stand-in for the Lifecycle library's LifecycleOwner.
 */
package b.n;

public interface i {
}
