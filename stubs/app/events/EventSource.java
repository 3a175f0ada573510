// Stands in for a renamed library event source: what a listener is told about.
package app.events;

public interface EventSource {
}
