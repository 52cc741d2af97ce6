/*
 * Click callback that passes the held fragment to CountrySelectionFragment.registerCommunityLeader
 * and ignores the clicked view.
 */
package app.callbacks4

import android.view.View
import com.jalridor.auth.CountrySelectionFragment

class CountrySelectionFirstClick(private val fragment: CountrySelectionFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        CountrySelectionFragment.registerCommunityLeader(fragment)
    }
}
