// Stands in for Glide's DiskCache (no member is called here).
package m6;

public interface a_2 {
}
