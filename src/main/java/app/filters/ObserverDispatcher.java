/*
 * Routes callbacks to one of many handlers, chosen by kind, each acting on the target given at
 * construction. accept handles values from config and campaign streams: it persists new config
 * snapshots, updates the fresh-install and test-device flags, logs campaign impressions and resets
 * held values on errors. onChanged acts as a lifecycle Observer that binds UI models to activity
 * and fragment views, toggling loading and error views, submitting lists to adapters and building
 * empty-state fragment transactions. The same kind number means different handlers in the two
 * methods: kind 0 in accept clears a StoreHolder, while kind 0 in onChanged sets a Compose state.
 */
package app.filters;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.jalridor.address.AddressLocationActivity;
import com.jalridor.android.R;
import com.jalridor.earn.WeeklyIncentivesDetailsActivity;
import com.jalridor.orders.CommunityLeaderOrderDetailActivity;
import com.jalridor.orders.OrdersHistoryActivity;
import com.jalridor.support.SupportFragment;

import app.address.AddressLocationUiModel;
import campaigns.Campaign;
import app.basket.ui.CategoriesFragment;
import app.basket.ui.ObserveFlagAction;
import app.catalog.ui2.CatalogCategoriesUiModel;
import model.Client;
import earn.ui.WeeklyIncentiveAdapter;
import viewutils.ViewExtensionsKt;
import app.feed2.ClientFeedFragment;
import uimodel.FeedUiModel;
import app.incentives.model.WeeklyIncentivesDetailsUiModel;
import app.incentives.model.WeeklyIncentivesUiModel;
import logging.Logger;
import app.optional.NoneOption;
import app.optional.Some;
import app.orders.ui.PendingOrderAdapter;
import app.orders.ui.RestockProblemAdapter;
import app.orders5.CommunityLeaderOrderDetailUiModel;
import app.orders5.ListItemUiModel;
import app.orders5.OrdersHistoryItem;
import app.orders5.OrdersHistoryUiModel;
import app.orders5.PendingOrderItemUiModel;
import app.orders5.TabOrdersUiModel;
import orders.ui.CommunityLeaderLongClickListener;
import orderscreens.CopyOrderNumberAction;
import orders.ui.EmptyOrdersFragment;
import orders.ui.OrdersHistoryLauncher;
import orders.ui.PendingOrdersFragment;
import orders.ui.FeedbackFlowStarter;
import orders.ui.RestockPhotoSelectionFragment;
import orders.ui.RestockProblemSelectionFragment;
import orders.ui.RestockUnitSelectionFragment;
import orders.ui.ViewCallbackAdapter;
import app.orders3.OrderStatus;
import app.orders7.PhotoSelectionUiModel;
import app.orders7.ProblemSelectionUiModel;
import app.orders7.RestockUnitSelectionState;
import snapshots.ConfigSnapshot;
import app.support.SupportUiModel;
import app.database.TaskDispatcher;
import app.mapping2.Mappers;

import java.util.Iterator;
import java.util.List;

// Shared callback whose behaviour is selected by kind; target is the object the callback acts on.
public final class ObserverDispatcher implements nq.b_2, Observer {
   /**
    * Indexes accept's five branches and onChanged's twelve branches separately; any value without
    * its own case runs that method's default branch.
    */
   public final int kind;
   /**
    * Cast to the branch's expected type on each call, so a target that does not match kind throws
    * ClassCastException.
    */
   public final Object target;

