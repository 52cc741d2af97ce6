/*
 * Implements several callback interfaces in one class and picks the behaviour from kind, while
 * target holds the object that behaviour works on. Each override casts target and its argument to
 * the types its kind expects, so a kind paired with the wrong target fails with
 * ClassCastException. apply, onActivityResult, accept and run each branch on kind and send every
 * unlisted kind to a default branch. getIconDrawable and onMenuItemClick ignore kind. Results come
 * back either as return values from apply or as writes to view model state and events.
 */
package app.mapping

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import networkerror.ServerException
import app.basket.ui.ToolbarFragment
import app.ui.model.GenderEvent
import app.ui.model.PhotoUploadEvent
import app.ui.model.PhotoUploadUiModel
import app.ui.model.ShareEvent
import app.ui.profile.PhotoUploadFragment2
import com.intercom.composer.input.IconProvider
import com.jalridor.android.R
import app.optional.Option as Optional
import com.jalridor.base.data.ServiceZone
import com.jalridor.card.viewmodel.BirthdayViewModel
import com.jalridor.card.viewmodel.CardViewModel
import com.jalridor.card.viewmodel.GenderViewModel
import com.jalridor.card.viewmodel.PhotoUploadViewModel
import com.jalridor.checkout.viewmodels.OrderConfirmationViewModel
import com.jalridor.feed.viewmodels.WebViewViewModel
import app.orders3.CommunityLeaderOrder
import com.jalridor.orders.entities.data.CommunityLeaderOrdersResponse
import app.orders3.IncentiveApplicableSaleInfo
import com.jalridor.orders.viewmodels.EmptyOrdersViewModel
import com.jalridor.orders.viewmodels.OrdersViewModel
import com.jalridor.orders.viewmodels.RestockProblemSelectionViewModel
import com.jalridor.orders.viewmodels.RestockUnitSelectionViewModel
import com.jalridor.profile.viewmodels.AggregatedSalesHistoryViewModel
import com.jalridor.profile.viewmodels.EditProfileViewModel
import app.checkout2.HeroTarget
import app.checkout2.RewardState
import app.campaign.model.CartDeepLink
import app.error.EmptyIoException
import io.intercom.android.sdk.conversation.composer.textinput.TextInputManager
import java.text.ParseException
import app.orders.state.EmptyOrdersEvent as OrdersEvent
import app.orders.repository.OrderRepositoryImpl
import orders.ui.PendingOrdersFragment
import app.catalog.repository2.CatalogRepository
import app.sales.AggregatedSale
import app.sales.AggregatedSaleByWeek
import app.ui.model2.AggregatedSalesHistoryItem
import app.ui.model2.AggregatedSalesHistoryItemUiModel
import app.usecases.SelectedServiceZoneFlowUseCase

/**
 * Shared callback implementation; [kind] selects which handler runs against [target].
 */
