/*
 * Applies server basket data, quantity changes and contact links to BasketViewModel, with the
 * integer kind chosen at construction selecting the accept branch. accept writes a copy of the
 * model from state into basketState, logs or shows errors, or posts view events through messages.
 * For a counter action, it starts a decrease or increase use case on the background scheduler and
 * observes it on the main thread, sending errors to a kind 8 handler and tracking analytics on
 * completion. apply has no switch and turns a flag into either a refreshed warnings stream or an
 * EmptyIoException.
 */
package app.mapper;

import androidx.lifecycle.v_2;

import app.analytics3.AnalyticsEvent;
import app.checkout.BasketUiModel;
import app.checkout.ProductUiModel;
import app.checkout.ViewEvent;
import app.error.EmptyIoException;
import app.deeplink.AnalyticsScreen;
import app.optional.NoneOption;
import app.optional.Some;

import basket.ui2.CounterAction;

import cart.BasketInfo;
import cart.BasketProduct;
import cart.ProductToModify;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.f_2;
import com.jalridor.android.R;
import com.jalridor.basket.viewModels.BasketViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.core.SettingsHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import mainthread.SchedulersProvider;
import io.reactivex.rxjava3.disposables.Disposable;
import functions.Consumer;
import functions.Mapper;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import schedulers.SchedulerProvider;

public final class BasketUpdateHandler implements Consumer, Mapper {

    /**
     * Picks the accept branch, while apply has no switch.
     */
    public final int kind;

