// Stand-in: Coil's Bitmap.allocationByteCountCompat (coil.util) under the name the code uses: the bytes a bitmap
// holds in memory.
package mi;

import android.graphics.Bitmap;

public final class d_2 {
    private d_2() {}

    /** Throws for a recycled bitmap, whose size can no longer be read. */
    public static int b(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled bitmap: " + bitmap
                    + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig());
        }
        return bitmap.getAllocationByteCount();
    }
}
