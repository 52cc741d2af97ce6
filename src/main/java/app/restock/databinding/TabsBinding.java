/*
 * Holds the root, tab strip and ViewPager2 of a tabbed screen, set once by the constructor in that
 * argument order.
 */
package app.restock.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements r4.a_2 {
    public final CoordinatorLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabsBinding(CoordinatorLayout t, TabLayout h, ViewPager2 v) {
        this.rootLayout = t;
        this.tabLayout = h;
        this.viewPager = v;
    }
}
