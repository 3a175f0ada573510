// Stands in for a renamed library listener that a dispatcher calls.
package app.events;

public interface EventListener {
    void onAttach(EventSource source);

    void onDetach(EventSource source);

    void onUpdate(EventSource source);

    void onStart();

    void onStop();
}
