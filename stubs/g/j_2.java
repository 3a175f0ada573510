package g;

import androidx.fragment.app.FragmentManager;

/** Stand-in for AppCompatActivity, under its obfuscated name; L() is getSupportFragmentManager. */
public class j_2 extends androidx.fragment.app.q_2 {
    public FragmentManager L() {
        return fragments;
    }
}
