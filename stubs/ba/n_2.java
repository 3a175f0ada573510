package ba;

import android.util.AtomicFile;
import android.util.SparseArray;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import app.ui.AppHelper;
import s1.k_2;

/** Stand-in for media3's CachedContentIndex.LegacyStorage: the whole index in one file (version, count, then id, key, metadata each). */
public final class n_2 implements s1.m_2 {
    private static final int VERSION = 2;
    private final AtomicFile file;
    private boolean changed;

    public n_2(java.io.File file) {
        this.file = new AtomicFile(file);
    }

    @Override
    public void e(long uid) {
    }

    @Override
    public boolean c() {
        return file.getBaseFile().exists();
    }

    @Override
    public void g(HashMap<String, k_2> content, SparseArray<String> idToKey) throws IOException {
        if (!c()) return;
        try (DataInputStream input = new DataInputStream(file.openRead())) {
            // Only version 2 is read, with no flags field or trailing hash, and a mismatch throws;
            // media3 also reads older versions, checks the hash, and on a bad file clears both
            // maps and deletes it.
            if (input.readInt() != VERSION) throw new IOException("Unsupported cache index version");
            int count = input.readInt();
            for (int i = 0; i < count; i++) {
                k_2 entry = new k_2(input.readInt(), input.readUTF(), AppHelper.readCache(input));
                content.put(entry.b, entry);
                idToKey.put(entry.a, entry.b);
            }
        }
        changed = false;
    }

    @Override
    public void a(HashMap<String, k_2> content) throws IOException {
        FileOutputStream stream = file.startWrite();
        try {
            DataOutputStream output = new DataOutputStream(stream);
            output.writeInt(VERSION);
            output.writeInt(content.size());
            for (k_2 entry : content.values()) {
                output.writeInt(entry.a);
                output.writeUTF(entry.b);
                AppHelper.writeCache(entry.e, output);
            }
            output.flush();
            file.finishWrite(stream);
        } catch (IOException e) {
            file.failWrite(stream);
            throw e;
        }
        changed = false;
    }

    @Override
    public void d(HashMap<String, k_2> content) throws IOException {
        if (changed) a(content);
    }

    @Override
    public void b(k_2 content) {
        changed = true;
    }

    @Override
    public void f(k_2 content, boolean neverStored) {
        changed = true;
    }

    @Override
    public void delete() {
        file.delete();
    }
}
