// Stands in for a renamed library comparison of candidate values.
package app.candidates;

public class CandidateOrder {

    public static int compareValues(int first, int second) {
        return Integer.compare(first, second);
    }
}
