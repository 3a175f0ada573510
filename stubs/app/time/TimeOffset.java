// Stands in for media3's TimestampAdjuster (renamed): the offset that sample times start from.
package app.time;

public class TimeOffset {
    public final long firstSampleTimestampUs;

    public TimeOffset(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
