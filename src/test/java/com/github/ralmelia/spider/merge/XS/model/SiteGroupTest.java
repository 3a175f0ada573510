/*
 * Checks that SiteGroup.parse turns a JSON array of named groups into SiteGroup objects. Each
 * group's items become VideoItem models whose result JSON takes the item's name, icon, version and
 * url. The test also checks that SiteItem equality depends on the url alone.
 */
package com.github.ralmelia.spider.merge.XS.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SiteGroupTest {
    @Test
    public void parsesGroupsAndMapsTheirItems() throws Exception {
        List groups = SiteGroup.parse("[{\"name\":\"tools\",\"list\":[{\"name\":\"Player\",\"url\":\"http://localhost/p.apk\","
                + "\"icon\":\"http://localhost/p.png\",\"version\":\"1.2\",\"copy\":\"code\"},{\"name\":\"Reader\"}]},{\"name\":\"empty\"}]");
        assertEquals(2, groups.size());
        SiteGroup group = (SiteGroup) groups.get(0);
        assertEquals("tools", group.getName());
        assertEquals("code", group.getItems().get(0).getCopy());
        // A group without a list gives an empty model list, and it does not fail.
        assertEquals(0, ((SiteGroup) groups.get(1)).getItemModels().size());

        List<VideoItem> models = group.getItemModels();
        assertEquals(2, models.size());
        JSONObject model = ResultBuilder.toJson(models.get(0));
        assertEquals("Player", model.getString("vod_name"));
        assertEquals("http://localhost/p.png", model.getString("vod_pic"));
        assertEquals("1.2", model.getString("vod_remarks"));
        assertEquals("http://localhost/p.apk", model.getString("vod_play_url"));
        // An item with no url gets an empty play url, and the key is still present.
        assertEquals("", ResultBuilder.toJson(models.get(1)).getString("vod_play_url"));

        assertEquals(new SiteItem("http://localhost/p.apk"), group.getItems().get(0));
        // Reader has no url and equals an item built from null, which fits the url-only equality.
        assertEquals(new SiteItem(null), group.getItems().get(1));
        assertNotEquals(new SiteItem("http://localhost/q.apk"), group.getItems().get(0));
    }
}
