// Stands in for media3's TrackOutput (no member is called here).
package v2;

public interface f0_2 {
}
