/*
 * Orders entries in one of two ways chosen by kind. Kind 0 sorts File objects with directories
 * first, then by lowercase name. Any other kind sorts strings from longest to shortest.
 */
package com.github.ralmelia.spider.merge.XS.o;

import java.io.File;
import java.util.Comparator;

public final class EntryComparator implements Comparator {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    // kind 0: directories before files, then by name ignoring case; otherwise longer strings first
    @Override
    public final int compare(Object first, Object second) {
        switch(this.kind) {
        case 0:
            File firstFile = (File)first;
            File secondFile = (File)second;
            if (firstFile.isDirectory() && secondFile.isFile()) {
                // A directory paired with a regular file sorts first.
                return -1;
            } else if (firstFile.isFile() && secondFile.isDirectory()) {
                return 1;
            } else {
                String name = firstFile.getName();
                String firstName = name.toLowerCase();
                name = secondFile.getName();
                name = name.toLowerCase();
                // Two directories, two files, or entries that are neither fall through to name
                // order; "b.txt" against "A.txt" compares "b.txt" with "a.txt" and gives a
                // positive result.
                return firstName.compareTo(name);
            }
        default:
            String firstText = (String)first;
            // Subtracting the first length from the second gives descending length: "abc" against
            // "ab" gives 2 - 3 = -1, so "abc" comes first.
            return ((String)second).length() - firstText.length();
        }
    }
}
