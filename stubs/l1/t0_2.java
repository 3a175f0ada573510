package l1;

/** Stand-in for media3's Player interface, under its obfuscated name. */
public interface t0_2 {
}
