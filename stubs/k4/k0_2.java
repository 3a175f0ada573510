package k4;

/** Stand-in for RecyclerView's Adapter, under its obfuscated name: it counts its items. */
public abstract class k0_2 {
    public int getItemCount() {
        return 0;
    }
}
