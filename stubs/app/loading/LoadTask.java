// Stands in for a renamed library marker type (no member is called).
package app.loading;

public interface LoadTask {
}
