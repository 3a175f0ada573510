package androidx.lifecycle;

/** Stand-in for AndroidX Lifecycle.State, under its obfuscated name, in lifecycle order. */
public enum n_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
