package com.jalridor.orders.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalridor.android.R;

/**
 * View binding of the orders screen (fragment_orders): the tab strip over the pager of order tabs.
 */
public final class FragmentOrdersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    private FragmentOrdersBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds the views of an inflated fragment_orders layout. */
    @NonNull
    public static FragmentOrdersBinding bind(@NonNull View rootView) {
        return new FragmentOrdersBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tab_layout), rootView.findViewById(R.id.view_pager));
    }
}
