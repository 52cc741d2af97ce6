/*
 * Bundles several unrelated callbacks in one class: window-insets handling, handling of a file
 * upload for order detail, order-incentive errors, community-leader detail results, search
 * requests, order-cancel and add-to-cart tracking, and a Sentry transaction-finished hook. The
 * kind field picks the branch that accept and run take. The target and argument fields carry the
 * objects that branch casts them to, so a wrong pairing of kind and objects fails with
 * ClassCastException. The insets handler and execute do not read kind.
 */
package orders.ui;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.cart2.CartAction;
import app.country.FileData;
import app.orders5.CommunityLeaderOrderDetailUiModel;
import app.orders5.ListItemUiModel;
import app.orders3.CommunityLeaderOrder;
import app.optional.Either;
import app.orders7.EndUserOrderDetailConsumer;
import app.orders7.EndUserOrderStepConsumer;
import app.orders.GenerateFileData;
import app.search.ui.SearchEvent;
import app.session2.SessionStore;

import com.jalridor.orders.EndUserOrderDetailActivity;
import com.jalridor.orders.viewmodels.ActiveOrdersViewModel;
import com.jalridor.orders.viewmodels.CommunityLeaderOrderDetailViewModel;
import com.jalridor.orders.viewmodels.EndUserOrderDetailViewModel;
import com.jalridor.search.viewmodels.SearchViewModel;

import io.sentry.ITransaction;
import io.sentry.TransactionFinishedCallback;
import io.sentry.android.core.ActivityLifecycleIntegration;
import orderevents.OrderEvent;

import java.util.List;
import java.util.Objects;

/**
 * Shared implementation of several callbacks; {@code kind} selects which one an instance stands for.
 */
