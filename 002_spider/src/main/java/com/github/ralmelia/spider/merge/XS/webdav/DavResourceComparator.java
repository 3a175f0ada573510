/*
 * Orders WebDAV DavResource entries by modified date, name or content length, chosen by the
 * sortKey string. On every compare call it decodes the expected key strings and maps sortKey to a
 * field index with a hash switch that equals then confirms. It sorts ascending only when order
 * equals one decoded marker string and descending otherwise.
 */
package com.github.ralmelia.spider.merge.XS.webdav;

import com.github.ralmelia.spider.merge.XS.json.StringDecoder;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.thegrizzlylabs.sardineandroid.DavResource;

import java.util.Comparator;

public final class DavResourceComparator implements Comparator {
    /**
     * Four slices are cut from this table, at offsets 0, 3, 7 and 11, and each is decoded with its
     * own key: the ascending marker and three sort-key names.
     */
    private static final short[] encodedStrings = { (short) 2803, (short) 2785, (short) 2801, (short) 2743, (short) 2733, (short) 2750, (short) 2721, (short) 2311, (short) 2312, (short) 2308, (short) 2316, (short) 1605, (short) 1600, (short) 1621, (short) 1604};

    public final String sortKey;
    public final String order;

    public DavResourceComparator( String sortKey, String order) {
        this.sortKey = sortKey;
        this.order = order;
    }

    @Override
    public final int compare( Object o1, Object o2) {
        // Both casts throw ClassCastException if either argument is not a DavResource.
        DavResource first = (DavResource) o1;
        DavResource second = (DavResource) o2;
        // This is decoded on every comparison. Any other order value, including one that differs
        // only in case, sorts descending, and a null order throws NullPointerException here.
        boolean ascending = this.order.equals(StringHelper.decode(encodedStrings, 0, 3, 2706));
        String key = this.sortKey;
        int field = -1;
        // The hash only preselects a case. The equals check still decides, so a colliding string
        // leaves field at -1.
        switch (key.hashCode()){
            case 3076014:
                boolean isEquals = key.equals(StringHelper.decode(encodedStrings, 11, 4, 1569));
                if (!isEquals) {}else{
                    field = 0;
                }
                break;
            case 3373707:
                boolean isEquals2 = key.equals(StringDecoder.decodeShorts(encodedStrings, 7, 4, 2409));
                if (!isEquals2) {}else{
                    field = 1;
                }
                break;
            case 3530753:
                boolean isEquals3 = key.equals(StringHelper.decode(encodedStrings, 3, 4, 2756));
                if (!isEquals3) {}else{
                    field = 2;
                }
                break;
        }
        // An unmatched sortKey falls through to return 0, so the list keeps its order.
        switch ( field ){
            case 0:
                if (ascending) {
                    // Both resources need non-null modified dates, or compareTo throws
                    // NullPointerException.
                    return first.getModified().compareTo(second.getModified());
                } else {
                    return second.getModified().compareTo(first.getModified());
                }
            case 1:
                if (ascending ) {
                    // String.compareTo is case-sensitive, so in ascending order "Zeta" sorts
                    // before "alpha", since 'Z' is 90 and 'a' is 97.
                    return first.getName().compareTo(second.getName());
                } else {
                    return second.getName().compareTo(first.getName());
                }
            case 2:
                if (ascending) {
                    // getContentLength returns a Long that is unboxed here, so a null length
                    // throws NullPointerException. Long.compare gives a correct sign even for
                    // values far apart.
                    return Long.compare(first.getContentLength(), second.getContentLength());
                } else {
                    return Long.compare(second.getContentLength(), first.getContentLength());
                }
        }
        return 0;
    }
}
