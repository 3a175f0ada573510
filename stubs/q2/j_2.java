package q2;

import java.util.Set;

/** Stand-in for media3's DefaultTrackSelector.Parameters, under its obfuscated name. */
public final class j_2 extends l1.e1_2 {
    public j_2(Set<Integer> overriddenTypes, Set<Integer> disabledTypes, String textLanguage, int textRoleFlags, int ignoredTextSelectionFlags) {
        super(overriddenTypes, disabledTypes, textLanguage, textRoleFlags, ignoredTextSelectionFlags);
    }
}
