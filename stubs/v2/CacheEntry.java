// Stands in for the cache entry that MigrationContainer.add keys by its first id.
package v2;

public class CacheEntry {
    public long[] ids;
}
