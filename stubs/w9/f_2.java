package w9;

/** Stand-in for Material's EdgeTreatment, under its obfuscated name (the int is unused, as in the library). */
public final class f_2 {
    public f_2(int unused) {
    }
}
