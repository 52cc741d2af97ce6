/*
 * Inflates the order-detail onboarding layout and returns its root with the toolbar, receipt
 * button and list, after checking each. Unlike a shared find helper, each lookup is written out,
 * and each failure throws the NullPointerException that missing builds.
 */
package yh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jalridor.android.R;

/**
 * Views of the order-detail onboarding layout: the toolbar, the receipt button and the list of
 * order rows.
 */
public final class OnboardingOrderDetailBinding implements r4.a_2 {
    public final ViewGroup root;
    public final Toolbar toolbar;
    public final View buttonReceipt;
    public final RecyclerView recyclerView;

    private OnboardingOrderDetailBinding(ViewGroup root, Toolbar toolbar, View buttonReceipt,
            RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.buttonReceipt = buttonReceipt;
        this.recyclerView = recyclerView;
    }

    /** Inflates the layout unattached; a missing view fails with its resource name. */
    public static OnboardingOrderDetailBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root is returned unattached and the caller
        // must add it, for example as the content view.
        View rootView = inflater.inflate(R.layout.activity_end_user_order_detail_onboarding, null, false);
        // Checked in this order, so only the first missing view is reported.
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, R.id.toolbar);
        }
        View buttonReceipt = rootView.findViewById(R.id.button_receipt);
        if (buttonReceipt == null) {
            throw missing(rootView, R.id.button_receipt);
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            throw missing(rootView, R.id.recyclerView);
        }
        // The cast throws ClassCastException if the layout's root is not a ViewGroup.
        return new OnboardingOrderDetailBinding((ViewGroup) rootView, toolbar, buttonReceipt, recyclerView);
    }

    /**
     * Returns the exception instead of throwing it, so each call site can write throw and the
     * compiler knows that branch ends.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
