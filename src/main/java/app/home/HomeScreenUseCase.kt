/*
 * Runs the home screen start-up as one chained step. The basket, country and service-zone sources
 * are called in that order, each result is converted with t() and joined with f(), and a final
 * step built from this instance is appended last. That step receives this instance, so it can
 * reach the context and repositories held in the public fields.
 */
package app.home

import android.content.Context
import app.contract.ClientListView as CampaignRepository
import app.contract.CountrySelectionView as CountryRepository
import app.contract.ZoneListView as ServiceZoneRepository
import app.session.SessionStore as CredentialsRepository
import domain.OrderRepository as OrdersRepository
import app.credit.ProfileDataSource as ProfileRepository
import app.basket.BasketRepository
import app.data.cache.DataCache as AggregatedSalesRepository
import app.data.cache.KeyedDataCache as FeedRepository

class HomeScreenUseCase(
  val context: Context,
  val basketSource: android.support.v4.media.b_2,
  val countrySource: android.support.v4.media.b_2,
  val serviceZoneSource: android.support.v4.media.b_2,
  val basketRepository: BasketRepository,
  val countryRepository: CountryRepository,
  val serviceZoneRepository: ServiceZoneRepository,
  val credentialsRepository: CredentialsRepository,
  val campaignRepository: CampaignRepository,
  val aggregatedSalesRepository: AggregatedSalesRepository,
  val feedRepository: FeedRepository,
  val profileRepository: ProfileRepository,
  val ordersRepository: OrdersRepository
) : android.support.v4.media.b_2() {

  // Runs each source in turn, then the final step
  override fun m0(input: Any?): er.b_2 {
    // The input must be Unit; any other input throws ClassCastException before any source is
    // called.
    val unitInput = input as Unit
    return basketSource.m0(unitInput).t()
      .f(countrySource.m0(unitInput).t())
      .f((serviceZoneSource.m0(Unit).t()))
      .f((er.b_2.r(f0.o(this, 17))))
  }
}