public final class MultiTaskAction
  implements hr.d_2, hr.a_2, f3.r_2, TransactionFinishedCallback {

  /**
   * Values 0, 1 and 2 pick accept branches and any other value takes its default branch; 3 picks
   * run's first branch and any other value takes run's default.
   */
  public final int kind;
  /**
   * The object each branch works on, such as a view model, an activity, a yp.b_2 or the lifecycle
   * integration; it is cast without checks.
   */
  public final java.lang.Object target;
  public final java.lang.Object argument;


  // Applies the insets to the view's padding and margins, then consumes them as configured.
  @Override public final f3.m0_2 a(View view, f3.m0_2 insets) {
    yp.b_2 this$0 = (yp.b_2) target;
    yp.e $initialState = (yp.e) argument;
    ss.j_2.g(this$0, "this$0");
    ss.j_2.g($initialState, "$initialState");
    // Stored before any insets are applied, so this$0.g holds the latest insets even if a later
    // step throws.
    this$0.g = new f3.m0_2(insets);
    ss.j_2.f(view, "v");
    if (
      Log.isLoggable(
        "Insetter",
        3
      )
    ) {
      android.util.Log.d(
        "Insetter",
        ((((("applyInsetsToView. View: " + view) + ". Insets: ") + insets) + ". State: ") + $initialState)
      );
    }
    // A side value of 0 keeps the view's current padding; any other value selects the insets.c
    // type whose matching side is added to the saved offset. Example: an offset of 16 plus an
    // inset of 24 gives a left padding of 40.
    yp.c_2 paddingSides1 =
      this$0.a.c(this$0.f)
    ;
    yp.d_2 paddingOffsets = $initialState.a;
    if (!paddingSides1.b()) {
      int leftWithOffsets = 0;
      if (paddingSides1.a == 0) {
        leftWithOffsets = view.getPaddingLeft();
      }
      else {
        leftWithOffsets =
          paddingOffsets.a + insets.c(paddingSides1.a).a
        ;
      }
      int topWithOffsets = 0;
      if (paddingSides1.b == 0) {
        topWithOffsets = view.getPaddingTop();
      }
      else {
        topWithOffsets =
          paddingOffsets.b + insets.c(paddingSides1.b).b
        ;
      }
      int rightWithOffsets = 0;
      if (paddingSides1.c == 0) {
        rightWithOffsets = view.getPaddingRight();
      }
      else {
        rightWithOffsets =
          paddingOffsets.c + insets.c(paddingSides1.c).c
        ;
      }
      int bottomWithOffsets = 0;
      if (paddingSides1.d == 0) {
        bottomWithOffsets = view.getPaddingBottom();
      }
      else {
        bottomWithOffsets =
          insets.c(paddingSides1.d).d + paddingOffsets.d
        ;
      }
      view.setPadding(leftWithOffsets, topWithOffsets, rightWithOffsets, bottomWithOffsets);
    }
    // Margins follow the same rule, starting from the current margins and the saved margin offsets
    // in $initialState.b.
    yp.c_2 marginSides3 =
      this$0.b.c(this$0.f)
    ;
    yp.d_2 marginOffsets = $initialState.b;
    if (!marginSides3.b()) {
      ViewGroup.LayoutParams lp2 = view.getLayoutParams();
      // This is reached only when margin sides are requested; the LayoutParams must then be
      // MarginLayoutParams, or an IllegalArgumentException is thrown.
      if (lp2 instanceof ViewGroup.MarginLayoutParams) {
        int leftWithOffsets3 = 0;
        if (marginSides3.a == 0) {
          leftWithOffsets3 = ((ViewGroup.MarginLayoutParams) lp2).leftMargin;
        }
        else {
          leftWithOffsets3 =
            marginOffsets.a + insets.c(marginSides3.a).a
          ;
        }
        int topWithOffsets4 = 0;
        if (marginSides3.b == 0) {
          topWithOffsets4 = ((ViewGroup.MarginLayoutParams) lp2).topMargin;
        }
        else {
          topWithOffsets4 =
            marginOffsets.b + insets.c(marginSides3.b).b
          ;
        }
        int rightWithOffsets5 = 0;
        if (marginSides3.c == 0) {
          rightWithOffsets5 = ((ViewGroup.MarginLayoutParams) lp2).rightMargin;
        }
        else {
          rightWithOffsets5 =
            marginOffsets.c + insets.c(marginSides3.c).c
          ;
        }
        int bottomWithOffsets6 = 0;
        if (marginSides3.d == 0) {
          bottomWithOffsets6 = ((ViewGroup.MarginLayoutParams) lp2).bottomMargin;
        }
        else {
          bottomWithOffsets6 =
            marginOffsets.d + insets.c(marginSides3.d).d
          ;
        }
        boolean changed = false;
        ss.j_2.f(lp2, "lp");
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)lp2;

        // Margins and layout params are rewritten only when some value differs, so unchanged
        // insets do not trigger another layout request.
        if (!(
          (leftWithOffsets3 == lp.leftMargin) &&
            (topWithOffsets4 == lp.topMargin) &&
            (rightWithOffsets5 == lp.rightMargin) &&
            (bottomWithOffsets6 == lp.bottomMargin)
          )) {
          lp.setMargins(leftWithOffsets3, topWithOffsets4, rightWithOffsets5, bottomWithOffsets6);

          changed = true;
        }
        else {
          changed = false;
        }
        if (changed) {
          view.setLayoutParams(lp2);

          // Below API level 26 the parent is also asked to lay out again after the new params are
          // set.
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            view.getParent().requestLayout();
          }
        }
      }
      else {
        throw new IllegalArgumentException(
          "Margin window insets handling requested but View's LayoutParams do not extend MarginLayoutParams"
            .toString()
        );
      }
    }
    f3.m0_2 newInsets;
    // this$0.c chooses the returned insets: 1 returns f3.m0_2.b, 2 builds new insets by passing
    // five types through ub.b_2.n with this$0.a(), and any other value returns the incoming insets
    // unchanged.
    switch (this$0.c) {
      case 1:
        newInsets = f3.m0_2.b;
        break;
      case 2:
        f3.m0_2.b_2 builder = new f3.m0_2.b_2(insets);

        ub.b_2.n(builder, 1, insets, this$0.a());

        ub.b_2.n(builder, 2, insets, this$0.a());

        ub.b_2.n(builder, 8, insets, this$0.a());

        ub.b_2.n(builder, 16, insets, this$0.a());

        ub.b_2.n(builder, 128, insets, this$0.a());
        newInsets = builder.a();
        break;
      default:
        newInsets = insets;
    }
    return newInsets;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      // Uploads the file paired with the generate-file data through the user repository; an
      // EndUserOrderStepConsumer built with 4 handles success and an EndUserOrderDetailConsumer
      // built with 3 handles errors.
      case 0: {EndUserOrderDetailActivity this$0 = (EndUserOrderDetailActivity) target;
        GenerateFileData $generateFileData = (GenerateFileData) argument;
        Either file = (Either) value;
        int id = EndUserOrderDetailActivity.INVALID_ID;
        ss.j_2.g(this$0, "this$0");
        ss.j_2.g($generateFileData, "$generateFileData");
        EndUserOrderDetailViewModel viewModel = this$0.getViewModel();
        ss.j_2.f(file, "file");
        FileData fileData = $generateFileData.fileData;
        Objects.requireNonNull(viewModel);
        ss.j_2.g(fileData, "fileData");

        fr.a_2 $this$addTo$iv = viewModel.disposables;
        er.u_2 $this$subscribeBy$iv = viewModel.userRepository.uploadFile(new kotlin.Pair<>(file, fileData))
          .t(as.a_2.b)

        ;
        er.p_2 scheduler$iv = dr.b_2.a();

        EndUserOrderStepConsumer onSuccess = new EndUserOrderStepConsumer(viewModel, 4);
        EndUserOrderDetailConsumer onError = new EndUserOrderDetailConsumer(viewModel, 3);

        lr.g_2 lambdaObserver =  new lr.g_2<>(onSuccess, onError);

        if (lambdaObserver == null) throw new NullPointerException("observer is null");
        // A NullPointerException propagates unchanged; any other Throwable goes to u0_2.s with the
        // message subscribeActual failed, and whatever that returns is thrown.
        try {
          $this$subscribeBy$iv.a(new rr.p_2.a_2<>(lambdaObserver, scheduler$iv));
        }
        catch (NullPointerException e) {throw e;}
        catch (Throwable e) {throw androidx.appcompat.widget.u0_2.s(e, "subscribeActual failed", e);}
        // The observer is added to the view model's disposables only after subscribing succeeds; a
        // throw above leaves it unregistered.
        $this$addTo$iv.b(lambdaObserver);
        return;
      }
      case 1: {ActiveOrdersViewModel this$0 = (ActiveOrdersViewModel) target;
        CommunityLeaderOrder $communityLeaderOrder = (CommunityLeaderOrder) argument;
        Throwable it = (Throwable) value;
        ss.j_2.g(this$0, "this$0");
        ss.j_2.g($communityLeaderOrder, "$communityLeaderOrder");
        // The label carries the order number: order A12 gives getIncentivesByOrder A12.
        String method = "getIncentivesByOrder " + $communityLeaderOrder.orderNumber;
        ss.j_2.f(it, "it");
        this$0.onError(method, it);
        return;
      }
      case 2: {CommunityLeaderOrderDetailViewModel this$0 = (CommunityLeaderOrderDetailViewModel) target;
        String $orderNumber = (String) argument;
        List uiModel = (List) value;
        ss.j_2.g(this$0, "this$0");
        ss.j_2.g($orderNumber, "$orderNumber");
        androidx.lifecycle.v_2<CommunityLeaderOrderDetailUiModel> $this$value$iv = this$0.detailState;
        CommunityLeaderOrderDetailUiModel current = (CommunityLeaderOrderDetailUiModel) this$0.detailLiveData.getValue();
        // Replaces only the item list and keeps loading and the selected country from the current
        // value; when there is no current value, null is set instead.
        $this$value$iv.j(current != null ? current.copy(uiModel, current.loading, current.getSelectedCountry()) : null);
        SessionStore sessionStore = this$0.analytics;
        ss.j_2.f(uiModel, "uiModel");
        // The delivery date comes from the element that gs.s_2.r1 returns; if that element is not
        // a CommunityLeaderOrderItemUiModel or has no date, the event gets an empty string.
        Object first = gs.s_2.r1(uiModel);
        ListItemUiModel.CommunityLeaderOrderItemUiModel communityLeaderOrderListItem = first instanceof ListItemUiModel.CommunityLeaderOrderItemUiModel
          ? ( ListItemUiModel.CommunityLeaderOrderItemUiModel) first
          : null;
        String it2 = communityLeaderOrderListItem == null ? null : communityLeaderOrderListItem.getDeliveryDate();
        String it3 = it2 == null ? "" : it2;
        sessionStore.track(new OrderEvent.CommunityLeaderOrderDetailViewed($orderNumber, it3));
        return;
      }
      default: {SearchViewModel this$0 = (SearchViewModel) target;
        String $query = (String) argument;
        fs.p_2 unit = (fs.p_2) value;
        ss.j_2.g(this$0, "this$0");
        ss.j_2.g($query, "$query");
        // Whatever value arrives, the event carries the query captured at construction.
        this$0.analytics.track(new SearchEvent.RequestSearchEvent($query));
        return;
      }
    }
  }

  @Override
  public final void run() {
    switch (kind) {
      case 3: {
        EndUserOrderDetailViewModel this$0 = (EndUserOrderDetailViewModel) target;
        String $orderNumber = (String) argument;
        ss.j_2.g(this$0, "this$0");
        ss.j_2.g($orderNumber, "$orderNumber");
        // Kind 3 tracks the cancellation of the order number captured at construction.
        this$0.analytics.track(new OrderEvent.OrderCanceled($orderNumber));
        return;
      }
      default: {
        SearchViewModel this$0 = (SearchViewModel) target;
        CartAction.Increase $productEvent = (CartAction.Increase) argument;
        ss.j_2.g(this$0, "this$0");
        ss.j_2.g($productEvent, "$productEvent");
        SessionStore analytics = this$0.analytics;
        String query = this$0.lastQuery;
        // With no lastQuery set, ss.j_2.m is called and throw null raises NullPointerException if
        // that call returns, so no add-to-cart event is tracked.
        if (query == null) {
          ss.j_2.m("query");
          throw null;
        }
        // The event combines the last search query with the position, uuid and identifier taken
        // from the Increase action.
        analytics.track(new SearchEvent.AddToCartEvent(query, $productEvent.getPosition(), $productEvent.getUuid(), $productEvent.getIdentifier()));
        return;
      }
    }
  }
  /**
   * punches becomes kind; it must match the interface method the caller will use and the runtime
   * types of target and argument.
   */
  public MultiTaskAction(Object target, Object argument, int punches) {
    this.kind = punches;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void execute(ITransaction transaction) {
    // target must be the ActivityLifecycleIntegration and argument the Activity; kind plays no
    // part here. The library keeps this step private, so it is reached by reflection.
    Activity activity = (Activity) argument;
    try {
      java.lang.reflect.Method finished = ActivityLifecycleIntegration.class.getDeclaredMethod("lambda$startTracing$0", java.lang.ref.WeakReference.class, String.class, ITransaction.class);
      finished.setAccessible(true);
      // A fresh WeakReference wraps the activity, and the activity's simple class name, such as
      // OrdersHistoryActivity, is passed as the second argument.
      finished.invoke((ActivityLifecycleIntegration) target, new java.lang.ref.WeakReference<>(activity), activity.getClass().getSimpleName(), transaction);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
