/*
 * View binding for the card form screen. inflate builds the layout without a parent, checks that
 * the required child views exist, and wraps the root with the close button, progress bar and
 * toolbar. The app bar and fragment container are only checked for presence and are not kept. If
 * any lookup comes back null, inflate throws a NullPointerException naming that view's resource
 * rather than returning a partial binding.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.bumptech.glide.g_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalridor.android.R;

import r4.ViewBinding;

public final class CardFormBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ImageButton closeButton;
    public final LinearProgressIndicator progressBar;
    public final Toolbar toolbar;

    public CardFormBinding(CoordinatorLayout root, ImageButton closeButton, LinearProgressIndicator progressBar,
            Toolbar toolbar) {
        this.root = root;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public static CardFormBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given and attachToRoot is false, so the root comes back detached.
        View rootView = layoutInflater.inflate(R.layout.activity_card_form, null, false);
        // id always holds the view checked last, so after a failed lookup it names the missing
        // one. For example, a null toolbar leaves id as R.id.toolbar, and the message ends with
        // that resource name.
        int id = R.id.appbar;
        if ((AppBarLayout) g_2.z(rootView, R.id.appbar) != null) {
            id = R.id.closeButton;
            ImageButton imageButton = (ImageButton) g_2.z(rootView, R.id.closeButton);
            if (imageButton != null) {
                id = R.id.container;
                if ((FragmentContainerView) g_2.z(rootView, R.id.container) != null) {
                    // The cast requires the layout's root to be a CoordinatorLayout.
                    CoordinatorLayout root = (CoordinatorLayout) rootView;
                    LinearProgressIndicator progressBar = (LinearProgressIndicator)
                            g_2.z(rootView, R.id.progressBar);
                    if (progressBar != null) {
                        Toolbar toolbar = (Toolbar) g_2.z(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            return new CardFormBinding(root, imageButton, progressBar, toolbar);
                        }
                        id = R.id.toolbar;
                    } else {
                        id = R.id.progressBar;
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
