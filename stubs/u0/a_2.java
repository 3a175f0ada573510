// Stands in for media3's extension constructor supplier: h() gives the extension's constructor, or throws
// ClassNotFoundException when the extension is not present.
package u0;

import java.lang.reflect.Constructor;

public interface a_2 {
    Constructor h() throws Exception;
}
