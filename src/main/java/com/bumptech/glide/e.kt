package com.bumptech.glide

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import app.orders3.CommunityLeaderOrder
import app.orders3.EndUserOrder
import app.orders3.EndUserOrderDetail
import app.orders3.OrderProduct
import app.orders3.OrderProductOriginalTotals
import app.orders3.OrderStatus
import app.orders3.OrderStatus2
import app.orders3.PaymentType
import app.orders3.StockoutAction
import app.stockout.model.ClStockOuts
import app.stockout.model.FinalUserStockOuts
import app.stockout.model.ProductStockOut
import app.stockout.model.StockOut
import app.stockout.model.StockOutAction
import com.google.android.material.color.MaterialColors
import com.google.common.base.Strings
import com.jalridor.orders.entities.data.CommunityLeaderOrderResponse
import com.jalridor.orders.entities.data.EndUserOrderDetailResponse
import com.jalridor.orders.entities.data.EndUserOrderResponse
import com.jalridor.stockout.domain.services.ClStockOutsResponse
import com.jalridor.stockout.domain.services.StockOutResponse
import dagger.hilt.android.internal.Contexts
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import io.reactivex.rxjava3.exceptions.Exceptions
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * Helpers that R8 gathered under this name: response-to-model mappers of the orders and stock-out
 * screens, and resource, colour, Rx and Compose one-liners; an instance is the dashboard chart's
 * x axis formatter.
 */
class e : IAxisValueFormatter {

   /**
    * The label under a bar of the earnings chart: bar x is the day of the week counted from 1
    * (Monday), shown as the day's short name in the device's language.
    */
   override fun c(value: Float, axis: AxisBase?): String =
      DayOfWeek.of((value.toInt() - 1).mod(7) + 1).getDisplayName(TextStyle.SHORT, Locale.getDefault())

