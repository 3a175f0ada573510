/*
 * With mode 1 a null text throws NullPointerException; other modes return null unchanged.
 */
package service;

public final class Texts {

    /** Mode 1 gives the text without its surrounding blanks and line ends; other modes give it as it is. */
    public static String convert(int mode, String text) {
        return mode == 1 ? text.trim() : text;
    }
}
