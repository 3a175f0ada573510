// Stands in for media3's SampleQueue: a track output that queues a track's samples.
package n2;

public class e1_2 implements v2.f0_2 {
}
