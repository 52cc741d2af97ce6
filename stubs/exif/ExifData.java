// Stand-in: ExifInterface (as the code's image helpers read it from a stream) under the name the code
// uses; hands on to the platform's android.media.ExifInterface.
package exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class ExifData {
    private final ExifInterface exif;

    public ExifData(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    /** The EXIF orientation tag, 1 (normal) when absent. */
    public int orientation() {
        return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    }
}
