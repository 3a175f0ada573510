// Stands in for EventBus's PendingPost: an event waiting to be posted, linked to the next one (c).
package td;

public class h {
    public final Object event;
    public h c;

    public h(Object event) {
        this.event = event;
    }
}
