/*
 * Provides static file helpers for an Android app: preparing a file on disk and running a command
 * on it, splitting a URL into component indices, removing dot segments from a path, handing a file
 * to another activity, and extracting a zip archive. Every text constant is read from a slice of
 * the shared stringData array through a decoder that takes an offset, a length and a key. unzip
 * uses makeExecutable to create each output file before writing it, and uses isWithin to keep
 * entries inside the output directory. openFile caches parsed provider roots in
 * ProviderPathParser.providerRoots, which all callers share under a lock.
 */
package com.github.ralmelia.spider.merge.XS.files;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.merge.XS.F.StringDecoder;
import com.github.ralmelia.spider.merge.XS.net.HttpHelper;
import com.github.ralmelia.spider.merge.XS.helpers.TextTable;
import com.github.ralmelia.spider.merge.XS.platform.HexDecoder;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.o.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.xmlpull.v1.XmlPullParserException;

public abstract class FileUtils {
    /**
     * Callers read slices of this array by start offset and length, so the offsets used in the
     * methods below must match its layout exactly.
     */
    private static final short[] stringData = {2675, 2680, 2685, 2687, 2676, 2608, 2599, 2599, 2599, 2608, 2287, 2260, 2265,
            2256, 2256, 2204, 2271, 2259, 2257, 2257, 2269, 2258, 2264, 2204, 2266, 2269, 2261, 2256, 2265, 2264, 2204,
            2251, 2261, 2248, 2260, 2204, 2265, 2244, 2261, 2248, 2204, 2271, 2259, 2264, 2265, 2204, 1692, 1683, 1689,
            1679, 1682, 1684, 1689, 1747, 1684, 1683, 1673, 1688, 1683, 1673, 1747, 1692, 1694, 1673, 1684, 1682, 1683,
            1747, 1707, 1716, 1720, 1706, 449, 415, 413, 384, 409, 390, 395, 394, 413, 2222, 2185, 2177, 2180, 2189,
            2188, 2248, 2204, 2183, 2248, 2200, 2185, 2202, 2203, 2189, 2248, 2185, 2182, 2188, 2202, 2183, 2177, 2188,
            2246, 2203, 2205, 2200, 2200, 2183, 2202, 2204, 2246, 2222, 2209, 2212, 2221, 2231, 2232, 2234, 2215, 2238,
            2209, 2220, 2221, 2234, 2231, 2232, 2217, 2236, 2208, 2235, 2248, 2181, 2189, 2204, 2185, 2245, 2188, 2185,
            2204, 2185, 1015, 976, 984, 989, 980, 981, 913, 965, 990, 913, 961, 976, 963, 962, 980, 913, 976, 991, 981,
            963, 990, 984, 981, 927, 962, 964, 961, 961, 990, 963, 965, 927, 1015, 1016, 1021, 1012, 1006, 993, 995,
            1022, 999, 1016, 1013, 1012, 995, 1006, 993, 1008, 997, 1017, 994, 913, 988, 980, 965, 976, 924, 981, 976,
            965, 976, 635, 1650, 1662, 1663, 1637, 1652, 1663, 1637, 418, 423, 418, 1032, 1071, 1063, 1058, 1067, 1066,
            1134, 1082, 1057, 1134, 1064, 1063, 1056, 1066, 1134, 1069, 1057, 1056, 1064, 1063, 1065, 1083, 1084, 1067,
            1066, 1134, 1084, 1057, 1057, 1082, 1134, 1082, 1062, 1071, 1082, 1134, 1069, 1057, 1056, 1082, 1071, 1063,
            1056, 1085, 1134, 1547, 1580, 1572, 1569, 1576, 1577, 1645, 1593, 1570, 1645, 1599, 1576, 1598, 1570, 1569,
            1595, 1576, 1645, 1582, 1580, 1571, 1570, 1571, 1572, 1582, 1580, 1569, 1645, 1597, 1580, 1593, 1573, 1645,
            1579, 1570, 1599, 1645, 473};
    /**
     * Shared instance built with argument 4; the volatile field makes a reassignment on one thread
     * visible to readers on other threads.
     */
    public static volatile HttpHelper toastHolder = new HttpHelper(4);

