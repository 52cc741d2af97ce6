/*
 * One click listener class serves many screens. The constructor takes a target object and a kind
 * number, and onClick casts the target to the type that kind expects. The branch then finishes or
 * backs out of an activity, runs a callback, reloads view-model data or starts a reactive request.
 * The request kinds subscribe on the io scheduler and deliver results on the main thread. They add
 * their observer to the view model's CompositeDisposable, so the request can be disposed along
 * with the model's other subscriptions. A target whose type does not match its kind fails with
 * ClassCastException, and only when clicked.
 */
package garleria;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.u0_2;

import com.jalridor.card.CardDetailActivity;
import com.jalridor.card.CardFormActivity;
import com.jalridor.catalog.viewmodels.CategoriesViewModel;
import com.jalridor.checkout.CheckoutActivity;
import com.jalridor.checkout.viewmodels.CheckoutViewModel;
import com.jalridor.earn.DashboardActivity;
import com.jalridor.earn.HostDashboardViewModel;
import com.jalridor.earn.WeeklyIncentivesDetailsActivity;
import com.jalridor.earn.WeeklyIncentivesDetailsViewModel;
import com.jalridor.feed.WebViewActivity;
import com.jalridor.feed.viewmodels.WebViewViewModel;
import com.jalridor.orders.RestockActivity;
import com.jalridor.profile.CreditHistoryFragment;

import app.basket.ui.CategoriesFragment;
import app.callbacks.WebViewLinkConsumer;
import app.catalog.handlers.CategoriesCallback;
import app.catalog.handlers.CategoriesConsumer;
import app.catalog.handlers.CategoriesTransformer;
import app.catalog.handlers.ResponseMapper;
import app.feed2.ClientFeedFragment;
import app.incentives.model.HostDashboardUiModel;
import app.incentives.model.WeekUiModel;
import app.mapping.CallbackRouter;
import app.mapping.MappingFunctions;
import app.profile.Profile;
import cardevents.CardEvent;
import checkout.callbacks.CheckoutActionHandler;
import checkout.callbacks.CheckoutOrderHandler;
import disposables.CompositeDisposable;
import earn.ui.EarnEffect;
import earn.ui.WeeklyIncentivesDetailsHandler;
import earn.ui.WeeklyIncentivesHandler;
import earn.ui.WeeklyShareHandler;
import functions.Supplier;
import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.homescreen.HomeFragmentBase;
import io.intercom.android.sdk.homescreen.NewConversationCardViewHolder;
import kotlin.Unit;
import mainscheduler.SchedulersProvider;
import observers.ConsumerObserver;
import operators.DoOnSubscribeObservable;
import operators.ObservableObserveOn;
import er.l_2;
import er.Observable3;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleSource;
import schedulers.SchedulerProvider;
import ui.widgets.TwoOptionsDialogFragment;

import java.util.Objects;

