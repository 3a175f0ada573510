// Stands in for a stream extractor type that only selects NodeMapper's default kind.
package xe;

public class o_2 {
}
