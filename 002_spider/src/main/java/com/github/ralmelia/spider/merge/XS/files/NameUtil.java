/*
 * Holds one shared, raw-typed list of names, created empty when the class loads.
 */
package com.github.ralmelia.spider.merge.XS.files;

import java.util.ArrayList;
import java.util.List;

/**
 * File names a listing leaves out. Nothing adds to it, so it stays empty.
 */
public final class NameUtil {
    public static final List blockedNames = new ArrayList<>();
}
