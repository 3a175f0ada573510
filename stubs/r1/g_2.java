// Stands in for media3's DataSource.Factory: c() creates a data source.
package r1;

public interface g_2 {
    h c();
}
