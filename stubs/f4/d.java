package f4;

/** Stand-in for media3-ui's TrackSelectionAdapter; g is the control view that owns it. */
public final class d extends k4.k0_2 {
    public final o_2 g;

    public d(o_2 owner) {
        g = owner;
    }
}
