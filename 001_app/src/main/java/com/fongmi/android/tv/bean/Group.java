/*
 * Channel group with a keep flag. The name is not stored, and getChannel returns the live list, so
 * callers add to it directly.
 */
package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

public class Group {
    private boolean keep;
    private final List<Channel> channel = new ArrayList<>();

    public Group(String name, boolean keep) {
        this.keep = keep;
    }

    public List<Channel> getChannel() {
        return channel;
    }

    public boolean isKeep() {
        return keep;
    }

    public boolean isEmpty() {
        return channel.isEmpty();
    }
}
