/*
 * Stateless channel; its constructor takes a name and stores nothing.
 */
package com.fongmi.android.tv.bean;

public class Channel {

    public Channel(String name) {
    }
}