// Dispatches a click to the screen action selected by kind.
public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 15 have their own branches, and any other value,
     * negatives included, takes the final branch.
     */
    public final int kind;
    /**
     * Receiver of the action, stored untyped; each branch casts it, so kind 8, for example, needs
     * a ClientFeedFragment.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = kind;
        if (i == 0) {
            CardDetailActivity activity = (CardDetailActivity) target;
            // Kind 0 only finishes the card detail screen, with no tracking, unlike kind 1.
            activity.finish();
        } else if (i == 1) {
            CardFormActivity activity = (CardFormActivity) target;
            // The close event, carrying the current step name, is tracked before finish() is
            // called.
            activity.getAnalytics().track(new CardEvent.CloseWizardEvent(activity.getCurrentStepName()));
            activity.finish();
        } else if (i == 2) {
            CategoriesFragment fragment = (CategoriesFragment) target;
            // Kind 2 shares the catalog: the n0 result of shareCatalogUseCase and the profile are
            // combined and mapped by MAPPER_10. The chain is built from the inside out, with
            // observeOn around the combined source and the subscribe hook around that.
            CategoriesViewModel model = fragment.getViewModel();
            CompositeDisposable disposables = model.disposables;
            android.support.v4.media.b_2 categoriesUseCase = model.shareCatalogUseCase;
            Unit unit = Unit.INSTANCE;
            // zip emits once both sources have given their value: the link, then the profile whose
            // uuid it is joined with. Work subscribes on io, and results are observed on the
            // main thread.
            er.q_2 categories = categoriesUseCase.n0(unit);
            l_2<Profile> profile = model.profileUseCase.execute(unit);
            SingleSource combined = er.q_2.w(categories, u0_2.z(profile, profile), ResponseMapper.Companion.getMAPPER_10()).subscribeOn(SchedulerProvider.io);
            Scheduler mainThread = SchedulersProvider.mainThread();
            ObservableObserveOn observeOn = new ObservableObserveOn<>(combined, mainThread);
            // CategoriesCallback runs on subscription, CategoriesConsumer receives the result and
            // CategoriesTransformer the error, each built around the view model.
            CategoriesCallback onSubscribe = new CategoriesCallback(model, 7);
            Observable3 source = new DoOnSubscribeObservable<>(observeOn, onSubscribe);
            CategoriesConsumer onNext = new CategoriesConsumer(model, 8);
            CategoriesTransformer onError = new CategoriesTransformer(model, 6);
            ConsumerObserver observer = new ConsumerObserver<>(onNext, onError);
            // Subscribing starts the chain; adding the observer to disposables afterwards lets
            // clearing the model's CompositeDisposable cancel a request still in flight.
            source.subscribe(observer);
            disposables.add(observer);
        } else if (i == 3) {
            CheckoutActivity activity = (CheckoutActivity) target;
            // Kind 3 runs the contact use case on io. Unlike kinds 2 and 7, it subscribes directly
            // with an ObserveOnObserver instead of building an ObservableObserveOn source, and it
            // has no subscribe hook.
            CheckoutViewModel model = activity.getViewModel();
            CompositeDisposable disposables = model.disposables;
            SingleSource single = model.contactUseCase.n0(Unit.INSTANCE).subscribeOn(SchedulerProvider.io);
            Scheduler mainThread = SchedulersProvider.mainThread();
            CheckoutActionHandler onSuccess = new CheckoutActionHandler(model, 3);
            CheckoutOrderHandler onError = new CheckoutOrderHandler(model, 2);
            ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
            Objects.requireNonNull(observer, "observer is null");
            try {
                single.subscribe(new ObservableObserveOn.ObserveOnObserver<>(observer, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw u0_2.s(e, "subscribeActual failed", e);
            }
            // The observer is registered only after subscribe returns without throwing, so a
            // failed subscribe leaves disposables unchanged.
            disposables.add(observer);
        } else if (i == 4) {
            Supplier supplier = (Supplier) target;
            // Kind 4 just invokes the supplier; its result is discarded.
            supplier.invoke();
        } else if (i == 5) {
            // Clicks from any other view id are ignored. For either button the optional callback
            // runs first. The dialog is then dismissed even when no callback is set.
            TwoOptionsDialogFragment dialog = (TwoOptionsDialogFragment) target;
            int id = view.getId();
            if (id == com.jalridor.android.R.id.textView_positive_action) {
                kotlin.jvm.functions.Function0<Unit> callback = dialog.getPositiveAction();
                if (callback != null) {
                    callback.invoke();
                }
                dialog.dismiss();
            } else if (id == com.jalridor.android.R.id.textView_negative_action) {
                kotlin.jvm.functions.Function0<Unit> callback = dialog.getNegativeAction();
                if (callback != null) {
                    callback.invoke();
                }
                dialog.dismiss();
            }
        } else if (i == 6) {
            DashboardActivity activity = (DashboardActivity) target;
            HostDashboardViewModel model = activity.getViewModel();
            // Any missing link (UI state, current week or the week before it) drops the click
            // without notice. The back button loads the week the shown one names as nextWeek,
            // which is also what enables the button.
            HostDashboardUiModel uiModel = model.uiState.d();
            if (uiModel != null) {
                WeekUiModel week = uiModel.getWeekUiModel();
                if (week != null) {
                    String url = week.getNextWeek();
                    if (url != null) {
                        // For example, if the shown week's nextWeek is the string s, loadWeek
                        // receives Some(s).
                        model.loadWeek(new app.optional.Some<>(url));
                    }
                }
            }
        } else if (i == 7) {
            WeeklyIncentivesDetailsActivity activity = (WeeklyIncentivesDetailsActivity) target;
            // Kind 7 repeats the kind 2 chain for weekly incentives: the n0 result of
            // incentivesUseCase is combined with the profile through MAPPER_10.
            // WeeklyIncentivesHandler runs on subscription, WeeklyIncentivesDetailsHandler takes
            // the result and WeeklyShareHandler the error.
            WeeklyIncentivesDetailsViewModel model = activity.getViewModel();
            CompositeDisposable disposables = model.disposables;
            android.support.v4.media.b_2 incentivesUseCase = model.incentivesUseCase;
            Unit unit = Unit.INSTANCE;
            er.q_2 incentives = incentivesUseCase.n0(unit);
            l_2<Profile> profile = model.profileUseCase.execute(unit);
            SingleSource combined = er.q_2.w(incentives, u0_2.z(profile, profile), ResponseMapper.Companion.getMAPPER_10()).subscribeOn(SchedulerProvider.io);
            Scheduler mainThread = SchedulersProvider.mainThread();
            ObservableObserveOn observeOn = new ObservableObserveOn<>(combined, mainThread);
            WeeklyIncentivesHandler onSubscribe = new WeeklyIncentivesHandler(model, 1);
            Observable3 source = new DoOnSubscribeObservable<>(observeOn, onSubscribe);
            WeeklyIncentivesDetailsHandler onNext = new WeeklyIncentivesDetailsHandler(model, 2);
            WeeklyShareHandler onError = new WeeklyShareHandler(model);
            ConsumerObserver observer = new ConsumerObserver<>(onNext, onError);
            source.subscribe(observer);
            disposables.add(observer);
        } else if (i == 8) {
            ClientFeedFragment fragment = (ClientFeedFragment) target;
            // Kind 8 reloads the client feed through its view model.
            fragment.getViewModel().loadFeed();
        } else if (i == 9) {
            WebViewActivity activity = (WebViewActivity) target;
            WebViewViewModel model = activity.getViewModel();
            CompositeDisposable disposables = model.disposables;
            // Kind 9 has the same shape as kind 3 but reads from localStore; one
            // WebViewLinkConsumer class handles both outcomes, built with 1 for success and 0 for
            // error.
            SingleSource single = model.localStore.n0(Unit.INSTANCE).subscribeOn(SchedulerProvider.io);
            Scheduler mainThread = SchedulersProvider.mainThread();
            WebViewLinkConsumer onSuccess = new WebViewLinkConsumer(model, 1);
            WebViewLinkConsumer onError = new WebViewLinkConsumer(model, 0);
            ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
            Objects.requireNonNull(observer, "observer is null");
            try {
                single.subscribe(new ObservableObserveOn.ObserveOnObserver<>(observer, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw u0_2.s(e, "subscribeActual failed", e);
            }
            disposables.add(observer);
        } else if (i == 10) {
            // Kinds 10 and 11 both call onBackPressed; 10 requires a RestockActivity, while 11
            // accepts any AppCompatActivity.
            ComponentActivity activity = (RestockActivity) target;
            activity.onBackPressed();
        } else if (i == 11) {
            ComponentActivity activity = (AppCompatActivity) target;
            activity.onBackPressed();
        } else if (i == 12) {
            CreditHistoryFragment fragment = (CreditHistoryFragment) target;
            // Kind 12 reloads credits through the fragment's view model.
            fragment.getViewModel().loadCredits();
        } else if (i == 13) {
            // Kinds 13, 15 and the default pass the target and the clicked view to static
            // Intercom SDK helpers; kind 14 goes back from the article search.
            HelpCenterUiComponentsKt.c((Activity) target, view);
        } else if (i == 14) {
            ((IntercomArticleSearchActivity) target).onBackPressed();
        } else if (i == 15) {
            HomeFragmentBase.p((HomeFragmentBase) target, view);
        } else {
            // The fallback branch, reached by any kind other than 0 to 15, requires a
            // NewConversationCardViewHolder target.
            NewConversationCardViewHolder.b((NewConversationCardViewHolder) target, view);
        }
    }

    /**
     * Arguments come target first and kind second, the reverse of the field order; new
     * ClickRouter(fragment, 12) reloads that CreditHistoryFragment's credits on click.
     */
    public ClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