    public final BasketViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BasketViewModel basketViewModel = this.viewModel;
                // Behaves like BasketLoadHandler kind 4: the Disposable only marks the
                // subscription, and the copy sets true in the sixth value argument.
                Disposable completionEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(basketViewModel, "this$0");
                v_2<BasketUiModel> stateData = basketViewModel.basketState;
                BasketUiModel currentModel = (BasketUiModel) basketViewModel.state.d();
                stateData.j(currentModel != null ? BasketUiModel.copy(currentModel, null, null, null, null, false, true, false, null, 0.0, null, false, null, 4063) : null);
                return;
            case 1:
                BasketViewModel basketViewModel2 = this.viewModel;
                BasketInfo basketInfo = (BasketInfo) obj;
                Intrinsics.checkNotNullParameter(basketViewModel2, "this$0");
                // Products are mapped one by one through productMapper, keeping their order.
                // collectionSizeOrDefault presizes the list to the collection's size, or to 10
                // when the iterable is not a collection.
                Iterable<BasketProduct> list = basketInfo.products;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator<BasketProduct> it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add((ProductUiModel) basketViewModel2.productMapper.transform(it.next()));
                }
                // status decides the fifth value argument. "checkout_available" gives true, and
                // any other text or null gives false, since areEqual tolerates null.
                String str = basketInfo.status;
                v_2<BasketUiModel> stateData2 = basketViewModel2.basketState;
                BasketUiModel currentModel2 = (BasketUiModel) basketViewModel2.state.d();
                // One copy writes the products, the formatted payment, the subtotal and
                // coupon-discount texts, the availability flag, false in the sixth slot,
                // updatePending, the raw client payment and couponCode. The discount is formatted
                // first and then inserted into the basket_coupon_discount string. With no model in
                // state, null is written and the mapped list is discarded.
                stateData2.j(currentModel2 != null ? BasketUiModel.copy(currentModel2, arrayList, basketViewModel2.priceFormatter.transform(basketInfo.prices.clientPayment), basketViewModel2.priceFormatter.transform(basketInfo.prices.subtotal), basketViewModel2.settings.getFormattedString(R.string.basket_coupon_discount, basketViewModel2.priceFormatter.transform(basketInfo.prices.discount)), Intrinsics.areEqual(str, "checkout_available"), false, basketInfo.updatePending, null, basketInfo.prices.clientPayment, basketInfo.couponCode, false, null, 2176) : null);
                return;
            case 2:
                BasketViewModel basketViewModel3 = this.viewModel;
                Throwable error2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(basketViewModel3, "this$0");
                // Kinds 2 and 3 only log, under deleteOrderCoupon and refreshCart; kind 3 matches
                // BasketCartHandler kind 5.
                basketViewModel3.logger.logError("deleteOrderCoupon", error2);
                return;
            case 3:
                BasketViewModel basketViewModel4 = this.viewModel;
                Throwable error3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(basketViewModel4, "this$0");
                basketViewModel4.logger.logError("refreshCart", error3);
                return;
            // A coupon held as Some blocks any quantity change; the branch only tracks the coupon
            // alert and sends the close event. Quantity changes run only for NoneOption, so with
            // no model in state nothing happens.
            case 6:
                BasketViewModel basketViewModel5 = this.viewModel;
                CounterAction counterAction = (CounterAction) obj;
                BasketUiModel currentModel3 = (BasketUiModel) basketViewModel5.state.d();
                if ((currentModel3 != null ? currentModel3.couponCode : null) instanceof Some) {
                    basketViewModel5.analytics.track(AnalyticsEvent.ShowCouponAlertEvent.INSTANCE);
                    f_2.N(basketViewModel5.messages, ViewEvent.CloseEvent.INSTANCE);
                    return;
                }
                BasketUiModel currentModel4 = (BasketUiModel) basketViewModel5.state.d();
                if ((currentModel4 != null ? currentModel4.couponCode : null) instanceof NoneOption) {
                    // Decrease and Increase follow the same steps, and any other CounterAction
                    // subtype does nothing.
                    if (counterAction instanceof CounterAction.Decrease) {
                        // The product is looked up in basketState before the use case runs, so
                        // analytics describe it as it was before the change. The first id match
                        // wins, and with no model or no match the product stays null.
                        BasketUiModel currentModel5 = basketViewModel5.basketState.d();
                        ProductUiModel productUiModel = null;
                        List<ProductUiModel> list2 = currentModel5 != null ? currentModel5.products : null;
                        if (list2 != null) {
                            Iterator<ProductUiModel> it2 = list2.iterator();
                            while (true) {
                                if (it2.hasNext()) {
                                    ProductUiModel next = it2.next();
                                    if (Intrinsics.areEqual(next.id, ((CounterAction.Decrease) counterAction).id)) {
                                        productUiModel = next;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        // decreaseUseCase is subscribed on the background scheduler and its result
                        // is delivered on the main thread. The callback observer takes the error
                        // handler first and the completion action second.
                        Completable observable = basketViewModel5.decreaseUseCase.m0(new ProductToModify(((CounterAction.Decrease) counterAction).id)).subscribeOn(SchedulerProvider.background);
                        Scheduler mainScheduler = SchedulersProvider.mainThread();
                        // Kind 8 of BasketLoadHandler falls to its default branch, which reports
                        // errors under "decreaseProductBasket".
                        // Once done, the removal is tracked for the product.
                        final ProductUiModel removedProduct = productUiModel;
                        // With no matched product, the event carries the single text "null" and a
                        // price of 0.0. Otherwise String.valueOf gives the product's text form and
                        // getRawUnitPrice gives its price.
                        CallbackCompletableObserver observer = new CallbackCompletableObserver(new BasketLoadHandler(basketViewModel5, 8), () -> basketViewModel5.analytics.track(new app.events.AnalyticsEvent.RemoveFromCartEvent(Collections.singletonList(String.valueOf(removedProduct)), removedProduct != null ? removedProduct.getRawUnitPrice() : 0.0, "basket")));
                        Objects.requireNonNull(observer, "observer is null");
                        // A NullPointerException from subscribe is rethrown as is. Any other
                        // Throwable is passed to a_2.c, and the value that call returns is thrown.
                        try {
                            observable.observeOn(mainScheduler).subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable error4) {
                            throw android.support.v4.media.a_2.c(error4, error4, "Actually not, but can't pass out an exception otherwise...", error4);
                        }
                    } else if (counterAction instanceof CounterAction.Increase) {
                        // Mirrors the Decrease lookup using the Increase id, and takes the match
                        // before increaseUseCase runs.
                        BasketUiModel currentModel6 = basketViewModel5.basketState.d();
                        ProductUiModel productUiModel2 = null;
                        List<ProductUiModel> list3 = currentModel6 != null ? currentModel6.products : null;
                        if (list3 != null) {
                            Iterator<ProductUiModel> it3 = list3.iterator();
                            while (true) {
                                if (it3.hasNext()) {
                                    ProductUiModel next2 = it3.next();
                                    if (Intrinsics.areEqual(next2.id, ((CounterAction.Increase) counterAction).id)) {
                                        productUiModel2 = next2;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        Completable observable2 = basketViewModel5.increaseUseCase.m0(new ProductToModify(((CounterAction.Increase) counterAction).id)).subscribeOn(SchedulerProvider.background);
                        Scheduler mainScheduler2 = SchedulersProvider.mainThread();
                        // Kind 8 of this class falls to the default branch below, which shows the
                        // "cannot add more product" message.
                        // Once done, the addition is tracked for the product.
                        final ProductUiModel addedProduct = productUiModel2;
                        // An unmatched product yields "null" as the id text and 0.0 as the price,
                        // as in the decrease path.
                        CallbackCompletableObserver observer2 = new CallbackCompletableObserver(new BasketUpdateHandler(basketViewModel5, 8), () -> basketViewModel5.analytics.track(new app.events.AnalyticsEvent.AddToCartEvent(Collections.singletonList(String.valueOf(addedProduct)), addedProduct != null ? addedProduct.getRawUnitPrice() : 0.0, "basket")));
                        Objects.requireNonNull(observer2, "observer is null");
                        try {
                            observable2.observeOn(mainScheduler2).subscribe(observer2);
                            return;
                        } catch (NullPointerException e2) {
                            throw e2;
                        } catch (Throwable error5) {
                            throw android.support.v4.media.a_2.c(error5, error5, "Actually not, but can't pass out an exception otherwise...", error5);
                        }
                    }
                    return;
                }
                return;
            case 5:
                BasketViewModel basketViewModel6 = this.viewModel;
                Throwable error6 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(basketViewModel6, "this$0");
                // Only an EmptyIoException, such as the one apply returns for a false flag,
                // changes state: the copy carries true in the eleventh value argument. Any other
                // error is ignored here, whereas BasketCartHandler kind 1 writes a reset copy for
                // it.
                if (error6 instanceof EmptyIoException) {
                    v_2<BasketUiModel> stateData3 = basketViewModel6.basketState;
                    BasketUiModel currentModel7 = (BasketUiModel) basketViewModel6.state.d();
                    stateData3.j(currentModel7 != null ? BasketUiModel.copy(currentModel7, null, null, null, null, false, false, false, null, 0.0, null, true, null, 3039) : null);
                    return;
                }
                return;
            case 7:
                BasketViewModel basketViewModel7 = this.viewModel;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(basketViewModel7, "this$0");
                // The received string becomes the only format argument of whatsApp_url, and the
                // resulting text is sent in a ContactMuniEvent.
                SettingsHolder settings = basketViewModel7.settings;
                String[] urlArgs = new String[1];
                Intrinsics.checkNotNullExpressionValue(str2, "it");
                urlArgs[0] = str2;
                String url = settings.getFormattedString(R.string.whatsApp_url, urlArgs);
                f_2.N(basketViewModel7.messages, new ViewEvent.ContactMuniEvent(url));
                return;
            default:
                // Every unlisted kind, 4 among them, lands here. Unlike the other files' defaults,
                // showError receives the basket_cannot_add_more_product text from settings in
                // place of a call tag.
                BasketViewModel basketViewModel8 = this.viewModel;
                Throwable error8 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(basketViewModel8, "this$0");
                String message = basketViewModel8.settings.getString(R.string.basket_cannot_add_more_product);
                Intrinsics.checkNotNullExpressionValue(error8, "it");
                basketViewModel8.showError(message, error8);
                return;
        }
    }

    /**
     * When the flag is true, the server refreshes the cart first (as on resume; the checkout then
     * takes that cart), then the refresh is triggered, and only then is the result mapped.
     * BasketCartHandler kind 7 turns it into basket warnings.
     */
    @Override
    public final Object apply(Object obj) {
        BasketViewModel basketViewModel = this.viewModel;
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullParameter(basketViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            Unit unit = Unit.INSTANCE;
            // andThen subscribes to the updates stream only after the cart call completes. An
            // error from either step skips the map and reaches the subscriber.
            return basketViewModel.cartObservable.m0(unit).andThen(basketViewModel.updatesStream.n0(unit)).map(new BasketCartHandler(basketViewModel, 7));
        }
        // A false flag tracks the cart screen and returns a failed Single holding the
        // EmptyIoException singleton, which accept kind 5 of this class turns into state.
        basketViewModel.analytics.trackScreen(new AnalyticsScreen("cart"));
        return Single.error(EmptyIoException.INSTANCE);
    }

    /**
     * Neither argument is checked here, so a null viewModel surfaces only when a branch first uses
     * it.
     */
    public BasketUpdateHandler(BasketViewModel basketViewModel, int i) {
        this.kind = i;
        this.viewModel = basketViewModel;
    }
}
