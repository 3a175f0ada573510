/*
 * A ByteArrayOutputStream that hands out its internal buffer without copying; only the first
 * size() bytes are valid.
 */
package com.github.ralmelia.spider.merge.XS.modes;

import java.io.ByteArrayOutputStream;

public final class ExposedByteStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        return this.buf;
    }
}
