// Stands in for Glide's Options (none are read here).
package i6;

public class h {
}
