package androidx.activity.result;

import android.content.Intent;

/** Stand-in for AndroidX ActivityResultCaller, under its obfuscated name: what can launch for a result. */
public interface c_2 {
    void startActivityForResult(Intent intent, int requestCode);
}
