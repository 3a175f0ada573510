package com.github.ralmelia.spider.merge.XS.files;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Environment;
import android.text.TextUtils;

import com.github.ralmelia.spider.merge.XS.helpers.TextTable;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.decode.ByteStringDecoder;
import com.github.ralmelia.spider.merge.XS.text.StringUtils;
import com.github.ralmelia.spider.merge.XS.time.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Resolves a content provider's XML meta-data into a map from root names to canonical directories.
 */
public abstract class ProviderPathParser extends ContentProvider {
    public static final HashMap providerRoots = new HashMap<>();

    /**
     * The slices read below tile this 230-entry table back to back: 0-35, 35-39, 39-43, 43-53,
     * 53-66, 66-103, 103-125, 125-178 and 178-230. Each slice is decoded with its own key.
     * Changing the length or order of the entries shifts every later slice.
     */
    private static final short[] encodedTable =
            {
                    551, 552, 546, 564, 553, 559, 546, 616, 565, 563, 566, 566, 553, 564, 562, 616, 512, 527, 522, 515, 537, 534, 532, 521, 528, 527,
                    514, 515, 532, 537, 534, 519, 530, 526, 533, 3146, 3141, 3145, 3137, 2723, 2738, 2727, 2747, 1423, 1421, 1423, 1412, 1417, 1473,
                    1436, 1421, 1432, 1412, 1173, 1160, 1156, 1173, 1154, 1182, 1169, 1180, 1245, 1152, 1169, 1156, 1176, 1718, 1681, 1689, 1692, 1685,
                    1684, 1744, 1668, 1695, 1744, 1666, 1685, 1667, 1695, 1692, 1670, 1685, 1744, 1683, 1681, 1694, 1695, 1694, 1689, 1683, 1681, 1692,
                    1744, 1664, 1681, 1668, 1688, 1744, 1686, 1695, 1666, 1744, 590, 609, 621, 613, 544, 621, 629, 627, 628, 544, 622, 623, 628, 544,
                    610, 613, 544, 613, 621, 624, 628, 633, 488, 460, 470, 470, 460, 459, 450, 389, 452, 459, 449, 471, 458, 460, 449, 395, 470, 464,
                    469, 469, 458, 471, 465, 395, 483, 492, 489, 480, 506, 501, 503, 490, 499, 492, 481, 480, 503, 506, 501, 484, 497, 493, 502, 389,
                    456, 448, 465, 452, 392, 449, 452, 465, 452, 2560, 2604, 2614, 2607, 2599, 2605, 2660, 2615, 2659, 2597, 2602, 2605, 2599, 2659,
                    2606, 2598, 2615, 2594, 2670, 2599, 2594, 2615, 2594, 2659, 2597, 2604, 2609, 2659, 2611, 2609, 2604, 2613, 2602, 2599, 2598, 2609,
                    2659, 2612, 2602, 2615, 2603, 2659, 2594, 2614, 2615, 2603, 2604, 2609, 2602, 2615, 2618, 2659
            };

    /**
     * Throws IllegalArgumentException if the authority does not resolve, if there is no meta-data
     * XML, if a matched element has an empty name, or if a path cannot be canonicalized. Parser
     * IOException and XmlPullParserException propagate unchanged.
     */
    static public ProviderEntry parse(Application context, String authority) throws IOException, XmlPullParserException {
        ProviderEntry providerRoot = new ProviderEntry(authority);

        // GET_META_DATA is required here. Without it the provider's metaData is not filled in and
        // loadXmlMetaData finds nothing.
        PackageItemInfo providerInfo = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (providerInfo == null) {
            throw new IllegalArgumentException(TextTable.concat(StringDecoder.decodeChars(encodedTable, 178, 52, 2627), authority));
        }

        XmlResourceParser xml = providerInfo.loadXmlMetaData(context.getPackageManager(), StringHelper.decode(encodedTable, 0, 35, 582));
        if (xml == null) {
            throw new IllegalArgumentException(StringHelper.decode(encodedTable, 125, 53, 421));
        }

        while (true) {
            int type = xml.next();
            // All other event types are skipped.
            if (type == XmlPullParser.END_DOCUMENT) {
                break;
            }

            if (type == XmlPullParser.START_TAG) {
                String tag = xml.getName();
                // A null namespace matches only unprefixed attributes.
                String name = xml.getAttributeValue(null, ByteStringDecoder.decodeChars(encodedTable, 35, 4, 3108));
                String path = xml.getAttributeValue(null, com.github.ralmelia.spider.merge.XS.F.StringDecoder.decode(encodedTable, 39, 4, 2771));

                File target = null;
                // Only two element names produce a root: one is based on the app cache directory,
                // the other on external storage. Any other element is ignored, and its name is
                // never checked.
                if (StringUtils.decodeChars(encodedTable, 43, 10, 1516).equals(tag)) {
                    target = context.getCacheDir();
                } else if (StringHelper.decode(encodedTable, 53, 13, 1264).equals(tag)) {
                    target = Environment.getExternalStorageDirectory();
                }

                if (target != null) {
                    // A missing path attribute leaves the root at the base directory itself.
                    String[] segments = {path};
                    if (segments != null) {
                        for (String segment : segments) {
                            if (segment != null) {
                                target = new File(target, segment);
                            }
                        }
                    }

                    // The name is checked only for recognised elements. A null or empty name
                    // aborts the whole parse.
                    if (TextUtils.isEmpty(name)) {
                        throw new IllegalArgumentException(ByteStringDecoder.decodeChars(encodedTable, 103, 22, 512));
                    }

                    try {
                        // Canonicalizing resolves "." and ".." segments and symbolic links, so the
                        // stored root is absolute and normalized.
                        target = target.getCanonicalFile();
                    } catch (IOException e) {
                        throw new IllegalArgumentException(StringHelper.decode(encodedTable, 66, 37, 1776) + target, e);
                    }

                    // A repeated name replaces the earlier root, so the last element wins.
                    providerRoot.entries.put(name, target);
                }
            }
        }
        return providerRoot;
    }
}
