/*
 * Implements ItemSource on top of CheckoutApi. observeItems sends a checkout request built from an
 * OrderModel, and observeItem fetches a confirmation by order number. Both map their replies to
 * CheckoutInfo. removeItem calls api.shareWhatsApp with a DirectSaleBody holding the given feed
 * id.
 */
package app.checkout4

import app.mapper.ResponseMapper
import app.mapping.MappingFunctions
import app.model.checkout.CheckoutInfo
import app.model.checkout.OrderModel
import app.source.ItemSource

import com.jalridor.checkout.domain.data.Cart
import com.jalridor.checkout.domain.data.CheckoutRequest
import com.jalridor.checkout.domain.data.Customer
import com.jalridor.checkout.domain.data.DirectSaleBody

import checkoutapi.CheckoutApi

import er.b_2
import er.q_2

class CheckoutRepository(
  val api: CheckoutApi
) : ItemSource {

  /**
   * cartHash is passed twice: as the first checkout argument and inside Cart next to deepLink.
   * Customer takes the name, the mobile country code and the mobile number, in that order.
   */
  override fun observeItems(orderModel: OrderModel): q_2<CheckoutInfo> {
    return api
      .checkout(
        orderModel.cartHash,
        CheckoutRequest(
          Customer(
            orderModel.clientName,
            orderModel.clientMobileCountryCode,
            orderModel.clientMobile
          ),
          Cart(orderModel.deepLink, orderModel.cartHash)
        )
      )
      .n(MappingFunctions.checkoutMapper)
  }

  /**
   * The confirmation uses ResponseMapper.CHECKOUT, while checkout uses
   * MappingFunctions.checkoutMapper. Both produce CheckoutInfo.
   */
  override fun observeItem(orderNumber: String): q_2<CheckoutInfo> {
    return api
        .fetchConfirmation(orderNumber)
        .n(ResponseMapper.CHECKOUT)
  }

  override fun removeItem(feedId: String): b_2 {
    return api.shareWhatsApp(DirectSaleBody(feedId))
  }
}
