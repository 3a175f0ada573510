package w9;

/** Stand-in for Material's CornerSize, under its obfuscated name. */
public interface d {
}
