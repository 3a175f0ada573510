package android.support.v4.media.session;

/** Stand-in for the generated binding of an included layout that the obfuscated build filed under this name; the holders only keep it. */
public final class r_2 {
}
