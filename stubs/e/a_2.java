// Stand-in: AndroidX's androidx.appcompat.app.AlertDialog.Builder under the name the code uses.
package e;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class a_2 extends AlertDialog.Builder {
    public a_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