    // Creates the file and its parent directories, then runs a command on it
    public static File makeExecutable(File file) {
        // The file path is appended directly after this prefix to form fullCommand.
        String command = StringHelper.decode(stringData, 0, 10, 2576);
        try {
            // getParentFile returns null for a bare file name, and then no directories are
            // created.
            if (file.getParentFile() != null) {
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
            }
            if (!file.canWrite()) {
                file.setWritable(true);
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            String fullCommand = new StringBuilder(command).append(file).toString();
            String failureMessage = StringHelper.decode(stringData, 10, 36, 2236);
            try {
                // Runtime.exec(String) splits the command on whitespace, so a path containing
                // spaces reaches the process as several arguments; waitFor blocks until the
                // process ends.
                int exitCode = Runtime.getRuntime().exec(fullCommand).waitFor();
                if (exitCode != 0) {
                    // The inner catch prints this exception, so a non-zero exit never reaches the
                    // caller and the file is returned either way.
                    throw new RuntimeException(new StringBuilder(failureMessage).append(exitCode).toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return file;
        }
    }

    // Returns the scheme separator, path start, query start and fragment start of the url
    public static int[] splitUrlIndices(String url) {
        int[] split = new int[4];
        // A null or empty url gives {-1, 0, 0, 0}.
        if (TextUtils.isEmpty(url)) {
            split[0] = -1;
            return split;
        }
        int length = url.length();
        int hashIndex = url.indexOf('#');
        if (hashIndex != -1) {
            // The fragment bounds every other part.
            length = hashIndex;
        }
        int queryIndex = url.indexOf('?');
        // A '?' that appears after '#' belongs to the fragment, so the query start collapses to
        // the fragment start.
        if (queryIndex == -1 || queryIndex > length) {
            queryIndex = length;
        }
        int slashIndex = url.indexOf('/');
        int schemeLimit = slashIndex == -1 || slashIndex > queryIndex ? queryIndex : slashIndex;
        int colonIndex = url.indexOf(':');
        // A colon after the first slash or after the query start is not a scheme separator; for
        // example, "a/b:c" gives -1.
        if (colonIndex > schemeLimit) {
            colonIndex = -1;
        }
        // When there is no colon, secondSlash is 1, so a leading "//host" is still treated as an
        // authority.
        int secondSlash = colonIndex + 2;
        int pathStart;
        if (secondSlash < queryIndex && url.charAt(colonIndex + 1) == '/' && url.charAt(secondSlash) == '/') {
            pathStart = url.indexOf('/', colonIndex + 3);
            if (pathStart == -1 || pathStart > queryIndex) {
                pathStart = queryIndex;
            }
        } else {
            // Without an authority, the path follows the colon directly, as in "mailto:x" giving
            // 7; with no colon, the path starts at 0.
            pathStart = colonIndex + 1;
        }
        split[0] = colonIndex;
        split[1] = pathStart;
        split[2] = queryIndex;
        split[3] = length;
        return split;
    }

    public static void openFile(File file) throws XmlPullParserException {
        Intent intent = new Intent(HexDecoder.decodeShorts(stringData, 46, 26, 1789));
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri;
        // From API 24, exposing a file uri to another app throws FileUriExposedException, so a
        // content uri is built from the provider roots instead.
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(file);
        } else {
            // Resolve the file against the provider roots of this package
            Application context = Init.context();
            String authority = Init.context().getPackageName() + StringHelper.decode(stringData, 72, 9, 495);
            HashMap providerRoots = ProviderPathParser.providerRoots;
            ProviderEntry strategy;
            // The lock on the shared map means each authority is parsed at most once; a parse
            // failure is rethrown and nothing is cached for it.
            synchronized (providerRoots) {
                strategy = (ProviderEntry) providerRoots.get(authority);
                if (strategy == null) {
                    try {
                        strategy = ProviderPathParser.parse(context, authority);
                    } catch (IOException e) {
                        throw new IllegalArgumentException(StringHelper.decode(stringData, 142, 61, 945), e);
                    } catch (XmlPullParserException e) {
                        throw new IllegalArgumentException(StringUtil.decodeChars(stringData, 81, 61, 2280), e);
                    }
                    providerRoots.put(authority, strategy);
                }
            }
            String canonicalPath;
            try {
                // Canonical form resolves symlinks and dot segments, so the prefix match compares
                // real locations.
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException(new StringBuilder(StringDecoder.decode(stringData, 259, 37,
                        1613)).append(file).toString());
            }
            Map.Entry entry = null;
            // The longest matching root wins: roots /d and /d/img both prefix /d/img/a.png, and
            // /d/img is chosen.
            for (Map.Entry candidate : (Set<Map.Entry>) strategy.entries.entrySet()) {
                String rootPath = ((File) candidate.getValue()).getPath();
                if (canonicalPath.startsWith(rootPath)
                        && (entry == null || rootPath.length() > ((File) entry.getValue()).getPath().length())) {
                    entry = candidate;
                }
            }
            if (entry == null) {
                throw new IllegalArgumentException(TextTable.concat(StringHelper.decode(stringData,
                        214, 45, 1102), canonicalPath));
            }
            String rootPath = ((File) entry.getValue()).getPath();
            String separator = StringHelper.decode(stringData, 203, 1, 596);
            // When the root already ends with the separator string, only the root is cut;
            // otherwise one more character is dropped. For a root of length 10 that does not end
            // with it, the relative path starts at index 11.
            String relativePath = rootPath.endsWith(separator) ? canonicalPath.substring(rootPath.length())
                    : canonicalPath.substring(rootPath.length() + 1);
            // The entry key names the root, and the relative path is encoded with separator
            // characters left unescaped.
            String encodedPath = Uri.encode((String) entry.getKey()) + "/" + Uri.encode(relativePath, separator);
            uri = new Uri.Builder().scheme(StringHelper.decode(stringData, 204, 7, 1553)).authority(strategy.name)
                    .encodedPath(encodedPath).build();
        }
        String mimeType = URLConnection.guessContentTypeFromName(file.getName());
        // The MIME type is guessed from the file extension; a null or empty guess falls back to a
        // fixed type taken from stringData.
        intent.setDataAndType(uri, TextUtils.isEmpty(mimeType)
                ? StringHelper.decode(stringData, 211, 3, 392) : mimeType);
        Init.context().startActivity(intent);
    }

    // Removes "." and ".." segments between start and end
    public static String normalizePath(StringBuilder str, int start, int end) {
        // An empty or inverted range returns the text unchanged.
        if (start >= end) {
            return str.toString();
        }
        // A leading slash is kept and excluded from the segments being scanned.
        if (str.charAt(start) == '/') {
            start++;
        }
        int offset = start;
        int segmentStart = offset;
        // segmentStart marks where the current segment begins, and next is the index just past its
        // trailing slash, or end for the last segment. For example, "a/./b" becomes "a/b".
        while (offset <= end) {
            int next;
            if (offset == end) {
                next = offset;
            } else if (str.charAt(offset) == '/') {
                next = offset + 1;
            } else {
                offset++;
                continue;
            }
            if (offset == segmentStart + 1 && str.charAt(segmentStart) == '.') {
                // A "." segment is deleted together with its slash, and end shrinks by the same
                // count so the scan bound stays correct.
                str.delete(segmentStart, next);
                end -= next - segmentStart;
            } else {
                if (offset == segmentStart + 2 && str.charAt(segmentStart) == '.' && str.charAt(segmentStart + 1) == '.') {
                    String separator = StringHelper.decode(stringData, 296, 1, 502);
                    // For a ".." segment, the code steps back to the previous separator and
                    // deletes that segment along with this one; Math.max stops the deletion from
                    // going before start.
                    segmentStart -= 2;
                    offset = str.lastIndexOf(separator, segmentStart) + 1;
                    int nextStart = Math.max(offset, start);
                    str.delete(nextStart, next);
                    end -= next - nextStart;
                } else {
                    offset++;
                }
                segmentStart = offset;
            }
            offset = segmentStart;
        }
        return str.toString();
    }

    public static void unzip(File file, File outputDir) {
        try {
            String absolutePath = file.getAbsolutePath();
            // The canonical base is computed once and used to check every entry.
            String basePath = new File(outputDir, "").getCanonicalPath();
            try (ZipFile zipFile = new ZipFile(absolutePath)) {
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry zipEntry = entries.nextElement();
                    String name = zipEntry.getName();
                    File outFile = new File(outputDir, name);
                    // Entries whose resolved path falls outside outputDir, for example names
                    // containing "..", are skipped.
                    if (!isWithin(basePath, outFile)) {
                        continue;
                    }
                    if (zipEntry.isDirectory()) {
                        outFile.mkdirs();
                        continue;
                    }
                    InputStream inputStream = zipFile.getInputStream(zipEntry);
                    try {
                        byte[] buffer = new byte[8192];
                        // The file and its parent directories are created, and the command is run,
                        // before any content is written.
                        makeExecutable(outFile);
                        // Opening the stream truncates any existing file of that name.
                        FileOutputStream fileOutputStream = new FileOutputStream(outFile);
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                        fileOutputStream.close();
                        inputStream.close();
                    } catch (Exception e) {
                        // entries that fail to extract are skipped
                    }
                }
            }
        } catch (Exception e) {
            // A failure opening the archive stops extraction and is only printed.
            e.printStackTrace();
        }
    }

    private static boolean isWithin(String basePath, File file) {
        try {
            String path = file.getCanonicalPath();
            // Appending the separator stops a sibling such as "/out2" from matching a base of
            // "/out"; an IOException counts as outside.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return path.equals(basePath) || path.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
