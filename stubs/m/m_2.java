// Stands in for Glide's DiskCacheAdapter (kind 2 of a merged class): a disk cache that keeps nothing.
package m;

public class m_2 implements m6.a_2 {
    public m_2(int kind) {
    }
}
