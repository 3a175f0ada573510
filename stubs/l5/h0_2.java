// Stands in for a Lottie value that a value callback hands back unchanged.
package l5;

public class h0_2 {
}