   public ObserverDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void accept(Object o) {
      switch (this.kind) {
      case 0: {
         // The error is dropped, and clearing holder.result means no earlier snapshot is kept
         // after a failure.
         StoreHolder holder = (StoreHolder) this.target;
         Throwable error = (Throwable) o;
         holder.result = null;
         return;
      }
      case 1: {
         EventProcessor processor = (EventProcessor) this.target;
         ConfigSnapshot snapshot = (ConfigSnapshot) o;
         StoreHolder holder = processor.holder;
         // Writes the snapshot through the holder's store, chains a TaskDispatcher of kind 8 over
         // the same holder and snapshot plus the connectivity filter, and passes Callbacks.onError
         // for errors. The chain is wrapped in sq.g_2, and g() is called on it at once inside this
         // callback.
         iq.b_2 completable = holder.store.write(snapshot)
               .d(new TaskDispatcher(holder, snapshot, 8))
               .d(Mappers.Companion.getConnectivityFilter())
               .e(Callbacks.onError);
         new sq.g_2(completable).g();
         return;
      }
      case 2: {
         SettingsHolder settings = (SettingsHolder) this.target;
         ConfigSnapshot snapshot = (ConfigSnapshot) o;
         // Once the device is marked as a test device, every later snapshot is ignored here,
         // including by the install counter.
         if (!settings.testDevice) {
            // Short-circuit evaluation stops fetchCount from growing once fresh_install clears.
            // For example, a fresh install at fetchCount 4 reaches 5 on this snapshot, so the flag
            // is cleared both in memory and in preferences; at 3 it would become 4 and stay set.
            if (settings.freshInstall && ++settings.fetchCount >= 5) {
               settings.freshInstall = false;
               settings.preferences.putBoolean("fresh_install", false);
            }
            // Scans the campaigns until the first one whose isTest() is true; if there is none,
            // the loop returns with no change.
            Iterator<Campaign> iterator = snapshot.campaigns().iterator();
            do {
               if (!iterator.hasNext()) {
                  return;
               }
            } while (!iterator.next().isTest());
            // Reached only after a test campaign is found, and the flag is written to preferences
            // as well as to memory.
            settings.testDevice = true;
            settings.preferences.putBoolean("test_device", true);
            Logger.debug("Setting this device as a test device");
         }
         return;
      }
      case 3: {
         Campaign campaign = (Campaign) this.target;
         Boolean alreadyImpressed = (Boolean) o;
         // Logs the impression status with the campaign id for vanilla payloads or the experiment
         // id for experimental ones; other payload kinds log nothing.
         if (campaign.payloadKind().equals(Campaign.PayloadKind.VANILLA_PAYLOAD)) {
            Logger.debug(String.format("Already impressed campaign %s ? : %s", campaign.campaignData().id(), alreadyImpressed));
         } else if (campaign.payloadKind().equals(Campaign.PayloadKind.EXPERIMENTAL_PAYLOAD)) {
            Logger.debug(String.format("Already impressed experiment %s ? : %s", campaign.experimentData().id(), alreadyImpressed));
         }
         return;
      }
      default: {
         CachedValueHolder cacheHolder = (CachedValueHolder) this.target;
         Throwable error = (Throwable) o;
         // The error is dropped, and the cached value is replaced by the fixed uq.d_2.B instance.
         cacheHolder.cached = (iq.i_2<CachedEntry>) (iq.i_2) uq.d_2.B;
         return;
      }
      }
   }

