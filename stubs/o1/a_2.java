// Stands in for media3's AtomicFile.AtomicFileOutputStream: writes the file anew.
package o1;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class a_2 extends FileOutputStream {

    public a_2(File file) throws FileNotFoundException {
        // close() here never syncs.
        super(file);
    }
}
