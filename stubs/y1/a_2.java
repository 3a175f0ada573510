// Stands in for media3's AnalyticsListener.EventTime: when an event happened.
package y1;

public class a_2 {
    public final long realtimeMs;

    public a_2(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
