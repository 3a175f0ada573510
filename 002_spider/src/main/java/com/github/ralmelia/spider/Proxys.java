/*
 * Always returns null, so LocalServer answers every request with 404.
 */
package com.github.ralmelia.spider;

import java.util.Map;

/** The plug-in's local proxy entry; no spider here registers a handler, so it answers nothing. */
public class Proxys {
    public static Object[] proxy(Map<String, String> params) {
        return null;
    }
}
