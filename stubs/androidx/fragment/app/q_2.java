package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for AndroidX FragmentActivity, under its obfuscated name: an activity with a fragment manager. */
public class q_2 extends Activity implements androidx.activity.result.c_2 {
    public final FragmentManager fragments = new FragmentManager(this);
}
