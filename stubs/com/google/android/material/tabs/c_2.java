// Stand-in: com.google.android.material.tabs.TabLayoutMediator (a final class) under the short name
// the code uses, only as the holder of its TabConfigurationStrategy, c_2.b_2.
package com.google.android.material.tabs;

public final class c_2 {
    private c_2() {
    }

    /**
     * TabLayoutMediator.TabConfigurationStrategy under its short name. The one class that
     * implements it configures no tab, so a tab keeps what TabLayout gave it.
     */
    public interface b_2 extends TabLayoutMediator.TabConfigurationStrategy {
        @Override
        default void onConfigureTab(TabLayout.Tab tab, int position) {
        }
    }
}
