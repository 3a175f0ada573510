// Stands in for media3's AnalyticsListener.EventTime: the time of an event, kept per event type (nothing here reads it).
package y1;

public class a_2 {
}
