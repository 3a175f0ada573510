package e5;

import android.view.View;

/** Stand-in for AndroidX's ViewBinding interface, under its obfuscated name: a binding gives its root view. */
public interface a_2 {
    View getRoot();
}
