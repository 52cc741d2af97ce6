// Stand-in: Glide's ByteBufferUtil (com.bumptech.glide.util.ByteBufferUtil) under the name the code
// uses; d is toFile.
package z6;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class a_2 {
    private a_2() {
    }

    /** ByteBufferUtil.toFile: writes the buffer's contents to the file. */
    public static void d(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }
}
