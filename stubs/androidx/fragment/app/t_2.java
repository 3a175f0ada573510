package androidx.fragment.app;

import android.content.Intent;

/**
 * Stands in for the helper that the obfuscated build filed under this name: it opens the system's file picker for
 * the caller's result. L(type, mimeTypes) picks one openable file of that type, narrowed to those MIME types.
 */
public final class t_2 {
    public static final int REQUEST_CODE = 1001;
    private final androidx.activity.result.c_2 caller;

    public t_2(androidx.activity.result.c_2 caller) {
        this.caller = caller;
    }

    public void L(String type, String[] mimeTypes) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type);
        caller.startActivityForResult(intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes), REQUEST_CODE);
    }
}
