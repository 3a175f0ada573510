// Stands in for the desugared string joiner's state: the text built so far.
package yd;

public class c_2 {
    public StringBuilder a;

    public c_2(String text) {
        a = new StringBuilder(text);
    }
}
