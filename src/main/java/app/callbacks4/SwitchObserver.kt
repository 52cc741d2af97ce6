/*
 * Routes every value emitted to one Observer into one of thirteen screen-specific render routines,
 * picked by an integer tag that is fixed when the observer is built. Each routine casts the stored
 * target to a particular activity, fragment or binding delegate, and casts the emitted value to
 * the matching UI model or state. It then writes that model into the target's view binding,
 * adapters, click listeners and fragment transactions. The observer keeps no state of its own
 * beyond target and tag, so each emission is rendered from the value plus whatever the views
 * already show. The tag must agree with the real types of the target and the values, or the casts
 * throw on the first emission.
 */
package app.callbacks4

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.iterator
import androidx.fragment.app.commit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.jalridor.android.R
import com.jalridor.auth.SelfSelectionActivity
import com.jalridor.basket.BasketActivity
import com.jalridor.catalog.ProductDetailActivity
import com.jalridor.checkout.CheckoutActivity
import com.jalridor.checkout.OrderConfirmationActivity
import com.jalridor.components.utils.FragmentViewBindingDelegate
import com.jalridor.home.HomeActivity
import com.jalridor.orders.EndUserOrderDetailActivity
import app.callbacks3.ProductsClickListener
import app.checkout.BasketUiModel
import app.catalog.ui2.CatalogUiModel
import app.catalog.ui2.ProductDetailUiModel
import app.checkout2.CheckoutViewState
import app.checkout2.OrderConfirmationUiModel
import checkout2.AddressFormChangeHandler
import app.basket.ui.ProductsFragment
import app.basket.ui.CategoriesFragment
import app.basket.ui.ViewModelSubscription
import app.injection.ProfileFragment
import app.optional.NoneOption
import app.optional.Some
import app.signin.ui.SelfSelectionUiModel
import app.stockout.StockoutUiModel
import app.stockout2.StockoutFragment
import app.incentives.model.EarnUiModel
import app.orders3.OrderStatus2 as OrderStatus
import app.orders3.OrderStatus as OrderStatus2
import app.orders5.OrderDetailUiModel
import app.orders5.TabOrdersUiModel
import app.orders7.CommentUiModel
import app.events2.HomeUiModel
import app.feed2.ClientFeedFragment2
import app.ui.actions.setDebouncedClickListener
import earn.ui.EarnFragment
import earn.ui.EarnCountDownTimer
import earn.ui.OrderActionClickHandler
import earn.ui.OrdersButtonClickHandler
import earn.ui.CountryInfoClickHandler
import earn.ui.EarnRetryClickAction as WeeklyIncentivesClickHandler
import earn.ui.EarnRefreshAction as WeeklyIncentivesSubtitleClickHandler
import orders.ui.OrdersTabFragment
import orders.ui.OrdersFragment
import orders.ui.EmptyOrdersFragment
import orders.ui.RestockCommentFragment
import orders.ui.OrderDetailViewHandler
import orders.ui.EndUserOrderDetailLongClickListener

/**
 * Pairs a receiver with a routine selector. Typing it as Observer<Any?> lets the same class be
 * registered on LiveData of any value type. In exchange, every routine starts with unchecked
 * casts. target is whatever the routine for the tag expects, such as an activity, a fragment or a
 * FragmentViewBindingDelegate.
 */
