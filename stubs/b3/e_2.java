package b3;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for media3's BasePlayer, under its obfuscated name: g(command) is isCommandAvailable. */
public abstract class e_2 implements l1.t0_2 {
    /**
     * Starts empty and changes only when code adds to it, so g is false for every command until
     * then; media3 asks the player's current available commands instead.
     */
    public final Set<Integer> availableCommands = new HashSet<>();

    public boolean g(int command) {
        return availableCommands.contains(command);
    }
}
