/*
 * Bridges CleverTap display units into Campaign lists. At construction it registers a
 * CatalogListCallback with the SDK's callback manager. loadClients exposes displayUnitsSubject
 * through a DispatchingCallback, and clear pushes NoneOption into the same subject.
 */
package catalog

import com.clevertap.android.sdk.CleverTapAPI as CleverTapClient
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit as DisplayUnit
import app.callbacks3.DispatchingCallback
import app.campaign.model.Campaign
import app.contract.ClientListView
import app.optional.NoneOption
import app.optional.Option
import com.bumptech.glide.h_2
import reactive.Observable2
import qr.v_2 as HiddenObservable
import bs.a_2 as StateSubject

class ClevertapDisplayUnits(
  val cleverTap: CleverTapClient
) : ClientListView {

  val displayUnitsSubject: StateSubject<Option<List<Campaign>>> = StateSubject.create()

  init {
    cleverTap.coreState.callbackManager.setDisplayUnitListener(CatalogListCallback(this))
  }

  override fun loadClients(): Observable2<List<Campaign>> {
    return qr.i_2(h_2.G(HiddenObservable(displayUnitsSubject)),
        DispatchingCallback(this, 24))
  }

  /**
   * Every content entry with non-blank media becomes one Campaign of unitID, media and title, with
   * nulls turned into empty strings and order kept. For example, units with two entries and one
   * entry, where one entry has blank media, give two campaigns.
   */
  fun mapDisplayUnits(displayUnits: List<DisplayUnit>): List<Campaign> {
    return displayUnits
        .map { displayUnit ->
          displayUnit.contents
              .filter { kv -> !kv.media.isBlank() }
              .map { entry -> Campaign(displayUnit.unitID.orEmpty(), entry.media.orEmpty(), entry.title.orEmpty()) }
        }
        .flatten()
  }

  override fun clear(): Unit = displayUnitsSubject.onNext(NoneOption)

}
