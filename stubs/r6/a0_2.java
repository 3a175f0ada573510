// Stands in for Glide's RecyclableBufferedInputStream: i is its buffer, m its mark limit.
package r6;

public class a0_2 {
    public byte[] i;
    public int m;

    public a0_2(int size) {
        i = new byte[size];
    }
}
