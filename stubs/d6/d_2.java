// Stand-in: Glide's Encoder (com.bumptech.glide.load.Encoder) under the name the code uses; j is
// encode, and the real encode hands on to it.
package d6;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import java.io.File;

public interface d_2 extends Encoder<Object> {
    /** Writes data to file; false when the write failed. */
    boolean j(Object data, File file, h_2 options);

    @Override
    default boolean encode(Object data, File file, Options options) {
        return j(data, file, new h_2(options));
    }
}
