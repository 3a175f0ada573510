// Stands in for the stream extractor's parsing helpers: e fixes a thumbnail URL, s reads an array of thumbnails.
package we;

import app.util.FilterPredicate;
import innertube.parse.JsonArray;
import innertube.parse.NodeMapper;

import java.util.List;
import java.util.stream.Collectors;

public class g_2 {

    public static String e(String url) {
        return url != null && url.startsWith("//") ? "https:" + url : url;
    }

    public static List s(JsonArray thumbnails) {
        return (List) thumbnails.streamObjects().filter(new FilterPredicate(23)).map(new NodeMapper(13)).collect(Collectors.toList());
    }
}
