// Stands in for the stream extractor's MediaFormat: a few formats and the lookup by file suffix.
package de;

public enum e_2 {
    MPEG_4("mp4"),
    WEBM("webm"),
    M4A("m4a"),
    MP3("mp3");

    public final String suffix;

    e_2(String suffix) {
        this.suffix = suffix;
    }

    public static e_2 a(String suffix) {
        for (e_2 format : values()) {
            if (format.suffix.equals(suffix)) {
                return format;
            }
        }
        return null;
    }
}
