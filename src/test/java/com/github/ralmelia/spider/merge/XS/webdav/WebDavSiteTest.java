/*
 * Checks WebDavSite parsing, the mapping of WebDAV resources to result JSON, and the sort order
 * given by DavResourceComparator. The json helper runs a resource through site.toFile and
 * ResultBuilder.buildDetail and takes the first entry of the list array. getBaseUrl returns the
 * configured server until getSardine has been called, and afterwards only scheme, host and port
 * remain.
 */
package com.github.ralmelia.spider.merge.XS.webdav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.github.ralmelia.spider.merge.XS.json.StringDecoder;
import com.github.ralmelia.spider.merge.XS.model.ResultBuilder;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.thegrizzlylabs.sardineandroid.DavResource;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebDavSiteTest {
    private static JSONObject json(WebDavSite site, DavResource resource) throws Exception {
        // The second argument to toFile is what appears as vod_pic in the result.
        return new JSONObject(ResultBuilder.buildDetail(site.toFile(resource, "http://localhost"))).getJSONArray("list").getJSONObject(0);
    }

    @Test
    public void parsesSitesAndMapsResources() throws Exception {
        List sites = WebDavSite.parseList("[{\"name\":\"home\",\"server\":\"http://localhost:8080/dav/\",\"user\":\"u\",\"pass\":\"p\"},"
                + "{\"name\":\"work\",\"server\":\"http://localhost/\"}]");
        assertEquals(2, sites.size());
        WebDavSite site = (WebDavSite) sites.get(0);
        assertEquals("home", site.getName());
        assertEquals("http://localhost:8080/dav/", site.getBaseUrl());
        // getSardine returns the same client on each call, and the first call trims the base URL,
        // as the next line shows.
        assertSame(site.getSardine(), site.getSardine());
        assertEquals("http://localhost:8080", site.getBaseUrl());
        // Sites compare by name: a site built from the name alone equals the parsed one.
        assertEquals(new WebDavSite("home"), site);
        assertNotEquals(sites.get(1), site);
        // A server whose path is just "/" keeps its scheme's slashes.
        WebDavSite root = (WebDavSite) sites.get(1);
        root.getSardine();
        assertEquals("http://localhost", root.getBaseUrl());

        JSONObject file = json(site, new DavResource("/dav/films/a.mkv", new Date(), 1536L, false));
        // The id joins the site name to the resource path, and the display name is the path's last
        // segment.
        assertEquals("home/dav/films/a.mkv", file.getString("vod_id"));
        assertEquals("a.mkv", file.getString("vod_name"));
        assertEquals("http://localhost", file.getString("vod_pic"));
        assertFalse(file.has("vod_folder"));
        String kib = file.getString("vod_remarks");
        assertFalse(kib.isEmpty());
        // 1536 bytes and 1536 × 1024 bytes give different remarks, so the size text follows the
        // size.
        assertNotEquals(kib, json(site, new DavResource("/dav/b.mkv", new Date(), 1536L * 1024, false)).getString("vod_remarks"));
        JSONObject folder = json(site, new DavResource("/dav/films/", new Date(), 0L, true));
        assertEquals("films", folder.getString("vod_name"));
        // A folder shows no size remark and loses its trailing slash in the name, and only folders
        // carry vod_folder, here true.
        assertEquals("", folder.getString("vod_remarks"));
        assertTrue(folder.getBoolean("vod_folder"));
    }

    @Test
    public void comparatorOrdersByEachKey() throws Exception {
        // The keys and the ascending order are the comparator's own hidden strings: the program's
        // decoders give them from its table; any other order value sorts descending.
        Field field = DavResourceComparator.class.getDeclaredField("encodedStrings");
        field.setAccessible(true);
        short[] table = (short[]) field.get(null);
        String ascending = StringHelper.decode(table, 0, 3, 2706);
        List<DavResource> resources = Arrays.asList(new DavResource("/b", new Date(3000), 10L, false),
                new DavResource("/c", new Date(1000), 30L, false), new DavResource("/a", new Date(2000), 20L, false));
        String[][] cases = {{StringHelper.decode(table, 11, 4, 1569), "/c", "/a", "/b"},
                {StringDecoder.decodeShorts(table, 7, 4, 2409), "/a", "/b", "/c"},
                {StringHelper.decode(table, 3, 4, 2756), "/b", "/a", "/c"}};
        for (String[] expected : cases) {
            assertEquals(Arrays.asList(expected[1], expected[2], expected[3]), sorted(resources, expected[0], ascending));
            // The empty order string, like any other non-ascending value, reverses each expected
            // order.
            assertEquals(Arrays.asList(expected[3], expected[2], expected[1]), sorted(resources, expected[0], ""));
        }
    }

    private static List<String> sorted(List<DavResource> resources, String key, String order) {
        List<DavResource> list = new ArrayList<>(resources);
        // Sorting happens on a copy, so every case starts from the same unsorted list.
        list.sort(new DavResourceComparator(key, order));
        List<String> paths = new ArrayList<>();
        for (DavResource resource : list) paths.add(resource.getPath());
        return paths;
    }
}
