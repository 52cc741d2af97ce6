// Stand-in: Insetter's attach listener under the name the code uses: once the view is attached it
// asks for the window insets again, then removes itself.
package yp;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class a_2 implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(v);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
