// Stands in for flatbuffers' Utf8 (renamed): instance is the default codec, made once.
package app.value;

public class IntValue {
    public static IntValue instance;

    public IntValue(int kind) {
    }
}
