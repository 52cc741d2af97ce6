/*
 * Shows the shopping basket screen by wiring a BasketViewModel to the layout bound through
 * BasketBinding. onCreate inflates the layout, starts the item stream and the basket load, may put
 * a delivery-date warning into the state, and sets up the product list and buttons. It then
 * observes the view model's state, which the companion renderState turns into view visibility and
 * text. onResume re-subscribes to view-model messages, starts a second stream subscription and
 * records a screen-view event. Rx subscriptions are collected in the view model's disposables.
 */
package com.jalridor.basket

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import basket.ui.BasketBackPressAction
import basket.ui.BasketEventHandler
import basket.ui.BasketShowUnitsAction
import basket.ui.BasketStateHandler
import basket.ui.GeneratedComponentActivity
import basket.ui2.BasketAdapter
import app.checkout.BasketUiModel
import app.contract.Logger2
import app.contract.Transformer
import app.databinding.BasketBinding
import nl.SpacingDecoration
import app.deeplink.AnalyticsScreen
import app.listeners.PrimaryActionListener
import app.listeners.SecondaryActionListener
import app.livedata.EventObserver
import app.mapper.BasketCartHandler
import app.mapper.BasketLoadHandler
import app.mapper.BasketUpdateHandler
import app.optional.NoneOption
import app.optional.Some
import app.session2.SessionStore
import app.ui.actions.setDebouncedClickListener
import com.bumptech.glide.f_2
import com.jalridor.android.R
import com.jalridor.basket.viewModels.BasketViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import rr.o
import rxandroid.AndroidSchedulers

class BasketActivity : GeneratedComponentActivity() {

  @Inject
  lateinit var analytics: SessionStore

  @Inject
  lateinit var cartStore: Logger2

  @Inject
  lateinit var stringIntentLauncher: (@JvmSuppressWildcards String?) -> Intent

  @Inject
  lateinit var secondIntentLauncher: (@JvmSuppressWildcards String) -> Intent

  val viewModel: BasketViewModel by viewModels()

