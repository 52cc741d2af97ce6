// Stand-in: Insetter's ViewState under the name the code uses: the view's padding (a) and margins
// (b) as they were before any insets were applied.
package yp;

import android.view.View;
import android.view.ViewGroup;

public final class e {
    public final d_2 a;
    public final d_2 b;

    public e(View view) {
        this.a = new d_2(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            this.b = new d_2(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);
        } else {
            this.b = d_2.EMPTY;
        }
    }

    @Override
    public String toString() {
        return "ViewState(paddings=" + a + ", margins=" + b + ")";
    }
}
