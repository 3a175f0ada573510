package com.thegrizzlylabs.sardineandroid;

import java.util.Date;

/** Stand-in for sardine-android's DavResource: one entry of a WebDAV listing. */
public class DavResource {
    private final String path;
    private final Date modified;
    private final Long contentLength;
    private final boolean directory;

    public DavResource(String path, Date modified, Long contentLength, boolean directory) {
        this.path = path;
        this.modified = modified;
        this.contentLength = contentLength;
        this.directory = directory;
    }

    /** The last segment of the path, without a trailing slash. */
    public String getName() {
        String trimmed = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public Date getModified() {
        return modified;
    }

    public Long getContentLength() {
        return contentLength;
    }

    public boolean isDirectory() {
        return directory;
    }
}
