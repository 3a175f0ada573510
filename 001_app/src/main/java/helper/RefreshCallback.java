/*
 * A single-method callback, so a lambda or method reference can implement it.
 */
package helper;

/** What a screen refreshes when its list changed. */
public interface RefreshCallback {
    void onRefresh();
}
