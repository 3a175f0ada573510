// Stands in for flatbuffers' Utf8, whose default codec field is private there: instance is the default codec, made once.
package app.value;

public class Utf8 {
    public static Utf8 instance;

    public Utf8(int kind) {
    }
}
