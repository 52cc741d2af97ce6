// Stand-in: Glide's Options (com.bumptech.glide.load.Options, a final class) under the name the code
// uses; a is the real options it carries.
package d6;

import com.bumptech.glide.load.Options;

public final class h_2 {
    public final Options a;

    public h_2(Options options) {
        this.a = options;
    }
}
