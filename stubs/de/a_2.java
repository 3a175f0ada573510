// Stands in for the stream extractor's Image (a value object: height, url, width, resolution level).
package de;

public class a_2 {
    public final int height;
    public final String url;
    public final int width;
    public final int level;

    public a_2(int height, String url, int width, int level) {
        this.height = height;
        this.url = url;
        this.width = width;
        this.level = level;
    }
}