  /**
   * Inflated lazily with no parent, so the first access, through setContentView in onCreate,
   * creates it; NONE skips locking, so access must stay on the main thread.
   */
  val binding: BasketBinding by lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.inflate<BasketBinding>(layoutInflater, R.layout.activity_basket, null, false) }

  /**
   * Created together with the activity; onCreate attaches it to the recycler view and renderState
   * feeds it product lists.
   */
  private val basketAdapter: BasketAdapter = BasketAdapter()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    binding.toolbar.apply {
      setTitle(R.string.basket_title)
      applyDefaultStyle()
      setBackButtonListener(BasketBackPressAction(this@BasketActivity))
    }

    with(viewModel) {
      // The item stream is subscribed once per onCreate and observed on the main thread; the first
      // handler receives emitted items and the second receives errors.
      disposables.add(
          itemsStream.execute(Unit)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(BasketLoadHandler(viewModel, 3), BasketCartHandler(viewModel, 3))
      )

      loadBasket()

      // Shows the next delivery date warning when the current date calls for it
      val dateTransformer: Transformer<Date, Pair<Boolean, String>> = dateCheck
      // The transformer receives the current time and returns a flag and a warning text, and the
      // state changes only when the flag is true.
      val (valid, warning) = dateTransformer.transform(Calendar.getInstance().time)
      if (valid) {
        // Copies the current state with only the warning banner replaced; if no state has been set
        // yet, the safe call passes null.
        basketState.j(state.value?.copy(displayWarningBanner = f_2.Q(warning)))
      }
    }

    with(binding.productsRecyclerView) {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      addItemDecoration(SpacingDecoration(resources.getDimensionPixelSize(R.dimen.spacing_small_800)))
      adapter = basketAdapter
    }

    // Debounced listeners guard the checkout and empty-cart buttons against repeated taps.
    binding.createOrderButton.setDebouncedClickListener(BasketShowUnitsAction(this))
    binding.emptyCartButton.setDebouncedClickListener(BasketStateHandler(this@BasketActivity))

    binding.noConnectionView.apply {
      setPrimaryButtonListener(PrimaryActionListener(this@BasketActivity, 2))
      setSecondaryButtonListener(SecondaryActionListener(this@BasketActivity, 1))
    }
    // Every state change re-renders the whole screen through the companion renderState.
    viewModel.state.observe(this) { renderState(this, it) }

    with(viewModel) {
      // Actions emitted by list rows reach the view model through an update handler.
      disposables.add(basketAdapter.actionsHelper.subscribe(BasketUpdateHandler(viewModel, 6)))
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar home item triggers back navigation, and the item is still passed on to super.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onResume() {
    super.onResume()
    // Removing observers first keeps a single messages observer, even though onResume runs on each
    // return to the screen.
    viewModel.messagesView.removeObservers(this)
    viewModel.messagesView.observe(this, EventObserver(BasketEventHandler(this)))

    with(viewModel) {
      // Unlike the onCreate subscription, this one is added again on every resume; the work is
      // subscribed on the given scheduler and its results come back on the main thread.
      disposables.add(
          o(cartObservable.m0(Unit).h(updatesStream.n0(Unit)), BasketLoadHandler(viewModel, 2))
              .subscribeOn(`as`.a_2.b)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(BasketCartHandler(viewModel, 2), BasketUpdateHandler(viewModel, 3))
      )
    }

    // A screen-view event is sent on every resume, not only on first display.
    analytics.trackScreen(AnalyticsScreen("Cart"))
  }

  /** Shows the state; the state observer calls this. */
  fun renderState(state: BasketUiModel) = renderState(this, state)

  companion object {

    // Each call sets the views from the state alone, so it can run repeatedly for any number of
    // state changes.
    fun renderState(activity: BasketActivity, state: BasketUiModel): Unit = with(activity) {
      binding.progressBar.visibility = if (state.loading) View.VISIBLE else View.GONE

      binding.createOrderButton.setTotalPrice(state.total)

      binding.noConnectionView.visibility = if (state.errorNetwork) View.VISIBLE else View.GONE
      // On a network error the no-connection view replaces the order button; otherwise the button
      // shows, and its enabled state comes from checkoutEnabled below.
      binding.createOrderButton.visibility = if (state.errorNetwork) View.GONE else View.VISIBLE

      basketAdapter.submitList(state.products)

      // An empty product list shows the empty-cart text and hides the products title and the
      // empty-cart button, while a non-empty list does the reverse.
      binding.emptyCartText.visibility = if (state.products.isEmpty()) View.VISIBLE else View.GONE

      binding.createOrderButton.isEnabled = state.checkoutEnabled

      binding.pendingUpdatesView.visibility = if (state.pendingUpdate) View.VISIBLE else View.GONE

      binding.productsTitleText.visibility = if (!state.products.isEmpty()) View.VISIBLE else View.GONE
      binding.emptyCartButton.visibility = if (!state.products.isEmpty()) View.VISIBLE else View.GONE

      // With a client present, the toolbar shows the client's name as its subtitle in the inverted
      // style; with none, the toolbar is left as it was.
      state.client.let { client ->
        when (client) {
          is Some -> binding.toolbar.run {
            client.value.name.let {
              setSubtitle(it)
              applyInvertedStyle()
            }
          }
          else -> Unit
        }
      }

      state.couponCode.let { coupon ->
        when (coupon) {
          is Some -> binding.couponView.run {
            visibility = View.VISIBLE
            // The four coupon texts are found by id inside couponView and must exist, because the
            // non-null assertion throws otherwise.
            findViewById<TextView>(R.id.textView_subtotal)!!.text = state.subtotal
            findViewById<TextView>(R.id.textView_coupon_code)!!.text = coupon.value
            findViewById<TextView>(R.id.textView_discount)!!.text = state.discount
            findViewById<TextView>(R.id.textView_total)!!.text = state.total
          }
          is NoneOption -> {
            // Without a coupon, the whole price breakdown view is hidden.
            binding.couponView.visibility = View.GONE
          }
        }
      }

      // A warning makes the banner visible; with no warning, the banner's visibility is left
      // unchanged.
      state.displayWarningBanner.let { warning ->
        when (warning) {
          is Some -> {
            binding.warningHolidaysBinding.run {
              root.visibility = View.VISIBLE
              // The warning text is inserted into a string resource and parsed as HTML, so the
              // resource can carry markup.
              val msg: String = getString(R.string.warning_next_delivery_date, warning.value)
              (binding.warningHolidaysBinding.valueView as TextView).text = Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY)
            }
          }
          else -> Unit
        }
      }
    }

    const val DEFAULT_INDEX: Int = 0

  }

}