class CallbackRouter(val target: Any?, val kind: Int) :
    hr.g_2<Any?, Any?>,
    ActivityResultCallback<Any?>,
    hr.d_2<Any?>,
    hr.a_2,
    Toolbar.OnMenuItemClickListener,
    com.google.android.material.tabs.c_2.b_2,
    IconProvider {

    /**
     * Kinds 0, 1, 9 and 13 return from their own branch; every other kind falls through to the
     * order merge at the bottom.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = target as CatalogRepository
                val hash = input as String
                return holder.addToCart(hash)
            }

            1 -> {
                val deepLink = target as CartDeepLink
                val addDirtyPrefix = input as Boolean
                // Adds the "dirty@" prefix only when the flag is true and the link does not
                // already start with it (case-sensitive). For example, true with "abc" gives
                // "dirty@abc", while "dirty@abc" or a false flag keeps the link as it is.
                return er.q_2.m(
                    com.bumptech.glide.f_2.Q(
                        if (!addDirtyPrefix || deepLink.firebaseDeepLink.startsWith(
                                "dirty@",
                                false
                            )
                        ) deepLink.firebaseDeepLink else "dirty@" + deepLink.firebaseDeepLink
                    )
                )
            }

            9 -> {
                val useCase = target as SelectedServiceZoneFlowUseCase
                val zone = input as ServiceZone
                return useCase.zoneListUseCase.m0(zone).h(er.q_2.m(zone))
            }

            13 -> {
                val repository = target as OrderRepositoryImpl
                val response = input as CommunityLeaderOrdersResponse
                // Sets the repository's paging flag as a side effect before mapping: a null
                // nextPage means there is no further page, so hasMoreOrders becomes false.
                repository.hasMoreOrders = response.paginationInfo.nextPage != null
                val orders = response.data
                return orders.map {
                    com.bumptech.glide.e.u(
                        it
                    )
                }
            }
        }
        // Default branch: target is the order list and input is an array of Optionals, one per
        // order. The result has one entry per array element.
        val iterable = target as List<CommunityLeaderOrder>
        val args = input as Array<Any?>
        return args.mapIndexed { index, it ->
            // An empty Optional leaves the order it was looked up for (the same index) unchanged.
            val saleInfo = (it as Optional<IncentiveApplicableSaleInfo>).unwrap() ?: return@mapIndexed iterable[index]
            // This throws NoSuchElementException when no order in the list has the same order
            // number.
            val order = iterable.first { order -> order.orderNumber == saleInfo.orderNumber }
            order.incentiveApplicableSaleInfo = saleInfo
            order
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            2 -> {
                val fragment = target as PhotoUploadFragment2
                val resultUri = result as Uri?
                if (resultUri != null) {
                    val contentResolver = fragment.context?.contentResolver
                    if (contentResolver != null) {
                        val bitmap = com.bumptech.glide.f_2.I(500, contentResolver, resultUri)?.let {
                            com.bumptech.glide.f_2.j(it, contentResolver, resultUri)
                        }
                        // When no bitmap is produced, photoFile keeps its previous value, yet the
                        // image load below still runs with the null bitmap.
                        if (bitmap != null) {
                            fragment.photoFile = com.bumptech.glide.f_2.M(
                                fragment.requireContext(),
                                bitmap,
                                "temp_photo.jpg",
                                Bitmap.CompressFormat.JPEG,
                                fragment.logger
                            )
                        }
                        com.bumptech.glide.c_2.h(fragment).r(bitmap).F(fragment).M(fragment.binding.photoImage)
                    }
                }
            }

            else -> {
                // Default for every kind but 2: target is the fragment and the result is an
                // ActivityResult.
                val fragment = target as PendingOrdersFragment
                val activityResult = result as ActivityResult
                // Only a result code of 1 reloads pending orders; other codes are ignored.
                if (activityResult.resultCode == 1) {
                    fragment.viewModel.loadPendingOrders()
                }
            }
        }
    }

    @Throws(ParseException::class)
    override fun accept(received: Any?) {
        when (kind) {
            3 -> {
                val model = target as BirthdayViewModel
                val throwable = received as Throwable
                // Loading is cleared before the error is reported; a null state stays null because
                // of the safe-call copy.
                model.mutableState.value = model.mutableState.value?.copy(isLoading = false)
                model.onError("onViewActive", throwable)
            }

            4 -> {
                val model = target as CardViewModel
                val shareContent = received as Pair<Uri, String>
                // The shared Uri goes into both the stream extra and the clip data, and the
                // message text is built from the string resource with the second value of the
                // pair.
                val sendIntent = Intent().apply {
                    action = "android.intent.action.SEND"
                    addFlags(1)
                    putExtra("android.intent.extra.STREAM", shareContent.first)
                    putExtra(
                        "android.intent.extra.TEXT",
                        model.context.resources.getString(R.string.card_step_share_message, shareContent.second)
                    )
                    clipData = ClipData.newRawUri(null, shareContent.first)
                }
                com.bumptech.glide.f_2.N(
                    model.mutableCardState,
                    ShareEvent.ShareEventOpen(
                        Intent.createChooser(
                            sendIntent.apply {
                                // The MIME type is set on the send intent itself before it is
                                // wrapped in a chooser with no title.
                                type = "image/*"
                            }, null
                        )
                    )
                )
            }

            5 -> {
                val model = target as GenderViewModel
                val throwable = received as Throwable
                // Connection failures show a generic localized message and server errors show the
                // server's own message. Anything else is only logged, with no user-facing event.
                if (throwable is EmptyIoException) {
                    com.bumptech.glide.f_2.N(
                        model.mutableGenderState,
                        GenderEvent.GenderEventError(
                            model.resourceProvider.getString(
                                R.string.connection_error
                            )
                        )
                    )
                } else if (throwable is ServerException) {
                    com.bumptech.glide.f_2.N(model.mutableGenderState, GenderEvent.GenderEventError(throwable.message))
                } else {
                    model.logger.logDebugError("updateName", throwable)
                }
                // Runs after every branch above, so loading ends whatever the error type.
                model.mutableGender.value = model.mutableGender.value?.copy(isLoading = false)
            }

            8 -> {
                val model = target as OrderConfirmationViewModel
                val this_aggregatedSalesHistory = received as AggregatedSaleByWeek
                val hero = RewardState.Hero(
                    HeroTarget(
                        model.sessionStore.getString(R.string.aggregated_sales_this_week), model.priceFormatter.transform(
                            this_aggregatedSalesHistory.applicableTotal
                        )
                    )
                )
                // Copies from events but writes to mutableEvents; if events holds null, null is
                // written.
                model.mutableEvents.value = model.events.value?.copy(hero = hero)
            }

            10 -> {
                val model = target as WebViewViewModel
                val throwable = received as Throwable
                // Kind 18 logs under the same tag.
                model.logger.logDebugError("contactSupportOnWhatsApp", throwable)
            }

            15 -> {
                val model = target as EmptyOrdersViewModel
                val link = received as String
                // The share message is emitted through errorState, not through a separate share
                // stream.
                com.bumptech.glide.f_2.N(
                    model.errorState,
                    OrdersEvent.ShareCatalogLink(
                        model.resources.getFormattedString(
                            R.string.share_catalog_link,
                            link
                        )
                    )
                )
            }

            16 -> {
                val model = target as OrdersViewModel
                val throwable = received as Throwable
                model.logger.logDebugError("getPendingOrdersCounter", throwable)
            }

            18 -> {
                val model = target as RestockUnitSelectionViewModel
                val throwable = received as Throwable
                model.logger.logDebugError("contactSupportOnWhatsApp", throwable)
            }

            19 -> {
                val model = target as AggregatedSalesHistoryViewModel
                val aggregatedSale = received as List<AggregatedSale>
                // Builds one UI row per sale with a "start - end" date range and a localized month
                // name. Month names must match the English spellings exactly, otherwise the row
                // gets the unknown label.
                val sales = aggregatedSale.map { sale ->
                    AggregatedSalesHistoryItemUiModel(sale.week,
                        "${model.formatDate(sale.startDate)} - ${model.formatDate(sale.endDate)}",
                        when (sale.month) {
                            "January" -> R.string.january
                            "February" -> R.string.february
                            "March" -> R.string.march
                            "April" -> R.string.april
                            "May" -> R.string.may
                            "June" -> R.string.june
                            "July" -> R.string.july
                            "August" -> R.string.august
                            "September" -> R.string.september
                            "October" -> R.string.october
                            "November" -> R.string.november
                            "December" -> R.string.december
                            else -> R.string.unknown
                        }.let { stringRes ->
                            model.resourceProvider.getString(stringRes)
                        },
                        model.valueFormatter.transform(sale.applicableTotalSales),
                        sale.applicableTotalSales
                    )
                }.map { item ->
                    AggregatedSalesHistoryItem.Item(item)
                }.groupBy { month ->
                    month.aggregatedSaleHistoryItemUiModel.month
                }.map {
                    // groupBy keeps months in order of first appearance, and each section starts
                    // with a header whose total is the sum of its rows' raw values. For example,
                    // January weeks of 100 and 50 followed by a February week of 30 give a January
                    // header totalling 150, two items, a February header totalling 30, then one
                    // item. Rows with unrecognized months all fall into one shared unknown
                    // section.
                    listOf(AggregatedSalesHistoryItem.SectionHeader(it.key, model.valueFormatter.transform(it.value.sumOf {
                        sale -> sale.aggregatedSaleHistoryItemUiModel.rawValue
                    })))
                    .plus(it.value)
                }.flatten()
                // Empty is always prepended, so items is never empty; isEmpty is computed from the
                // section list alone.
                model.mutableState.value = model.state.value?.copy(
                    items = listOf(AggregatedSalesHistoryItem.Empty)
                        .plus(sales), isEmpty = sales.isEmpty()
                )
            }

            else -> {
                // Catches every kind not listed above in accept and casts target to
                // EditProfileViewModel.
                val model = target as EditProfileViewModel
                val throwable = received as Throwable
                model.logger.logDebugError("getPhotoUploadCompletable", throwable)
            }
        }
    }

    override fun run() {
        when (kind) {
            6 -> {
                val model = target as PhotoUploadViewModel
                com.bumptech.glide.f_2.N(model.mutablePhotoUploadState, PhotoUploadEvent.PhotoUploadEventDismiss)
                // Rebuilds the model with its first flag set to false and isUploading carried
                // over; a null value stays null.
                model.mutablePhotoUpload.value = model.mutablePhotoUpload.value?.let {
                    PhotoUploadUiModel(false, it.isUploading)
                }
            }

            else -> {
                val model = target as RestockProblemSelectionViewModel
                // Default for every kind but 6: clears the loading flag and keeps the rest of the
                // state.
                model.stateLiveData.value = model.stateLiveData.value?.copy(loading = false)
            }
        }
    }

    override fun getIconDrawable(name: String?, context: Context?): Drawable? {
        // The icon name is ignored; a new input is created on each call and asked for its
        // drawable.
        return (target as TextInputManager).createInput().getIconDrawable(context)
    }

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        // A null menuItem throws NullPointerException because of the non-null assertion.
        return (target as ToolbarFragment).handleMenuItemSelected(menuItem!!)
    }
}
