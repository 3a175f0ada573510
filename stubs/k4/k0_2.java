package k4;

/** Stand-in for RecyclerView's Adapter, under its obfuscated name: what a list shows its rows from. */
public abstract class k0_2 {
}
