// Stands in for a renamed library callback that frees what it holds.
package app.playback;

public interface Releasable {
    void release();
}
