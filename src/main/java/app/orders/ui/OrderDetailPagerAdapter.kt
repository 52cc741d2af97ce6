/*
 * Supplies a two-page ViewPager2 with child fragments of the host fragment. Position 0 is
 * OrdersTabFragment, and any other position is a PendingOrdersFragment.
 */
package app.orders.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import orders.ui.OrdersTabFragment
import orders.ui.PendingOrdersFragment

class OrderDetailPagerAdapter(fragment: Fragment) : 
    FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
    
    override fun getItemCount(): Int = 2
    
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OrdersTabFragment()
            else -> PendingOrdersFragment()
        }
    }
}