   @Override
   public void onChanged(Object o) {
      // Set only by case 8, where it marks that a photo was present.
      fs.p_2 unit = null;
      // 0 and 8 are View.VISIBLE and View.GONE; the branches use this local and the literal 8
      // interchangeably.
      int gone = 8;
      switch (this.kind) {
      case 0: {
         androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.target;
         // Forwards each value into the Compose state, so composables reading that state
         // recompose.
         state.setValue(o);
         return;
      }
      case 1: {
         AddressLocationActivity activity = (AddressLocationActivity) this.target;
         AddressLocationUiModel model = (AddressLocationUiModel) o;
         Group group = activity.getBinding().groupDenied;
         // The denied group is visible only while model.denied is true.
         group.setVisibility(model.denied ? 0 : gone);
         return;
      }
      case 2: {
         CategoriesFragment fragment = (CategoriesFragment) this.target;
         CatalogCategoriesUiModel model = (CatalogCategoriesUiModel) o;
         // Rebuilds the options menu on every update; cartCount is assigned only at the end of
         // this branch.
         fragment.requireActivity().invalidateOptionsMenu();
         View progressBar = fragment.getBinding().loadingView;
         progressBar.setVisibility(model.getLoading() ? 0 : 8);
         View noConnectionView = fragment.getBinding().noConnectionView;
         noConnectionView.setVisibility(model.getErrorNetwork() ? 0 : gone);
         androidx.recyclerview.widget.ListAdapter adapter = fragment.adapter;
         // List updates are skipped while the fragment's adapter is still null.
         if (adapter != null) {
            adapter.submitList(model.getDataCategories());
         }
         // If ss.j_2.b matches the client against NoneOption.INSTANCE, the plain toolbar is set
         // up. A Some holding a Client gets the search toolbar titled with the client's name, and
         // any other option leaves the toolbar untouched.
         if (ss.j_2.b(model.getClient(), NoneOption.INSTANCE)) {
            fragment.setupToolbar();
         } else if (model.getClient() instanceof Some) {
            fragment.setupClientSearchToolbar(fragment.getBinding().toolbar, ((Client) ((Some) model.getClient()).value).getName(), new ObserveFlagAction(fragment));
         }
         fragment.cartCount = model.getProductsOnCart();
         return;
      }
      case 3: {
         WeeklyIncentivesDetailsActivity activity = (WeeklyIncentivesDetailsActivity) this.target;
         WeeklyIncentivesDetailsUiModel model = (WeeklyIncentivesDetailsUiModel) o;
         View loadingView = activity.getBinding().loadingView;
         loadingView.setVisibility(!model.getLoading() ? 8 : 0);
         WeeklyIncentivesUiModel incentives = model.getWeeklyIncentiveData();
         // With no incentive data, only the loading view changes.
         if (incentives != null) {
            activity.getBinding().subtitleText
                  .setText(activity.getString(R.string.earn_weekly_incentive_detail_title, incentives.getStartDate(), incentives.getEndDate()));
            View startLabel = activity.getBinding().titleText;
            // titleText and actionButton are shown when gv.k_2.X2 holds for the start date and
            // valueText is shown when it does not, so the two sets never appear together.
            startLabel.setVisibility(gv.k_2.X2(incentives.getStartDate()) ? 0 : 8);
            View shareButton = activity.getBinding().actionButton;
            shareButton.setVisibility(gv.k_2.X2(incentives.getStartDate()) ? 0 : 8);
            String text = activity.getString(R.string.earn_weekly_incentive_detail_in_progress_label, incentives.getStartDate());
            Spanned spanned;
            // API 24 and above take the flags-based route through d3.b_2.a; older releases use the
            // one-argument Html.fromHtml.
            if (Build.VERSION.SDK_INT >= 24) {
               spanned = d3.b_2.a(text, 0);
            } else {
               spanned = Html.fromHtml(text);
            }
            activity.getBinding().valueText.setText(spanned);
            View bonusView = activity.getBinding().valueText;
            bonusView.setVisibility(!gv.k_2.X2(incentives.getStartDate()) ? 0 : gone);
            activity.getBinding().footerText.setText(incentives.getTotalBonusAchieved());
            // The adapter is attached and filled only for a non-empty list; an empty list leaves
            // whatever the recycler showed before.
            if (!incentives.getWeeklyIncentives().isEmpty()) {
               activity.getBinding().recyclerView.setAdapter((WeeklyIncentiveAdapter) activity.adapter.getValue());
               ((WeeklyIncentiveAdapter) activity.adapter.getValue()).submitList(incentives.getWeeklyIncentives());
            }
         }
         return;
      }
      case 4: {
         ClientFeedFragment fragment = (ClientFeedFragment) this.target;
         FeedUiModel model = (FeedUiModel) o;
         // The business card is made visible until the model reports it rendered, and this branch
         // never hides it again.
         if (!model.getHasRenderedBusinessCard()) {
            ((MaterialCardView) fragment.getBinding().businessCardLayout.card).setVisibility(0);
         }
         fragment.clientFeedAdapter.submitList(model.getFeedItems());
         View progressBar = fragment.getBinding().progressBar;
         progressBar.setVisibility(model.getLoading() ? 0 : 8);
         View noConnectionView = fragment.getBinding().noConnectionView;
         noConnectionView.setVisibility(model.getErrorNetwork() ? 0 : gone);
         return;
      }
      case 5: {
         CommunityLeaderOrderDetailActivity activity = (CommunityLeaderOrderDetailActivity) this.target;
         CommunityLeaderOrderDetailUiModel model = (CommunityLeaderOrderDetailUiModel) o;
         View loadingView = activity.getBinding().loadingView;
         loadingView.setVisibility(model.loading ? 0 : 8);
         List<ListItemUiModel> communityLeaderOrdersData = model.communityLeaderOrdersData;
         if (communityLeaderOrdersData != null) {
            // The adapter receives the list derived by gs.s_2.X1 and is attached to the recycler
            // only the first time.
            List items = gs.s_2.X1(communityLeaderOrdersData);
            activity.adapter.submitList(items);
            if (activity.getBinding().ordersRecyclerView.getAdapter() == null) {
               activity.getBinding().ordersRecyclerView.setAdapter(activity.adapter);
            }
            // The element that gs.s_2.r1 takes from the list is cast to the order item type, so it
            // must be a CommunityLeaderOrderItemUiModel.
            ListItemUiModel.CommunityLeaderOrderItemUiModel orderDetailListItem =
                  (ListItemUiModel.CommunityLeaderOrderItemUiModel) gs.s_2.r1(model.communityLeaderOrdersData);
            String title;
            kotlin.jvm.functions.Function0<kotlin.Unit> actionOnClick;
            // A dispatched order offers to receive it and starts the feedback flow; any other
            // status links to the order history.
            if (orderDetailListItem.getStatus() == OrderStatus.DISPATCHED) {
               title = activity.getString(R.string.community_leader_order_detail_receive_order);
               actionOnClick = new FeedbackFlowStarter(activity);
            } else {
               title = activity.getString(R.string.community_leader_order_detail_go_to_orders_history);
               actionOnClick = new OrdersHistoryLauncher(activity);
            }
            // The bottom button appears only when the launching intent carries
            // BOTTOM_BUTTON_VISIBLE_KEY as true; a missing extra counts as false and hides the
            // fade group.
            if (activity.getIntent().getBooleanExtra("BOTTOM_BUTTON_VISIBLE_KEY", false)) {
               activity.getBinding().bottomButton.setText(title);
               MaterialButton bottomButton = activity.getBinding().bottomButton;
               ViewExtensionsKt.setOnViewClick(bottomButton, new ViewCallbackAdapter(actionOnClick)::invoke);
               Group group = activity.getBinding().buttonFadeGroup;
               group.setVisibility(0);
            } else {
               Group group = activity.getBinding().buttonFadeGroup;
               group.setVisibility(8);
            }
            androidx.appcompat.app.ActionBar supportActionBar = activity.getSupportActionBar();
            // The title, copy button and long-press listener are set only when the activity has a
            // support action bar, and the copy action captures the current order number.
            if (supportActionBar != null) {
               supportActionBar.setTitle(activity.getString(R.string.order_detail_title, orderDetailListItem.getOrderNumber()));
               activity.getBinding().buttonCopyOrder.setVisibility(0);
               String orderNumber = orderDetailListItem.getOrderNumber();
               activity.getBinding().toolbar.setOnLongClickListener(new CommunityLeaderLongClickListener(activity));
               ImageButton copyButton = activity.getBinding().buttonCopyOrder;
               ViewExtensionsKt.setOnViewClick(copyButton, new CopyOrderNumberAction(orderNumber, activity));
            }
         }
         return;
      }
      case 6: {
         OrdersHistoryActivity activity = (OrdersHistoryActivity) this.target;
         OrdersHistoryUiModel model = (OrdersHistoryUiModel) o;
         View loadingView = activity.getBinding().loadingView;
         loadingView.setVisibility(model.loading ? 0 : gone);
         List<OrdersHistoryItem> orders = model.orders;
         if (orders != null) {
            // An empty list builds a transaction on the activity's fragment manager that names an
            // EmptyOrdersFragment for the container, then shows the container; the empty list
            // still goes to the adapter below.
            if (orders.isEmpty()) {
               androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
               androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(supportFragmentManager);
               transaction.i(R.id.fragmentContainerView, EmptyOrdersFragment.Factory.newInstance(R.string.empty_orders_list_title, false), null);
               transaction.d();
               View container = activity.getBinding().fragmentContainer;
               container.setVisibility(0);
            }
            activity.adapter.submitList(orders);
            if (activity.getBinding().recyclerView.getAdapter() == null) {
               activity.getBinding().recyclerView.setAdapter(activity.adapter);
            }
         }
         return;
      }
      case 7: {
         PendingOrdersFragment fragment = (PendingOrdersFragment) this.target;
         TabOrdersUiModel model = (TabOrdersUiModel) o;
         fragment.requireActivity().invalidateOptionsMenu();
         View progressBar = fragment.getBinding().progressBar;
         progressBar.setVisibility(model.loading ? 0 : 8);
         // The pull-to-refresh spinner is stopped once loading ends.
         if (!model.loading) {
            fragment.getBinding().swipeRefresh.setRefreshing(false);
         }
         List<PendingOrderItemUiModel> pendingOrders = model.pendingOrdersData;
         if (pendingOrders != null) {
            // Empty and non-empty lists swap visibility between the empty-state container and the
            // recycler, and a null list leaves both as they were. This branch uses the fragment's
            // child fragment manager.
            if (pendingOrders.isEmpty()) {
               androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
               androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(childFragmentManager);
               transaction.i(R.id.fragmentContainerView,
                     EmptyOrdersFragment.Factory.newInstance(R.string.empty_pending_orders_list_title, false), null);
               transaction.d();
               View container = fragment.getBinding().fragmentContainerView;
               container.setVisibility(0);
               View recyclerView = fragment.getBinding().recyclerViewOrders;
               recyclerView.setVisibility(8);
            } else {
               List<PendingOrderItemUiModel> ordersList = model.pendingOrdersData;
               fragment.getAdapter().submitList(ordersList);
               if (fragment.getBinding().recyclerViewOrders.getAdapter() == null) {
                  fragment.getBinding().recyclerViewOrders.setAdapter(fragment.getAdapter());
               }
               View container = fragment.getBinding().fragmentContainerView;
               container.setVisibility(8);
               View recyclerView = fragment.getBinding().recyclerViewOrders;
               recyclerView.setVisibility(0);
            }
         }
         return;
      }
      case 8: {
         RestockPhotoSelectionFragment fragment = (RestockPhotoSelectionFragment) this.target;
         PhotoSelectionUiModel model = (PhotoSelectionUiModel) o;
         // With a photo, the button offers to change it and the success animation plays; setting
         // unit skips the fallback below.
         if (model.photoUri != null) {
            fragment.getBinding().choosePhotoButton
                  .setText(fragment.getResources().getString(R.string.restock_photo_upload_change_photo_button));
            fragment.getBinding().uploadAnimation.setAnimation(R.raw.upload_success);
            unit = fs.p_2.a;
         }
         // Runs only when no photo URI is present, restoring the add-photo text and the upload
         // animation.
         if (unit == null) {
            fragment.getBinding().choosePhotoButton.setText(fragment.getResources().getString(R.string.restock_photo_upload_add_photo_button));
            fragment.getBinding().uploadAnimation.setAnimation(R.raw.upload);
         }
         return;
      }
      case 9: {
         RestockProblemSelectionFragment fragment = (RestockProblemSelectionFragment) this.target;
         ProblemSelectionUiModel model = (ProblemSelectionUiModel) o;
         ((RestockProblemAdapter) fragment.getAdapter()).submitList(model.problems);
         return;
      }
      case 10: {
         RestockUnitSelectionFragment fragment = (RestockUnitSelectionFragment) this.target;
         RestockUnitSelectionState state = (RestockUnitSelectionState) o;
         MaterialAutoCompleteTextView editTextUnit = fragment.getBinding().unitDropdown;
         // Each state replaces the dropdown's entries with its units, laid out with
         // simple_center_list_item.
         ViewExtensionsKt.setAdapterEntries(editTextUnit, state.units, R.layout.simple_center_list_item, null);
         return;
      }
      default: {
         SupportFragment fragment = (SupportFragment) this.target;
         SupportUiModel model = (SupportUiModel) o;
         View progressBar = fragment.getBinding().progressBar;
         progressBar.setVisibility(model.loading ? 0 : gone);
         String url = model.url;
         // Each emission with a non-null url calls loadUrl again, even when the url is unchanged;
         // a null url leaves the page alone.
         if (url != null) {
            fragment.getBinding().webView.loadUrl(url);
         }
         return;
      }
      }
   }
}
