package l1;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for media3's TrackSelectionParameters: the track types with an override and those turned off, and the text choice. */
public class e1_2 {
    public final Set<Integer> overriddenTypes;
    public final Set<Integer> disabledTypes;
    public final String textLanguage;
    public final int textRoleFlags;
    public final int ignoredTextSelectionFlags;

    public e1_2(Set<Integer> overriddenTypes, Set<Integer> disabledTypes, String textLanguage, int textRoleFlags, int ignoredTextSelectionFlags) {
        this.overriddenTypes = Collections.unmodifiableSet(new HashSet<>(overriddenTypes));
        this.disabledTypes = Collections.unmodifiableSet(new HashSet<>(disabledTypes));
        this.textLanguage = textLanguage;
        this.textRoleFlags = textRoleFlags;
        this.ignoredTextSelectionFlags = ignoredTextSelectionFlags;
    }
}
