// Stands in for media3's DataSource (no member is called here).
package r1;

public interface h {
}
