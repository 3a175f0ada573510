// Stands in for a renamed library event: one call on a listener.
package app.events;

public interface EventDispatch {
    void dispatch(EventListener listener, EventSource source);
}
