// Stands in for the shrinker's helpers: p joins three strings, y names an image resolution level stored as an int.
package app.collect;

public class o_2 {

    public static String p(String first, String second, String third) {
        return first + second + third;
    }

    public static String y(int level) {
        switch (level) {
            case 1:
                return "HIGH";
            case 2:
                return "MEDIUM";
            case 3:
                return "LOW";
            case 4:
                return "UNKNOWN";
            default:
                return "null";
        }
    }
}
