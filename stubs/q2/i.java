package q2;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for media3's DefaultTrackSelector.Parameters.Builder, with the obfuscated names of the calls made. */
public final class i {
    private final Set<Integer> overriddenTypes;
    private final Set<Integer> disabledTypes;
    private String textLanguage;
    private int textRoleFlags;
    private int ignoredTextSelectionFlags;

    /**
     * Copies only these five settings, where media3's builder carries over every parameter.
     */
    public i(j_2 parameters) {
        overriddenTypes = new HashSet<>(parameters.overriddenTypes);
        disabledTypes = new HashSet<>(parameters.disabledTypes);
        textLanguage = parameters.textLanguage;
        textRoleFlags = parameters.textRoleFlags;
        ignoredTextSelectionFlags = parameters.ignoredTextSelectionFlags;
    }

    /** clearOverridesOfType. */
    public i c(int trackType) {
        overriddenTypes.remove(trackType);
        return this;
    }

    /** setTrackTypeDisabled. */
    public i j(int trackType, boolean disabled) {
        if (disabled) disabledTypes.add(trackType);
        else disabledTypes.remove(trackType);
        return this;
    }

    /** setPreferredTextRoleFlags(0). */
    public i e() {
        textRoleFlags = 0;
        return this;
    }

    /** setPreferredTextLanguage. */
    public i g(String language) {
        textLanguage = language;
        return this;
    }

    /** setIgnoredTextSelectionFlags: all but the forced flag (2). */
    public i i() {
        ignoredTextSelectionFlags = ~2;
        return this;
    }

    /** build. */
    public j_2 a() {
        return new j_2(overriddenTypes, disabledTypes, textLanguage, textRoleFlags, ignoredTextSelectionFlags);
    }
}
