/*
 * Exercises FileUtils under Robolectric. openFile hands a file to a viewer through the program's
 * PathProvider, and it refuses a file outside that provider's roots. unzip keeps every entry
 * inside the target folder. The URL and path helpers return split indices and normalized paths.
 * The first test passes the application to Init.init before it calls openFile.
 */
package com.github.ralmelia.spider.merge.XS.files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.github.ralmelia.spider.Init;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Test
    public void openFileViewsACacheFileThroughTheProgramsProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Init.init(app);
        File file = new File(app.getCacheDir(), "notes.txt");
        Files.write(file.toPath(), "hello".getBytes(StandardCharsets.UTF_8));

        // The file lies under the cache folder, which the provider serves, so a view intent is
        // started for it.
        FileUtils.openFile(file);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        Uri uri = intent.getData();
        // The expected authority is read from the declared PathProvider entry instead of being
        // written out, so the check follows whatever authority is declared.
        String authority = app.getPackageManager().getProviderInfo(new ComponentName(app, PathProvider.class), 0).authority;
        assertEquals(authority, uri.getAuthority());
        assertEquals(file.getName(), uri.getLastPathSegment());
        // The intent's type must match what URLConnection guesses from the file name.
        assertEquals(URLConnection.guessContentTypeFromName(file.getName()), intent.getType());

        File outside = new File(app.getFilesDir(), "notes.txt");
        try {
            // The files folder is not among the provider's roots, so openFile throws
            // IllegalArgumentException, and its message ends with the file's canonical path.
            FileUtils.openFile(outside);
            throw new AssertionError("a file outside the provider's roots was opened");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().endsWith(outside.getCanonicalPath()));
        }
    }

    @Test
    public void unzipWritesEntriesInsideTheTargetOnly() throws Exception {
        File dir = Files.createTempDirectory("unzip").toFile();
        File zip = new File(dir, "in.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The middle entry climbs out of the target with .., so it must not be written next to
            // the archive.
            for (String name : new String[]{"lib/a.txt", "../escaped.txt", "b.txt"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        File target = new File(dir, "out");

        FileUtils.unzip(zip, target);

        // Each entry holds its own name as content, so reading it back shows that the right bytes
        // landed in the right place, with lib created as a subfolder.
        assertEquals("lib/a.txt", new String(Files.readAllBytes(new File(target, "lib/a.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("b.txt", new String(Files.readAllBytes(new File(target, "b.txt").toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(dir, "escaped.txt").exists());

        // The x/y parents do not exist yet, and the returned file is a regular file afterwards.
        File made = FileUtils.makeExecutable(new File(dir, "x/y/run"));
        assertTrue(made.isFile());
    }

    @Test
    public void urlAndPathHelpers() {
        String url = "http://host:8080/a/b?q=1#top";
        // For this URL the colon ending the scheme is at 4, the path's first slash at 16, the ? at
        // 20 and the # at 24.
        assertArrayEquals(new int[]{4, 16, 20, 24}, FileUtils.splitUrlIndices(url));
        // With no scheme the first index is -1 and the path starts at 0; an absent query or
        // fragment is marked by the string length, 5.
        assertArrayEquals(new int[]{-1, 0, 5, 5}, FileUtils.splitUrlIndices("a/b/c"));
        assertEquals(-1, FileUtils.splitUrlIndices("")[0]);

        // The range 0 to 6 covers the whole builder, and the . segment is dropped.
        assertEquals("/a/b", FileUtils.normalizePath(new StringBuilder("/a/./b"), 0, 6));
        // A .. at the root has no segment to remove, so it is dropped and /a remains.
        assertEquals("/a", FileUtils.normalizePath(new StringBuilder("/../a"), 0, 5));
    }
}
