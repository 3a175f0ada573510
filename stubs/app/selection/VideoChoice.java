// Stands in for media3's video track info: whether it meets the limits and the device's capabilities, and
// two quality metrics (for example bitrate and pixel count).
package app.selection;

import com.google.common.collect.ComparisonChain;

public class VideoChoice {
    public final boolean meetsLimits;
    public final boolean meetsCapabilities;
    public final int primaryMetric;
    public final int secondaryMetric;

    public VideoChoice(boolean meetsLimits, boolean meetsCapabilities, int primaryMetric, int secondaryMetric) {
        this.meetsLimits = meetsLimits;
        this.meetsCapabilities = meetsCapabilities;
        this.primaryMetric = primaryMetric;
        this.secondaryMetric = secondaryMetric;
    }

    // A track that meets the limits, then the capabilities, ranks higher.
    public static int compareBasic(VideoChoice first, VideoChoice second) {
        return ComparisonChain.start().compareFalseFirst(first.meetsLimits, second.meetsLimits).compareFalseFirst(first.meetsCapabilities, second.meetsCapabilities).result();
    }
}
