package listeners;

import android.view.View;

import app.basket.ui.CategoriesFragment;

/**
 * Click handler of a fragment's buttons; kind picks the button. Kind 3 is the retry button of the
 * categories screen's no-connection view, which loads the categories again.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FragmentClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
            default:
                ((CategoriesFragment) target).getViewModel().loadCategories();
                break;
        }
    }
}