class SwitchObserver(
    val target: Any,
    val tag: Int,
) : Observer<Any?> {

    /**
     * Called by LiveData with each new value while the observing lifecycle is active. The target
     * never changes, so every call for a given tag renders onto the same screen object.
     */
    override fun onChanged(value: Any?) {
        // Tags 0 to 11 each map to one routine. Every other value, for example 12 or -1, falls to
        // the else branch and is treated as a stockout state. A wrong tag therefore fails at the
        // cast rather than being ignored.
        when (tag) {
            0 -> observeOnLoadedState(target, value)
            1 -> observeLceView(target, value)
            2 -> observeProductDetail(target, value)
            3 -> observeProducts(target, value)
            4 -> observeCheckoutState(target, value)
            5 -> observeConfirmationState(target, value)
            6 -> observeOnLifecycleOwner(target, value)
            7 -> observeEarnLceView(target, value)
            8 -> observeHomeState(target, value)
            9 -> updateOrders(target, value)
            10 -> bindOrderDetail(target, value)
            11 -> observeCommentLceView(target, value)

            else -> bindStockoutState(target, value)
        }
    }

    /**
     * Shows or hides the progress bar from the loading flag and changes nothing else on the
     * screen. GONE also removes the bar from layout, so the space it took is freed.
     */
    private fun observeOnLoadedState(
        reference: Any,
        referenceInfo: Any?
    ) {
        // The value must be a non-null SelfSelectionUiModel. A null value or any other type throws
        // at the cast on the next line.
        val activity = reference as SelfSelectionActivity
        val uiModel = referenceInfo as SelfSelectionUiModel

        activity.binding.progressBar.visibility = if (uiModel.loading) View.VISIBLE else View.GONE
    }

    /**
     * Hands all rendering of the basket state to the activity's own renderState, so the basket
     * views are not touched here.
     */
    private fun observeLceView(
        componentActivity: Any,
        basketUiModel: Any?
    ) {
        val activity = componentActivity as BasketActivity
        val uiModel = basketUiModel as BasketUiModel
        activity.renderState(uiModel)
    }

    /**
     * Refreshes the product detail screen in four steps. It asks for the options menu to be
     * rebuilt, stores the cart count on the activity, sets the toolbar title, and submits the
     * detail rows to the adapter. It then configures the quantity picker and the add button.
     */
    private fun observeProductDetail(
        componentActivity: Any,
        oldProductDetailData: Any?
    ) {
        val activity = componentActivity as ProductDetailActivity
        val uiModel = oldProductDetailData as ProductDetailUiModel

        activity.invalidateOptionsMenu()
        activity.cartCount = uiModel.productsOnCart
        activity.binding.toolbar.setTitle(uiModel.categoryName)
        activity.productDetailAdapter.submitList(uiModel.productDetail)

        // The picker gets its quantity and unit even when it is about to be hidden. This way it
        // already holds current values if a later emission shows it.
        activity.binding.pickerViewProductDetail.setQuantity(uiModel.quantity)
        activity.binding.pickerViewProductDetail.setUnitOfMeasurement(uiModel.unitOfMeasure)
        // The unit label appears only for a non-empty unit. For example, an empty unitOfMeasure
        // hides it, while any non-empty value shows it.
        activity.binding.pickerViewProductDetail.setUnitOfMeasurementVisibility(uiModel.unitOfMeasure.isNotEmpty())
        // The picker and the add button are mutually exclusive. isInCart true shows the picker and
        // hides the button, and false does the reverse.
        activity.binding.pickerViewProductDetail.visibility =
            if (uiModel.isInCart) View.VISIBLE else View.GONE
        activity.binding.buttonAddProduct.visibility =
            if (uiModel.isInCart) View.GONE else View.VISIBLE

        // The picker's decrement control shows the delete icon when canBeRemoved is true and the
        // less icon otherwise.
        if (uiModel.canBeRemoved) {
            activity.binding.pickerViewProductDetail.setDeleteIcon()
        } else {
            activity.binding.pickerViewProductDetail.setLessIcon()
        }
    }

    /**
     * Renders the product list fragment. The parameter is named componentActivity, but the target
     * is cast to ProductsFragment.
     */
    private fun observeProducts(
        componentActivity: Any,
        catalogUiModelData: Any?
    ) {
        val activity = componentActivity as ProductsFragment
        val uiModel = catalogUiModelData as CatalogUiModel

        // The options menu belongs to the host activity, so the rebuild request goes through
        // requireActivity(). That call throws if the fragment is not attached.
        activity.requireActivity().invalidateOptionsMenu()
        activity.binding.progressBar.visibility = if (uiModel.loading) View.VISIBLE else View.GONE
        // A network error shows the no-connection view and hides the list. Without an error the
        // list shows and that view is hidden, so exactly one of the two is visible.
        activity.binding.noConnectionViewProducts.visibility =
            if (uiModel.errorNetwork) View.VISIBLE else View.GONE
        activity.binding.recyclerViewProducts.visibility =
            if (uiModel.errorNetwork) View.GONE else View.VISIBLE
        // When the fragment has no adapter yet, the whole list update is skipped. Otherwise the
        // items are replaced wholesale, and notifyDataSetChanged redraws every row because no
        // per-item diff is computed.
        activity.adapter?.let { productsAdapter ->
            productsAdapter.items.clear()
            productsAdapter.items.addAll(uiModel.dataProducts)
            productsAdapter.notifyDataSetChanged()
        }

        // The selected client is an option type. With NoneOption the toolbar gets the normal
        // header, with a ProductsClickListener built with tag 3. With Some it gets the client
        // search header, showing that client's name and using a ViewModelSubscription.
        when (val clientSelected = uiModel.client) {
            NoneOption -> activity.setupHeaderToolbar(
                activity.binding.toolbar,
                ProductsClickListener(activity, 3)
            )

            is Some -> activity.setupClientSearchToolbar(
                activity.binding.toolbar,
                clientSelected.value.name,
                ViewModelSubscription(activity)
            )
        }
        // The cart count is stored on the fragment after the menu rebuild was requested.
        activity.cartItemCount = uiModel.productsOnCart
    }

    /**
     * Renders a single CheckoutViewState variant per emission. Each branch touches only its own
     * views, so any view a branch does not mention keeps whatever an earlier emission set.
     */
    private fun observeCheckoutState(
        componentActivity: Any,
        uiModelData: Any?
    ) {
        val activity = componentActivity as CheckoutActivity
        val uiModel = uiModelData as CheckoutViewState

        when (uiModel) {
            is CheckoutViewState.InitialData -> {
                // Both client fields share the same editable flag from the state. clowResponsible
                // is true only while the activity has no acceptedOrderNumber.
                activity.bindEditableField(
                    activity.binding.autocompleteEditTextClientName,
                    text = uiModel.clientName,
                    fieldEnable = uiModel.isClientEditionEnabled,
                    clowResponsible = activity.acceptedOrderNumber == null
                )

                activity.bindEditableField(
                    activity.binding.autocompleteEditTextClientMobile,
                    text = uiModel.clientMobile,
                    fieldEnable = uiModel.isClientEditionEnabled,
                    clowResponsible = activity.acceptedOrderNumber == null
                )
                activity.binding.editTextLeaderName.setText(uiModel.leaderName)
                activity.binding.editTextLeaderLastName.setText(uiModel.leaderLastName)
                activity.binding.editTextLeaderCity.setText(uiModel.leaderCity)
                activity.binding.editTextEmail.setText(uiModel.email)
                activity.binding.editTextFiscalId.setText(uiModel.fiscalId)

                // A null list of fiscal id types gives an empty dropdown adapter instead of
                // failing.
                val fiscalIdTypeLabels = uiModel.fiscalIdTypes?.map { it.typeLabel } ?: emptyList()
                val adapter = ArrayAdapter(activity, R.layout.dropdown_menu_popup_item_fiscal_type, fiscalIdTypeLabels)
                activity.binding.dropdownFiscalIdType.setAdapter(adapter)

                // Falls back to the first type, then to an empty text
                val selectedTypeLabel = uiModel.fiscalIdTypes
                    ?.firstOrNull { it.typeId == uiModel.leaderFiscalIdType }
                    ?.typeLabel
                    ?: uiModel.fiscalIdTypes?.firstOrNull()?.typeLabel
                    ?: ""

                // Worked example with types (1, "A") and (2, "B"). A leaderFiscalIdType of 2
                // selects "B", a type of 3 falls back to "A", and a null list gives an empty text.
                // Passing false as the filter argument stops AutoCompleteTextView from filtering
                // the dropdown by this text.
                activity.binding.dropdownFiscalIdType.setText(selectedTypeLabel, false)
            }

            is CheckoutViewState.LoadCartInfo -> {
                activity.binding.textViewTotal.text = uiModel.total
                activity.binding.textViewDiscount.text = uiModel.discount
                activity.binding.textViewTotalUponDelivery.text = uiModel.totalUponDelivery
                activity.binding.textViewTotalProfit.text = uiModel.totalProfit
            }

            is CheckoutViewState.LoadAddressInfo -> {
                // The form receives its configuration together with the confirmed flag first, and
                // only then its field data.
                activity.binding.addressForm.setFormResponse(
                    uiModel.addressFormConfig,
                    uiModel.confirmed
                )
                activity.binding.addressForm.setData(uiModel.data)
                // A confirmed address shows the verified text and hides the verify button.
                // Otherwise the verify button shows and the verified text is hidden.
                if (uiModel.confirmed) {
                    activity.binding.textViewAddressVerified.visibility = View.VISIBLE
                    activity.binding.buttonVerifyAddress.visibility = View.GONE
                } else {
                    activity.binding.textViewAddressVerified.visibility =
                        if (uiModel.confirmed) View.VISIBLE else View.GONE
                    activity.binding.buttonVerifyAddress.visibility =
                        if (uiModel.confirmed) View.GONE else View.VISIBLE
                }

                // A new AddressFormChangeHandler wrapping the activity's viewModel is created on
                // every LoadAddressInfo emission.
                activity.binding.addressForm.setOnChangeListener(
                    AddressFormChangeHandler(activity.viewModel)
                )
            }

            // Loading carries no view changes. The loading overlay is driven only by LoadingState.
            CheckoutViewState.Loading -> {}

            is CheckoutViewState.LoadingState -> {
                activity.binding.loadingView.visibility =
                    if (uiModel.loading) View.VISIBLE else View.GONE
            }

            is CheckoutViewState.Empty -> {
                // Empty, Done and Reset each leave exactly one of three address views visible.
                // Empty shows the verified text, Done shows the verify button, and Reset shows the
                // manual address text.
                activity.binding.textViewAddressVerified.visibility = View.VISIBLE
                activity.binding.buttonVerifyAddress.visibility = View.GONE
                activity.binding.textViewManualAddress.visibility = View.GONE
            }

            is CheckoutViewState.Done -> {
                activity.binding.textViewAddressVerified.visibility = View.GONE
                activity.binding.buttonVerifyAddress.visibility = View.VISIBLE
                activity.binding.textViewManualAddress.visibility = View.GONE
            }

            is CheckoutViewState.Reset -> {
                activity.binding.textViewManualAddress.visibility = View.VISIBLE
                activity.binding.buttonVerifyAddress.visibility = View.GONE
                activity.binding.textViewAddressVerified.visibility = View.GONE
            }

            is CheckoutViewState.ValidateClientPhone -> {
                // Only an invalid phone produces a message. A valid result changes nothing and
                // does not dismiss a Snackbar that is already showing.
                if (!uiModel.isValid) {
                    Snackbar.make(
                        activity.binding.coordinatorLayout,
                        activity.resources.getString(R.string.checkout_error_verify_phone_number),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            is CheckoutViewState.LoadContactsDirectory -> {
                // The contact list is replaced in place. filteredContacts is then assigned the
                // same list object as contacts, not a separate filtered copy.
                val contactsAdapter = activity.contactsAdapter
                contactsAdapter.contacts.clear()
                contactsAdapter.contacts.addAll(uiModel.contacts)
                contactsAdapter.filteredContacts = contactsAdapter.contacts
            }

            is CheckoutViewState.NoConnectionState -> {
                activity.binding.noConnectionView.visibility =
                    if (uiModel.errorNetwork) View.VISIBLE else View.GONE
            }

            is CheckoutViewState.ErrorState -> {
                // All six field error flags are applied first. This means every faulty field is
                // marked, while the when block below reports and scrolls to only one of them. The
                // two address flags have no field-level marker here.
                activity.setFieldError(
                    activity.binding.autocompleteEditTextClientNameTil,
                    uiModel.isClientNameError
                )
                activity.setFieldError(
                    activity.binding.autocompleteEditTextClientMobileTil,
                    uiModel.isClientMobileError
                )
                activity.setFieldError(
                    activity.binding.editTextLeaderNameTil,
                    uiModel.isLeaderNameError
                )
                activity.setFieldError(
                    activity.binding.editTextLeaderLastNameTil,
                    uiModel.isLeaderLastNameError
                )
                activity.setFieldError(
                    activity.binding.editTextEmailTil,
                    uiModel.isLeaderEmailError
                )
                activity.setFieldError(
                    activity.binding.editTextFiscalIdTil,
                    uiModel.isLeaderFiscalIdError
                )

                // The first true flag wins, in this order: client name, client mobile, leader
                // name, last name, email, fiscal id, address, and address verification. For
                // example, if both isLeaderNameError and isLeaderEmailError are true, only the
                // empty-name message shows and the scroll goes to the name field.
                when {
                    uiModel.isClientNameError -> {
                        Snackbar.make(
                            activity.binding.coordinatorLayout,
                            activity.getString(R.string.checkout_error_client_name_empty),
                            Snackbar.LENGTH_LONG
                        ).show()
                        // The target scroll offset is the field's top minus the spacing_large_600
                        // dimension in pixels. For example, a top of 900 and a dimension of 48
                        // scroll to 852, which leaves a margin above the field. top is measured
                        // relative to the field's parent.
                        activity.binding.scrollView.scrollTo(
                            0,
                            activity.binding.autocompleteEditTextClientNameTil.top -
                                    activity.resources.getDimensionPixelSize(R.dimen.spacing_large_600)
                        )
                        activity.binding.autocompleteEditTextClientNameTil.requestFocus()
                    }

                    uiModel.isClientMobileError -> {
                        Snackbar.make(
                            activity.binding.coordinatorLayout,
                            activity.getString(R.string.checkout_error_verify_phone_number),
                            Snackbar.LENGTH_LONG
                        ).show()
                        activity.binding.scrollView.scrollTo(
                            0,
                            activity.binding.autocompleteEditTextClientMobileTil.top -
                                    activity.resources.getDimensionPixelSize(R.dimen.spacing_large_600)
                        )
                        activity.binding.autocompleteEditTextClientMobileTil.requestFocus()
                    }

                    uiModel.isLeaderNameError -> {
                        Snackbar.make(
                            activity.binding.coordinatorLayout,
                            activity.getString(R.string.checkout_error_name_empty),
                            Snackbar.LENGTH_LONG
                        ).show()
                        activity.binding.scrollView.scrollTo(
                            0,
                            activity.binding.editTextLeaderNameTil.top -
                                    activity.resources.getDimensionPixelSize(R.dimen.spacing_large_600)
                        )
                        activity.binding.editTextLeaderNameTil.requestFocus()
                    }

                    uiModel.isLeaderLastNameError -> {
                        Snackbar.make(
                            activity.binding.coordinatorLayout,
                            activity.getString(R.string.checkout_error_last_name_empty),
                            Snackbar.LENGTH_LONG
                        ).show()
                        activity.binding.scrollView.scrollTo(
                            0,
                            activity.binding.editTextLeaderLastNameTil.top -
                                    activity.resources.getDimensionPixelSize(R.dimen.spacing_large_600)
                        )
                        activity.binding.editTextLeaderLastNameTil.requestFocus()
                    }

                    uiModel.isLeaderEmailError -> {
                        Snackbar.make(
                            activity.binding.coordinatorLayout,
                            activity.getString(R.string.checkout_error_verify_email),
                            Snackbar.LENGTH_LONG
                        ).show()
                        activity.binding.scrollView.scrollTo(
                            0,
                            activity.binding.editTextEmailTil.top -
                                    activity.resources.getDimensionPixelSize(R.dimen.spacing_large_600)
                        )
                        activity.binding.editTextEmailTil.requestFocus()
                    }

                    uiModel.isLeaderFiscalIdError -> {
                        Snackbar.make(
                            activity.binding.coordinatorLayout,
                            activity.getString(R.string.checkout_error_verify_fiscal_id),
                            Snackbar.LENGTH_LONG
                        ).show()
                        // This branch scrolls so the fiscal id type field's top comes into view,
                        // but it moves focus to the fiscal id text field.
                        activity.binding.scrollView.scrollTo(
                            0,
                            activity.binding.fiscalIdTypeTil.top -
                                    activity.resources.getDimensionPixelSize(R.dimen.spacing_large_600)
                        )
                        activity.binding.editTextFiscalIdTil.requestFocus()
                    }

                    // The address error and the verification-needed branches both scroll to the
                    // address form and focus it. They differ only in their message.
                    uiModel.isAddressError -> {
                        Snackbar.make(
                            activity.binding.coordinatorLayout,
                            activity.getString(R.string.checkout_error_address_form),
                            Snackbar.LENGTH_LONG
                        ).show()
                        activity.binding.scrollView.scrollTo(
                            0,
                            activity.binding.addressForm.top -
                                    activity.resources.getDimensionPixelSize(R.dimen.spacing_large_600)
                        )
                        activity.binding.addressForm.requestFocus()
                    }

                    // Reached only when no field error and no address error is set.
                    uiModel.isAddressVerificationNeeded -> {
                        Snackbar.make(
                            activity.binding.coordinatorLayout,
                            activity.getString(R.string.checkout_error_verify_on_map),
                            Snackbar.LENGTH_LONG
                        ).show()
                        activity.binding.scrollView.scrollTo(
                            0,
                            activity.binding.addressForm.top -
                                    activity.resources.getDimensionPixelSize(R.dimen.spacing_large_600)
                        )
                        activity.binding.addressForm.requestFocus()
                    }
                }
            }
        }
    }

    /**
     * Renders the order confirmation screen. It writes the title, shows the earnings and hero
     * sections only when present, shows the loading coin, and shrinks the illustration whenever
     * the hero or the loader occupies the screen.
     */
    private fun observeConfirmationState(
        reference: Any,
        uiModelReferenceInfo: Any?
    ) {
        val activity = reference as OrderConfirmationActivity
        val uiModel = uiModelReferenceInfo as OrderConfirmationUiModel

        // The title format takes the leader name and the delivery date as its two arguments.
        activity.binding.textViewTitle.text = activity.getString(
            R.string.order_confirmation_title,
            uiModel.orderConfirmation.leaderName,
            uiModel.orderConfirmation.deliveryDate
        )
        // The commission text is written only when earnings exist. When earnings is null the old
        // text stays, but the container below is hidden.
        uiModel.earnings?.let { earnings ->
            activity.binding.earningsContent.binding.textViewCommission.text = earnings.commission
        }

        // The earnings content is visible only when earnings is non-null.
        activity.binding.earningsContent.visibility =
            if (uiModel.earnings == null) View.GONE else View.VISIBLE

        // Title and subtitle come from hero.target. The mask image is made visible here, and
        // nothing in this routine hides it again.
        uiModel.hero?.let { hero ->
            val heroItemBinding = activity.binding.heroHeaderContent.binding
            heroItemBinding.textViewHeroTitle.text = hero.target.title
            heroItemBinding.textViewHeroSubtitle.text = hero.target.subtitle
            heroItemBinding.imageViewHeroMask.visibility = View.VISIBLE
        }

        activity.binding.heroHeaderContent.visibility =
            if (uiModel.hero == null) View.GONE else View.VISIBLE

        activity.binding.loadingCoin.visibility = if (uiModel.isLoading) View.VISIBLE else View.GONE

        // When either a hero or the loader is present, the illustration is capped at
        // small_woman_size in both directions. It is also pinned to the start of its constraints
        // with a horizontal bias of 0. Reassigning layoutParams makes the view lay out again with
        // the new limits. Nothing in this routine restores the larger size when both conditions
        // later become false.
        if (uiModel.hero != null || uiModel.isLoading) {
            val imageViewParams =
                activity.binding.imageViewWoman.layoutParams as ConstraintLayout.LayoutParams

            imageViewParams.matchConstraintMaxWidth =
                activity.resources.getDimensionPixelSize(R.dimen.small_woman_size)
            imageViewParams.matchConstraintMaxHeight =
                activity.resources.getDimensionPixelSize(R.dimen.small_woman_size)
            imageViewParams.horizontalBias = 0.0f
            activity.binding.imageViewWoman.layoutParams = imageViewParams
        }
    }

    /**
     * The emitted value is a LifecycleOwner, or null. For each non-null owner, an observer is
     * added that clears the delegate's binding when that owner is destroyed, so the binding does
     * not outlive the view it came from. A null value registers nothing. Each emission adds a
     * separate observer.
     */
    private fun observeOnLifecycleOwner(
        reference: Any,
        value: Any?
    ) {
        val delegate = reference as FragmentViewBindingDelegate<*>
        val lifecycleOwner: LifecycleOwner? = value as LifecycleOwner?

        lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                delegate.binding = null
            }
        })
    }

    /**
     * Renders the earn screen section by section. Each section is updated only when its part of
     * the model is non-null, so a null part leaves the views from the last emission in place.
     */
    private fun observeEarnLceView(reference: Any, value: Any?) {
        val fragment = reference as EarnFragment
        val uiModel = value as EarnUiModel

        // Update loading state
        fragment.binding.swipeRefresh.isRefreshing = uiModel.loading

        // Update greeting
        uiModel.name?.let { name ->
            val greetingText = if (!name.isNullOrBlank()) {
                fragment.resources.getString(R.string.earn_name_greeting, name)
            } else {
                fragment.resources.getString(R.string.earn_default_greeting)
            }
            fragment.binding.textViewGreeting.text = greetingText
        }

        // Update bonus on sales banner
        uiModel.appliesForBonusOnSales?.let { applies ->
            fragment.binding.wantApplyForBonusOnSalesBanner.visibility =
                if (applies) View.GONE else View.VISIBLE
        }

        // Update CL order stepper
        uiModel.lastCommunityLeaderOrder?.let { order ->
            val orderNumberText = fragment.getString(
                R.string.cl_orden_stepper_number,
                order.orderNumber
            )
            val deliveryDateText = fragment.getString(
                R.string.cl_orden_stepper_delivery_date,
                order.deliveryDateFormatted
            )
            // statusText falls back to empty text when the status or its label resource is
            // missing. actionText stays null in that case.
            val statusText = order.status?.labelRes?.let { fragment.getString(it) } ?: ""
            val actionText = order.status?.actionLabelRes?.let { fragment.getString(it) }

            fragment.binding.clPelvaTra.textViewOrderNumber.text = orderNumberText
            fragment.binding.clPelvaTra.textViewDeliveryDate.text = deliveryDateText
            fragment.binding.clPelvaTra.textViewStatus.text = statusText
            fragment.binding.clPelvaTra.progressIndicator.progress = order.progress

            // The drawable goes in the end slot beside the order number. A null drawable resource
            // clears any icon set before.
            val drawable = order.drawable?.let { ContextCompat.getDrawable(fragment.requireContext(), it) }
            fragment.binding.clPelvaTra.textViewOrderNumber.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
            fragment.binding.clPelvaTra.minimumClOrderBanner.text =
                order.minimumClOrderMessage ?: ""
            // The minimum order banner is visible only for a non-blank message, and a null message
            // also writes empty text.
            fragment.binding.clPelvaTra.minimumClOrderBanner.visibility =
                if (order.minimumClOrderMessage.isNullOrBlank()) View.GONE else View.VISIBLE

            // With no action label, the action button's text, listener and visibility are left as
            // they were.
            actionText?.let {
                fragment.binding.clPelvaTra.actionButton.text = it
                fragment.binding.clPelvaTra.actionButton.setDebouncedClickListener(
                    OrderActionClickHandler(fragment, order)
                )
                fragment.binding.clPelvaTra.actionButton.visibility = View.VISIBLE
            }

            // Each emission with an order installs fresh debounced listeners on the card root and
            // on the minimum order banner.
            fragment.binding.clPelvaTra.root.setDebouncedClickListener(
                OrdersButtonClickHandler(fragment)
            )
            fragment.binding.clPelvaTra.minimumClOrderBanner.setDebouncedClickListener(
                CountryInfoClickHandler(fragment)
            )
            fragment.binding.clPelvaTra.root.visibility = View.VISIBLE
        } ?: run {
            fragment.binding.clPelvaTra.root.visibility = View.GONE
        }

        // Update incentives summary
        uiModel.incentivesSummary?.let { summary ->
            val isStockOutBannerVisible = uiModel.showStockOutsBanner
            // The stockouts banner gets its visibility and a fresh bounce animation on every
            // emission that has a summary, even when the banner is hidden.
            fragment.binding.stockoutsBanner.setVisibility(
                if (isStockOutBannerVisible) View.VISIBLE else View.GONE
            )
            fragment.binding.stockoutsBanner.startAnimation(
                AnimationUtils.loadAnimation(
                    fragment.requireContext(),
                    R.anim.bounce_animation
                )
            )
            val isTotalEarningsBannerVisible = summary.isTotalEarningsBannerVisible
            val totalEarnings = summary.totalEarnings

            fragment.binding.totalEarningsItem.textViewTotalEarnings.text = totalEarnings
            fragment.binding.totalEarningsItem.root.visibility =
                if (isTotalEarningsBannerVisible) View.VISIBLE else View.GONE

            val dailyIncentiveData = summary.dailyIncentiveData
            val countDownMilliseconds = uiModel.countDownMilliseconds
            // Missing daily data counts as no daily incentives. Exactly one of the no-incentives
            // banner and the summary is then visible.
            val areThereDailyIncentives = dailyIncentiveData?.areThereDailyIncentives ?: false

            fragment.binding.dailyIncentivesItem.noDailyIncentivesBanner.visibility = if (areThereDailyIncentives) View.GONE else View.VISIBLE
            fragment.binding.dailyIncentivesItem.dailyIncentivesSummary.visibility = if (areThereDailyIncentives) View.VISIBLE else View.GONE

            dailyIncentiveData?.let { incentiveData ->
                val incentivesText = fragment.resources.getString(
                    R.string.earn_daily_incentives_message,
                    incentiveData.maxBonus
                )
                fragment.binding.dailyIncentivesItem.textViewDailyIncentives.text = incentivesText
                // The countdown restarts only when both the daily data and the milliseconds are
                // present. The timer is stored on the viewModel, and the previous one is cancelled
                // first so only one timer ticks. start() returns the timer, which is what gets
                // stored.
                countDownMilliseconds?.let { milliseconds ->
                    // Restart the countdown, cancelling any running one
                    val viewModel = fragment.viewModel
                    viewModel.countDownTimer?.cancel()
                    viewModel.countDownTimer = EarnCountDownTimer(milliseconds, viewModel).start()
                }
            }

            // A null bonus flag counts as false, which hides the weekly section whenever weekly
            // data is present.
            val appliesForBonus = uiModel.appliesForBonusOnSales ?: false
            summary.weeklyIncentiveData?.let { weeklyData ->
                fragment.binding.weeklyIncentivesItem.root.visibility =
                    if (appliesForBonus) View.VISIBLE else View.GONE
                fragment.binding.weeklyIncentivesItem.weeklyIncentivesSubtitle.setDebouncedClickListener(
                    WeeklyIncentivesSubtitleClickHandler(fragment)
                )
                fragment.binding.weeklyIncentivesItem.textViewWeeklyIncentives.text =
                    weeklyData.applicableTotal
                // An empty weekly list shows the no-incentives banner and hides the list. A
                // non-empty list does the reverse.
                fragment.binding.weeklyIncentivesItem.noWeeklyIncentivesBanner.visibility =
                    if (weeklyData.weeklyIncentives.isEmpty()) View.VISIBLE else View.GONE
                fragment.binding.weeklyIncentivesItem.recyclerViewWeeklyIncentives.visibility =
                    if (weeklyData.weeklyIncentives.isEmpty()) View.GONE else View.VISIBLE
                // The fragment's shared adapter is attached on every emission before the weekly
                // items are submitted to it.
                fragment.binding.weeklyIncentivesItem.recyclerViewWeeklyIncentives.adapter =
                    fragment.adapter
                fragment.adapter.submitList(weeklyData.weeklyIncentives)
                fragment.binding.weeklyIncentivesItem.root.setDebouncedClickListener(
                    WeeklyIncentivesClickHandler(fragment)
                )
            }
        }
    }

    /**
     * Renders the home screen. It toggles the progress bar, picks the navigation item to check and
     * swaps in its fragment when needed, and shows or removes the pending orders badge.
     */
    private fun observeHomeState(reference: Any, referenceInfo: Any?) {
        val activity = reference as HomeActivity
        val uiModel = referenceInfo as HomeUiModel

        activity.binding.progressBar.visibility = if (uiModel.loading) View.VISIBLE else View.GONE

        // Set the checked item on navigation view
        uiModel.navigationItem?.let { navigationItem ->
            var itemToSelect = navigationItem
            // -1 selects the first visible menu item
            if (navigationItem == -1) {
                val menu = activity.binding.navigationView.menu
                // If no menu item is visible, error throws IllegalStateException with this
                // message.
                val menuItem =
                    menu.iterator().asSequence().firstOrNull { it.isVisible }
                        ?: error("At this point the menu should have a visible item")
                itemToSelect = menuItem.itemId
            }

            // itemId and subItemId become fragment arguments: itemId for the catalog and feed
            // tabs, and subItemId only for the catalog.
            val itemId = uiModel.itemId
            val subItem = uiModel.subItemId

            // Find the corresponding Fragment. A state that only changes the badge or the
            // loading view (the tab's item is checked and its fragment shown) keeps that fragment.
            val shown = activity.binding.navigationView.menu.findItem(itemToSelect).isChecked &&
                activity.supportFragmentManager.findFragmentById(R.id.layout_container) != null
            // Example: a state for item_orders arrives while that item is already checked and the
            // container holds a fragment, so no replacement happens. A state for item_catalog
            // arrives instead, so a new CategoriesFragment is built and put in place. An item id
            // not listed here replaces nothing, but it is still checked below. Because the item is
            // checked after this block, the next identical emission is treated as already shown.
            if (!shown) when (itemToSelect) {
                R.id.item_earn -> activity.replaceFragment(EarnFragment.newInstance(), true, null)
                R.id.item_catalog -> {
                    val catalogFragment = CategoriesFragment()
                    // The catalog arguments are filled only when itemId is non-null; otherwise the
                    // bundle is empty. putString accepts a null subItem.
                    val catalogBundle = Bundle().also {
                        if (itemId != null) {
                            it.putString("CATEGORY_SLUG_KEY", itemId)
                            it.putString("productId", subItem)
                        }
                    }
                    catalogFragment.arguments = catalogBundle
                    activity.replaceFragment(catalogFragment, true, null)
                }

                R.id.item_orders -> activity.replaceFragment(OrdersFragment(), true, null)
                R.id.item_profile -> activity.replaceFragment(ProfileFragment(), true, null)
                R.id.item_feed -> {
                    val feedFragment = ClientFeedFragment2()
                    val feedFragmentBundle = Bundle().also {
                        if (itemId != null) {
                            it.putString("ITEM_ID_KEY", itemId)
                        }
                    }
                    feedFragment.arguments = feedFragmentBundle
                    activity.replaceFragment(feedFragment, true, null)
                }
            }

            // Mark the item as checked
            activity.binding.navigationView.menu.findItem(itemToSelect).isChecked = true
        }

        // Set badge on navigation view
        uiModel.pendingOrdersCount?.let { pendingOrdersCount ->
            if (pendingOrdersCount > 0) {
                // A positive count creates the badge or reuses the existing one. Zero or a
                // negative count removes it, and a null count leaves the badge as it is.
                val badgeDrawable =
                    activity.binding.navigationView.getOrCreateBadge(R.id.item_orders)
                badgeDrawable.number = pendingOrdersCount
                badgeDrawable.backgroundColor =
                    ContextCompat.getColor(activity.binding.badgeAnchor.context, R.color.red)
                // Both offsets come from the same spacing_small_800 dimension, and toInt truncates
                // the float, for example 8.75 becomes 8.
                val horizontalOffset =
                    activity.resources.getDimension(R.dimen.spacing_small_800).toInt()
                badgeDrawable.setHorizontalOffset(horizontalOffset)
                val verticalOffset =
                    activity.resources.getDimension(R.dimen.spacing_small_800).toInt()
                badgeDrawable.setVerticalOffset(verticalOffset)
            } else {
                activity.binding.navigationView.removeBadge(R.id.item_orders)
            }
        }
    }

    /**
     * Renders the active orders tab. It shows either an empty-state child fragment or the orders
     * list, and it clears the pull-to-refresh spinner once loading ends.
     */
    private fun updateOrders(
        reference: Any,
        referenceInfo: Any?,
    ) {
        val ordersFragment = reference as OrdersTabFragment
        val viewState = referenceInfo as TabOrdersUiModel

        ordersFragment.requireActivity().invalidateOptionsMenu()

        ordersFragment.binding.progressBar.visibility =
            if (viewState.loading) View.VISIBLE else View.GONE
        // The swipe spinner is only ever turned off here. Turning it on is left to the user's pull
        // gesture.
        if (!viewState.loading) ordersFragment.binding.swipeRefresh.isRefreshing = false
        // A null orders list leaves both the container and the list as they were.
        viewState.activeOrdersData?.let { ordersList ->
            if (ordersList.isEmpty()) {
                val appliesForLeadOrderIncentives = viewState.appliesForLeadOrderIncentives
                // The commit extension from fragment-ktx commits asynchronously. Every emission
                // with an empty list replaces the container's fragment with a new
                // EmptyOrdersFragment.
                ordersFragment.childFragmentManager.commit {
                    val emptyOrdersFragment = EmptyOrdersFragment.newInstance(
                        R.string.empty_orders_list_title,
                        appliesForLeadOrderIncentives
                    )
                    replace(R.id.fragmentContainerView, emptyOrdersFragment)
                }
                ordersFragment.binding.fragmentContainerView.visibility = View.VISIBLE
                ordersFragment.binding.recyclerViewOrders.visibility = View.GONE
            } else {
                ordersFragment.adapter.submitList(ordersList)
                // The adapter is attached to the RecyclerView only on the first non-empty list.
                // Later lists go through submitList alone.
                if (ordersFragment.binding.recyclerViewOrders.adapter == null) ordersFragment.binding.recyclerViewOrders.adapter =
                    ordersFragment.adapter
                ordersFragment.binding.fragmentContainerView.visibility = View.GONE
                ordersFragment.binding.recyclerViewOrders.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Renders the order detail screen. It sets the toolbar title and the copy actions, shows the
     * help button and loader, submits the detail rows, and sets the visibility of the confirm,
     * receipt and cancel controls from the two statuses.
     */
    private fun bindOrderDetail(
        reference: Any,
        referenceInfo: Any?
    ) {
        val activity = reference as EndUserOrderDetailActivity
        val uiModel = referenceInfo as OrderDetailUiModel

        // Without a support action bar, the title, the copy button's visibility and both copy
        // listeners are all skipped.
        activity.supportActionBar?.let { actionBar ->
            val orderNumberLabel =
                activity.getString(R.string.order_detail_title, uiModel.orderNumber)

            actionBar.setTitle(orderNumberLabel)

            // The copy button is hidden for a blank order number, such as an empty string or
            // spaces.
            activity.binding.buttonCopyOrder.isVisible =
                !uiModel.orderNumber.isBlank()

            val orderNumberClipboard = uiModel.orderNumber

            val orderNumberLongClickListener = EndUserOrderDetailLongClickListener(activity)
            activity.binding.toolbar.setOnLongClickListener(orderNumberLongClickListener)
            activity.binding.buttonCopyOrder.setDebouncedClickListener(
                OrderDetailViewHandler(
                    orderNumberClipboard,
                    activity
                )
            )
        }
        // The help button shows only when disableComplaintCreation equals false.
        activity.binding.buttonNeedHelp.isVisible = uiModel.disableComplaintCreation == false
        activity.binding.progressBar.isVisible = uiModel.loading

        activity.adapter.submitList(uiModel.orderDetail)

        // A null status leaves the confirm group, the receipt button and the cancel button as they
        // were.
        uiModel.status?.let { orderStatus ->
            if (orderStatus != OrderStatus.PENDING_TO_CONFIRM) {
                activity.binding.confirmOrderGroup.visibility = View.GONE
            } else {
                activity.binding.confirmOrderGroup.visibility = View.VISIBLE
            }

            // The receipt button is hidden for orders pending confirmation, canceled or rejected,
            // and shown for every other status.
            if (orderStatus == OrderStatus.PENDING_TO_CONFIRM ||
                orderStatus == OrderStatus.CANCELED ||
                orderStatus == OrderStatus.REJECTED
            ) {
                activity.binding.buttonReceipt.visibility = View.GONE
            } else {
                activity.binding.buttonReceipt.visibility = View.VISIBLE
            }

            // Through the import aliases, OrderStatus in this file is app.orders3.OrderStatus2 and
            // OrderStatus2 is app.orders3.OrderStatus. The cancel button shows only when the
            // community leader order is OPEN and this order is CONFIRMED.
            activity.binding.buttonCancelOrderInProgress.visibility =
                if (uiModel.communityLeaderOrderStatus != OrderStatus2.OPEN ||
                    uiModel.status != OrderStatus.CONFIRMED
                ) View.GONE else View.VISIBLE
        }
    }

    /**
     * Reached for every tag outside 0 to 11. It renders the stockout list, its loading state, and
     * the resolved or unresolved title and count.
     */
    private fun bindStockoutState(
        fragment: Any,
        stockoutReductionState: Any?,
    ) {
        val stockoutFragment = fragment as StockoutFragment
        val uiModel = stockoutReductionState as StockoutUiModel

        val currentStockOutData = uiModel.stockOutData

        stockoutFragment.binding.swipeRefresh.isRefreshing = uiModel.loading
        stockoutFragment.binding.progressBar.visibility = if (uiModel.loading) View.VISIBLE else View.GONE
        // While loading, the progress bar replaces the title, so the two are never shown together.
        stockoutFragment.binding.textViewTitle.visibility = if (uiModel.loading) View.GONE else View.VISIBLE

        // allResolved picks between the done and undone title strings.
        stockoutFragment.binding.textViewTitle.text = stockoutFragment.getString(
            if (uiModel.allResolved) R.string.stockout_resolve_done else R.string.stockout_resolve_undone
        )
        // The count is passed as an Int format argument via toInt. Missing data or a missing count
        // leaves the label's previous text.
        currentStockOutData?.unresolvedCount?.let { unresolvedCount ->
            stockoutFragment.binding.labelTextView.text = stockoutFragment.getString(
                R.string.stockout_unresolved_count,
                unresolvedCount.toInt()
            )
        }

        // The unresolved count label is hidden once everything is resolved.
        stockoutFragment.binding.labelTextView.visibility =
            if (uiModel.allResolved) View.GONE else View.VISIBLE
        // Passes null when there is no stockout data.
        stockoutFragment.adapter.submitList(currentStockOutData?.stockOutItems)
    }

    /**
     * Applies the two flags of the comment form: whether the create button is enabled and whether
     * the required label shows.
     */
    private fun observeCommentLceView(
        reference: Any,
        referenceInfo: Any?
    ) {
        val activity = reference as RestockCommentFragment
        val uiModel = referenceInfo as CommentUiModel

        activity.binding.createButton.isEnabled = uiModel.nextEnabled
        activity.binding.isRequiredLabel.isVisible = uiModel.isRequiredVisible
    }
}
