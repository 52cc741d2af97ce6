/*
 * Callbacks for the community leader order detail screen, each working on the view model given to
 * the constructor. apply takes a pair of an order and an applied flag and returns a stream: an
 * order that is not applied goes straight to l_2.t, and an applied order first has its incentives
 * requested by order number. accept puts the country carried by an Option into the current detail
 * model, and run sets that model's loading flag to false. Both build the new model with copy from
 * detailLiveData's current value and pass it to detailState, or pass null when there is no current
 * value.
 */
package app.orders7;

import androidx.lifecycle.v_2;
import app.auth.callbacks.CallbackDispatcher;
import app.callbacks.MultiCallback;
import app.mapper.ResponseMapper;
import app.optional.Option;
import app.orders3.CommunityLeaderOrder;
import app.orders5.CommunityLeaderOrderDetailUiModel;
import app.orders5.ListItemUiModel;
import com.jalridor.base.data.CountryInfo;
import com.jalridor.orders.viewmodels.CommunityLeaderOrderDetailViewModel;
import er.l_2;
import fs.Pair;
import hr.Action;
import hr.Consumer;
import hr.Function;
import ss.Intrinsics;

public final class CommunityLeaderOrderDetailHandler implements Function, Action, Consumer {
   public final int kind;
   public final CommunityLeaderOrderDetailViewModel viewModel;

   public CommunityLeaderOrderDetailHandler(CommunityLeaderOrderDetailViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object obj) {
      CommunityLeaderOrderDetailViewModel clOrder = this.viewModel;
      Pair itemIsAppliedPair = (Pair) obj;
      Intrinsics.g(clOrder, "this$0");
      // The pair holds the order in B and the applied flag in C. C is unboxed to a primitive
      // boolean, so a null flag would throw NullPointerException.
      CommunityLeaderOrder communityLeaderOrder = (CommunityLeaderOrder) itemIsAppliedPair.B;
      boolean isApplied = (Boolean) itemIsAppliedPair.C;
      // An order that is not flagged as applied skips the incentives request and its error mapping
      // entirely.
      if (!isApplied) {
         return l_2.t(communityLeaderOrder);
      }
      Intrinsics.f(communityLeaderOrder, "communityLeaderOrder");
      // Only applied orders request incentives, keyed by order number. Failures from that request
      // go through ResponseMapper.ERROR_TO_NONE.
      return clOrder.sessionRepository.getIncentives(communityLeaderOrder.orderNumber).e(new MultiCallback(clOrder, communityLeaderOrder, 4)).q(ResponseMapper.ERROR_TO_NONE).n(new CallbackDispatcher(communityLeaderOrder, 28)).u();
   }

   @Override
   public final void accept(Object obj) {
      CommunityLeaderOrderDetailViewModel model = this.viewModel;
      Option incentivesEngagedCountry = (Option) obj;
      Intrinsics.g(model, "this$0");
      v_2<CommunityLeaderOrderDetailUiModel> detailState = model.detailState;
      CommunityLeaderOrderDetailUiModel value = (CommunityLeaderOrderDetailUiModel) model.detailLiveData.getValue();
      CommunityLeaderOrderDetailUiModel updated;
      // With no current detail model there is nothing to copy, so null goes to detailState instead
      // of a new model.
      if (value != null) {
         CountryInfo countryInfo = (CountryInfo) incentivesEngagedCountry.unwrap();
         // The rows and the loading flag are kept, and only the selected country is replaced by
         // the value unwrapped from the Option.
         updated = value.copy(value.communityLeaderOrdersData, value.loading, countryInfo);
      } else {
         updated = null;
      }

      detailState.j(updated);
   }

   @Override
   public final void run() {
      CommunityLeaderOrderDetailViewModel model = this.viewModel;
      Intrinsics.g(model, "this$0");
      v_2<CommunityLeaderOrderDetailUiModel> detailState = model.detailState;
      CommunityLeaderOrderDetailUiModel value = (CommunityLeaderOrderDetailUiModel) model.detailLiveData.getValue();
      CommunityLeaderOrderDetailUiModel updated;
      if (value != null) {
         // Only loading changes, to false. The rows and the selected country carry over unchanged.
         updated = value.copy(value.communityLeaderOrdersData, false, value.getSelectedCountry());
      } else {
         updated = null;
      }

      detailState.j(updated);
   }
}
