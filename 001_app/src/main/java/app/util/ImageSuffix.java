/*
 * Serializable holder of an image suffix with its height, width and resolution level, all shown by
 * toString.
 */
package app.util;

import app.collect.o_2;

import java.io.Serializable;

public final class ImageSuffix implements Serializable {
    public final String suffix;
    public final int height;
    public final int width;
    public final int resolutionLevel;

    /**
     * Arguments come as height, suffix, width, level, which is not the field order, so check
     * positions at each call.
     */
    public ImageSuffix(final int _height, final String suffix, final int _width, final int estimatedResolutionLevel) {
        this.suffix = suffix;
        height = _height;
        width = _width;
        s.e_2.a(estimatedResolutionLevel, "estimatedResolutionLevel is null");
        this.resolutionLevel = estimatedResolutionLevel;
    }

    @Override
    public String toString() {
        return "ImageSuffix {suffix=" + suffix + ", height=" + height + ", width=" + width + ", resolutionLevel=" + o_2.y(resolutionLevel) + "}";
    }
}
