// Stands in for the null check that the shrinker writes for an enum stored as an int (0 means null).
package s;

public class e_2 {

    public static void a(int value, String message) {
        if (value == 0) {
            throw new NullPointerException(message);
        }
    }
}
