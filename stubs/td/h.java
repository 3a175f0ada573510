// Stands in for EventBus's PendingPost: an event waiting to be posted, linked to the next one (c).
package td;

public class h {
    public h c;
}
