// Stands in for the desugared string helper that gives a builder's text.
package yd;

public class d {

    public static String l(CharSequence text) {
        return text.toString();
    }
}
