/*
 * Maps a Unit input to one repository stream, chosen by the constructor that built the instance:
 * kind 0 loads clients from the campaign repository, and kind 1 observes orders.
 */
package app.home

import app.contract.ClientListView as CampaignRepository
import app.contract.Mapper
import domain.OrderRepository as OrdersRepository

/**
 * Loads campaign and order data from their respective repositories.
 */
class DataSourceUseCase private constructor(val kind: Int, val source: Any) :
  Mapper<Unit, Any>() {

  constructor(campaignRepository: CampaignRepository) : this(0, campaignRepository)

  constructor(ordersRepository: OrdersRepository) : this(1, ordersRepository)

  /**
   * The typed stream is cast up to er.l_2<Any> so that both kinds fit the Mapper signature.
   */
  override fun map(input: Unit): er.l_2<Any> {
    @Suppress("UNCHECKED_CAST")
    return fetchData(input) as er.l_2<Any>
  }

  fun fetchData(input: Unit): er.l_2<*> = when (kind) {
    0 -> (source as CampaignRepository).loadClients()
    else -> (source as OrdersRepository).observeOrders()
  }

}
