/*
 * Handles a click on the feed detail screen, with the action chosen by the kind fixed at
 * construction. Kind 1 hands a CloseEvent, together with the view model's events, to f_2.N. Kind 2
 * starts a background action for the current feed item and records a share analytics event. Any
 * other kind does nothing. The view model is read from the binding at click time, and every
 * subscription is added to the view model's disposables.
 */
package app.feeddetail;

import android.view.View;

import androidx.appcompat.widget.u0_2;

import app.analytics.event.TrackEvent;
import app.binding2.FeedDetailBinding;
import app.binding2.FeedDetailBindingImpl;
import app.callbacks.DirectSaleEvent;
import app.callbacks.FeedDetailConsumer;
import app.callbacks.FeedDetailIntentHandler;
import app.callbacks.FeedDetailShareHandler;
import app.sales.FeedItem;
import app.sales.FeedItemType;
import app.analytics.Analytics;
import com.jalridor.feed.viewmodels.FeedDetailViewModel;
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import observers.ConsumerObserver;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import uimodel.FeedDetailUiModel;

import java.util.Locale;
import java.util.Objects;

public final class FeedDetailClickListener implements View.OnClickListener {
   /**
    * The object the click acts on; at click time it must be a FeedDetailBindingImpl.
    */
   public final FeedDetailClickListener.ClickHost host;
   /**
    * Chooses the click action: 1 or 2, and any other value makes onClick do nothing.
    */
   public final int kind;

   public FeedDetailClickListener(FeedDetailClickListener.ClickHost host, int kind) {
      this.host = host;
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      ClickHost clickHost = this.host;
      int id = this.kind;
      // Casting to FeedDetailBindingImpl means any other ClickHost implementation fails here with
      // a ClassCastException.
      FeedDetailBinding binding = (FeedDetailBindingImpl) clickHost;
      // A null host passes the cast, so it is rejected here before any field is read.
      Objects.requireNonNull(binding);
      // id 1 closes the screen, id 2 runs the item action and tracks it
      switch (id) {
         case 1:
            FeedDetailViewModel closingModel = binding.viewModel;
            // The binding may not hold a view model yet, and then the click is ignored.
            if (closingModel != null) {
               com.bumptech.glide.f_2.N(closingModel.events, DirectSaleEvent.CloseEvent.INSTANCE);
            }
            break;
         case 2:
            FeedDetailViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
               FeedDetailUiModel uiModel = viewModel.state.getValue();
               FeedItem feedItem;
               // When the state holds no UI model, feedItem stays null, and neither the action nor
               // the analytics call runs.
               if (uiModel != null) {
                  feedItem = uiModel.feedItem;
               } else {
                  feedItem = null;
               }

               if (feedItem != null) {
                  FeedItemType type = feedItem.type;
                  // A switch on a null enum throws NullPointerException, so feedItem.type must be
                  // set. DIRECT_SALES items use the local store's Completable, and every other
                  // type uses the repository's Single.
                  switch (type) {
                     case DIRECT_SALES:
                        {
                           CompositeDisposable disposables = viewModel.disposables;
                           // The work is subscribed on the io scheduler and observed on the
                           // Android main thread, so the callbacks below run on the main thread.
                           Completable completable = viewModel.localStore.m0(feedItem).subscribeOn(Schedulers.io());
                           Scheduler mainThread = AndroidSchedulers.mainThread();
                           Completable observed = new CompletableObserveOn(completable, mainThread);
                           FeedDetailConsumer onSubscribe = new FeedDetailConsumer(viewModel, 0);
                           Consumer<Object> emptyConsumer = Functions.emptyConsumer();
                           Action emptyAction = Functions.EMPTY_ACTION;
                           // The kind-0 FeedDetailConsumer is the first of four callbacks given to
                           // m, and the other three are no-ops. The result is then passed to n
                           // with a FeedDetailIntentHandler.
                           Completable tracked = er.b_2.from(observed).m(onSubscribe, emptyConsumer, emptyAction, emptyAction).n(new FeedDetailIntentHandler(viewModel));
                           FeedDetailShareHandler onComplete = new FeedDetailShareHandler(viewModel);
                           FeedDetailConsumer onError = new FeedDetailConsumer(viewModel, 1);
                           // CallbackCompletableObserver takes the error consumer first and the
                           // completion action second. Here the kind-1 consumer receives failures
                           // and the share handler runs on completion.
                           CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
                           tracked.subscribe(observer);
                           // Registering the observer lets the view model dispose of the work when
                           // it clears its disposables.
                           disposables.add(observer);
                           break;
                        }
                     default:
                        {
                           CompositeDisposable disposables = viewModel.disposables;
                           Single single = viewModel.repository.n0(feedItem).subscribeOn(Schedulers.io());
                           Scheduler mainThread = AndroidSchedulers.mainThread();
                           FeedDetailIntentHandler onSuccess = new FeedDetailIntentHandler(viewModel);
                           FeedDetailShareHandler onError = new FeedDetailShareHandler(viewModel);
                           // The intent handler is given first and the share handler second.
                           ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
                           Objects.requireNonNull(observer, "observer is null");
                           // A NullPointerException from subscribing is rethrown unchanged. Any
                           // other Throwable is passed to u0_2.s with the message, and whatever
                           // that returns is thrown.
                           try {
                              new SingleObserveOn<>(single, mainThread).subscribe(observer);
                           } catch (NullPointerException e) {
                              throw e;
                           } catch (Throwable e) {
                              throw u0_2.s(e, "subscribeActual failed", e);
                           }
                           disposables.add(observer);
                           break;
                        }
                  }

                  // Tracking happens as soon as the action is subscribed, not after it finishes,
                  // so it is recorded whatever the outcome.
                  Analytics analytics = viewModel.analytics;
                  String itemId = feedItem.itemId;
                  String typeName = feedItem.type.name();
                  // A fixed English locale keeps the lowercasing stable on every device, so
                  // DIRECT_SALES always becomes direct_sales.
                  Locale locale = Locale.ENGLISH;
                  Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                  String lowerTypeName = typeName.toLowerCase(locale);
                  Intrinsics.checkNotNullExpressionValue(lowerTypeName, "this as java.lang.String).toLowerCase(locale)");
                  analytics.track(new TrackEvent.ShareItemTrackEvent(itemId, lowerTypeName));
               }
            }
            break;
      }

   }

   /**
    * A marker with no methods. onClick still needs the concrete FeedDetailBindingImpl.
    */
   public interface ClickHost {
   }
}