   companion object {

      /**
       * The drawable resource, resolved through AppCompat so vector drawables load on every API
       * level.
       */
      @JvmStatic
      fun P0(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

      /**
       * The Application the context belongs to.
       */
      @JvmStatic
      fun F0(context: Context): Application = Contexts.getApplication(context)

      /**
       * Rethrows errors no caller should swallow (virtual machine, thread death and linkage
       * errors); any other throwable returns normally.
       */
      @JvmStatic
      fun t2(throwable: Throwable) {
         Exceptions.throwIfFatal(throwable)
      }

      @JvmStatic
      fun Q(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

      @JvmStatic
      fun R(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

      /**
       * The template with each %s replaced by the next argument; arguments left over are appended
       * in square brackets.
       */
      @JvmStatic
      fun C1(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)

      /**
       * The colour the theme gives the attribute, or defaultValue when the theme does not set it.
       */
      @JvmStatic
      fun K0(context: Context, colorAttributeResId: Int, defaultValue: Int): Int =
         MaterialColors.getColor(context, colorAttributeResId, defaultValue)

      /**
       * The overlay colour laid over the background at the given alpha.
       */
      @JvmStatic
      fun A1(backgroundColor: Int, overlayColor: Int, overlayAlpha: Float): Int =
         MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha)

      /**
       * A Compose size times a scale factor, both in their packed form (width or scale x in the
       * high 32 bits, height or scale y in the low 32 bits, as floats).
       */
      @JvmStatic
      fun v2(size: Long, scaleFactor: Long): Long {
         val width = Float.fromBits((size shr 32).toInt()) * Float.fromBits((scaleFactor shr 32).toInt())
         val height = Float.fromBits(size.toInt()) * Float.fromBits(scaleFactor.toInt())
         return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
      }

      /**
       * The Java locale of a Compose locale.
       */
      @JvmStatic
      fun D2(locale: androidx.compose.ui.text.intl.Locale): Locale = Locale.forLanguageTag(locale.toLanguageTag())

      /**
       * Insetter's side flags (left 1, top 2, right 4, bottom 8) for the sides given. A side whose
       * bit is set in defaults takes its default, false.
       */
      @JvmStatic
      fun L2(left: Boolean, top: Boolean, right: Boolean, bottom: Boolean, defaults: Int): Int {
         var sides = 0
         if (defaults and 1 == 0 && left) sides = sides or 1
         if (defaults and 2 == 0 && top) sides = sides or 2
         if (defaults and 4 == 0 && right) sides = sides or 4
         if (defaults and 8 == 0 && bottom) sides = sides or 8
         return sides
      }

      /**
       * The community leader order status the API names, or null for a name the app does not
       * know.
       */
      @JvmStatic
      fun z2(status: String): OrderStatus? = OrderStatus.values().firstOrNull { it.name == status }

      /**
       * The end-user order status the API names; null when absent or unknown.
       */
      @JvmStatic
      fun G2(status: String?): OrderStatus2? = OrderStatus2.values().firstOrNull { it.name == status }

      /**
       * The payment type the API names, or null for a name the app does not know.
       */
      @JvmStatic
      fun x2(paymentType: String): PaymentType? = PaymentType.values().firstOrNull { it.name == paymentType }

      /**
       * One end-user order of a community leader order.
       */
      private fun endUserOrder(response: EndUserOrderResponse): EndUserOrder = EndUserOrder(
         orderNumber = response.orderNumber,
         clientName = response.clientName,
         orderType = response.orderType,
         clientPayment = response.orderTotals.clientPayment,
         subtotal = response.orderTotals.subtotal,
         leaderPayment = response.orderTotals.leadPayment,
         earnings = response.orderTotals.earnings,
         discount = response.orderTotals.discount,
         status = G2(response.status),
         paymentType = response.paymentType?.let { x2(it) },
         hasChanged = response.hasChanged,
         isComplaintCreationDisabled = response.disableComplaintCreation
      )

      /**
       * A community leader order with its end-user orders. Amounts of a missing totals, detail or
       * summary block are 0.0, except remainingForMinTotal, which stays null.
       */
      @JvmStatic
      fun u(response: CommunityLeaderOrderResponse): CommunityLeaderOrder {
         val totals = response.totals
         val detail = response.detail
         val summary = response.summary
         return CommunityLeaderOrder(
            orderNumber = response.orderNumber,
            status = response.status?.let { z2(it) },
            deliveryDate = response.deliveryDate.date,
            timeZoneCreationDate = response.deliveryDate.timezone,
            earnings = totals?.earnings ?: 0.0,
            endUserOrders = response.endUserOrders?.map { endUserOrder(it) } ?: emptyList(),
            clientPayment = totals?.clientPayment ?: 0.0,
            discount = totals?.discount ?: 0.0,
            leadPayment = totals?.leadPayment ?: 0.0,
            subtotal = totals?.subtotal ?: 0.0,
            total = summary?.total ?: 0.0,
            discounts = summary?.discounts ?: 0.0,
            paymentOnDelivery = summary?.paymentOnDelivery ?: 0.0,
            hasChanged = response.hasChanged,
            hasPendingStockOutAction = response.hasPendingStockOutAction,
            hasStockOutProducts = response.hasStockOutProducts,
            outstandingCredit = summary?.outstandingCredit ?: 0.0,
            cashPayment = detail?.cashPayment ?: 0.0,
            totalEarnings = detail?.earnings ?: 0.0,
            creditsRedeemed = detail?.creditsRedeemed ?: 0.0,
            stepperProgress = response.stepperProgress,
            remainingForMinTotal = summary?.remainingForMinTotal
         )
      }

      /**
       * The detail of one end-user order. Without a delivery date the date is 0 and its time zone
       * empty.
       */
      @JvmStatic
      fun v(response: EndUserOrderDetailResponse): EndUserOrderDetail = EndUserOrderDetail(
         orderNumber = response.orderNumber,
         leaderOrderNumber = response.leaderOrderNumber,
         clientName = response.clientName,
         clientPhone = response.clientPhone,
         creationDate = response.creationDate.date,
         timezoneCreationDate = response.creationDate.timezone,
         deliveryDate = response.deliveryDate?.date ?: 0L,
         timeZoneDeliveryDate = response.deliveryDate?.timezone ?: "",
         clientPayment = response.orderTotals.clientPayment,
         subtotal = response.orderTotals.subtotal,
         leaderPayment = response.orderTotals.leadPayment,
         earnings = response.orderTotals.earnings,
         discount = response.orderTotals.discount,
         products = response.orderProducts.map { product ->
            OrderProduct(
               uuid = product.uuid,
               name = product.name,
               quantity = product.quantity,
               purchaseType = product.purchaseType,
               unitOfMeasure = product.unitOfMeasure,
               categoryName = product.categoryName,
               contentDescription = product.contentDescription ?: "",
               clientPayment = product.clientPayment,
               leadPayment = product.leadPayment,
               originalTotals = product.originalTotalsOrder?.let {
                  OrderProductOriginalTotals(it.quantity, it.clientPayment, it.leadPayment)
               },
               imageUrl = product.imageUrl,
               operationGroup = product.operationGroup,
               id = product.id,
               stockoutActionQuantity = product.stockoutActionQuantity,
               stockoutAction = product.stockoutAction?.let { StockoutAction(it.id, it.description, it.color) }
            )
         },
         orderType = response.orderType,
         isSubjectToChange = response.isSubjectToChange,
         status = G2(response.status),
         communityLeaderOrderStatus = response.leadOrderStatus?.let { z2(it) },
         paymentType = response.payment?.type?.let { x2(it) },
         couponCode = response.couponCode,
         disableComplaintCreation = response.disableComplaintCreation,
         hasPendingStockOutAction = response.hasPendingStockOutAction
      )

      /**
       * The stock-outs split into pending and resolved. Each product's action ids are looked up
       * among the response's actions; an id with no action is dropped.
       */
      @JvmStatic
      fun t(response: StockOutResponse): StockOut {
         val actions = response.actions.associateBy({ it.id }) {
            StockOutAction(it.id, it.description, it.subDescription, it.successDescription, it.isDefault)
         }
         fun clStockOuts(list: List<ClStockOutsResponse>) = list.map { client ->
            ClStockOuts(
               client.finalUserUuid,
               client.finalUserName,
               client.finalUserStockOuts.map { order ->
                  FinalUserStockOuts(
                     order.orderNumber,
                     order.paymentTypeDescription,
                     order.stockOuts.map { product ->
                        ProductStockOut(
                           product.uuid,
                           product.name,
                           product.quantity,
                           product.url,
                           product.actions?.mapNotNull { actions[it] },
                           product.action?.let { actions[it] }
                        )
                     }
                  )
               }
            )
         }
         return StockOut(clStockOuts(response.pendingActions), clStockOuts(response.resolved))
      }

      /**
       * Fills an end-user order row: client name, amount to pay and status label. Outside an
       * order's detail (inDetail false) the row shows no help button; in the detail the caller
       * decides.
       */
      @JvmStatic
      fun F(binding: app.restock.databinding.OrderItemBinding, item: app.orders5.OrderItemUiModel.EndUserOrderItemUiModel, inDetail: Boolean) {
         val context = binding.rootLayout.context
         binding.clientNameText.text = item.clientName
         binding.orderTotalText.text = item.clientPayment
         binding.orderStatusText.text = item.status?.let { app.orders4.orderStatusLabel(it, context) }
         if (!inDetail) {
            binding.helpButton.visibility = android.view.View.GONE
         }
      }

      /** The same row filled from a community leader order's list item. */
      @JvmStatic
      fun F(binding: app.restock.databinding.OrderItemBinding, item: app.orders5.ListItemUiModel.EndUserOrderItemUiModel, inDetail: Boolean) {
         val context = binding.rootLayout.context
         binding.clientNameText.text = item.clientName
         binding.orderTotalText.text = item.clientPayment
         binding.orderStatusText.text = item.status?.let { app.orders4.orderStatusLabel(it, context) }
         if (!inDetail) {
            binding.helpButton.visibility = android.view.View.GONE
         }
      }
   }
}
