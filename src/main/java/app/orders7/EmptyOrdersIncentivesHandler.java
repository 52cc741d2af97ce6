/*
 * Callbacks for the empty orders view model. apply turns a profile into the userRepository
 * incentives request for its uuid. accept branches on kind: 0 records a catalog-share analytics
 * event, and any other kind reports a failure to onError under the getIncentives label.
 */
package app.orders7;

import app.profile.Profile;
import app.tracking.catalog.CatalogTrackEvent;
import com.jalridor.orders.viewmodels.EmptyOrdersViewModel;
import hr.Consumer;
import hr.Function;
import ss.Intrinsics;

import java.io.IOException;

public final class EmptyOrdersIncentivesHandler implements Consumer, Function {
   public final int kind;
   public final EmptyOrdersViewModel viewModel;

   public EmptyOrdersIncentivesHandler(EmptyOrdersViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object obj) {
      EmptyOrdersViewModel model = this.viewModel;
      Profile it = (Profile) obj;
      Intrinsics.g(model, "this$0");
      // Incentives are requested with the profile's uuid.
      return model.userRepository.getIncentives(it.getUuid());
   }

   @Override
   public final void accept(Object obj) throws IOException {
      // kind 0 expects a String and only tracks the share event. Any other kind expects a
      // Throwable.
      switch (kind) {
         case 0: {
            EmptyOrdersViewModel model = this.viewModel;
            String it = (String) obj;
            Intrinsics.g(model, "this$0");
            model.analytics.track(CatalogTrackEvent.ShareCatalogTrackEvent.INSTANCE);
            return;
         }
         default: {
            EmptyOrdersViewModel model = this.viewModel;
            Throwable it = (Throwable) obj;
            Intrinsics.g(model, "this$0");
            Intrinsics.f(it, "it");
            model.onError("getIncentives", it);
            return;
         }
      }
   }
}
