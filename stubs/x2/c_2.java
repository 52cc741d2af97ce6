// Stand-in: AndroidX's ComplexColorCompat (androidx.core.content.res, a final class) under the name
// the code uses; a is the real one.
package x2;

import androidx.core.content.res.ComplexColorCompat;

public final class c_2 {
    public final ComplexColorCompat a;

    public c_2(ComplexColorCompat color) {
        this.a = color;
    }
}
