// Stands in for media3's DiscardingTrackOutput: a track output that keeps nothing.
package v2;

public class m_2 implements f0_2 {
}
