// Stand-in: AndroidX's androidx.appcompat.view.ContextThemeWrapper under the name the code uses.
package j;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {
    public c_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
