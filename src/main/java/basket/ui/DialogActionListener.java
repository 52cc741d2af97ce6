/*
 * Handles a dialog button press for one of three host activities, chosen by kind. Kind 0 starts
 * clearing the basket cart and keeps the subscription in the basket view model's disposables. Kind
 * 1 closes the dialog and finishes the card form, and any other kind finishes the home activity
 * together with its affinity group. The button index passed to onClick is not read.
 */
package basket.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import app.mapper.BasketCartHandler;
import app.mapper.BasketLoadHandler;
import com.jalridor.basket.BasketActivity;
import com.jalridor.basket.viewModels.BasketViewModel;
import com.jalridor.card.CardFormActivity;
import com.jalridor.home.HomeActivity;
import mainthread.SchedulersProvider;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import disposables.CompositeDisposable;
import kotlin.Unit;
import schedulers.SchedulerProvider;
import ss.Intrinsics;

import java.util.Objects;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Must be the activity type that matches kind (BasketActivity for 0, CardFormActivity for 1,
     * HomeActivity otherwise), or the cast in onClick throws ClassCastException.
     */
    public final AppCompatActivity host;

    public DialogActionListener(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.host = appCompatActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                int i2 = BasketActivity.DEFAULT_INDEX;
                BasketActivity basketActivity = (BasketActivity) this.host;
                Intrinsics.g(basketActivity, "this$0");
                BasketViewModel viewModel = basketActivity.getViewModel();
                CompositeDisposable compositeDisposable = viewModel.disposables;
                // Clearing the cart runs on the background scheduler. Its completion and error
                // callbacks are moved to the main thread by the observe-on wrapper below.
                Completable source = viewModel.clearCartSource.m0(Unit.INSTANCE).v(SchedulerProvider.background);
                Scheduler scheduler = SchedulersProvider.mainThread();
                BasketLoadHandler basketLoadHandler = new BasketLoadHandler(viewModel, 6);
                BasketCartHandler basketCartHandler = new BasketCartHandler(viewModel, 6);
                // RxJava's CallbackCompletableObserver takes the error consumer first and the
                // completion action second, so BasketCartHandler kind 6 handles failures and
                // BasketLoadHandler kind 6 handles completion.
                CallbackCompletableObserver callbackCompletableObserver = new CallbackCompletableObserver(basketCartHandler, basketLoadHandler);
                Objects.requireNonNull(callbackCompletableObserver, "observer is null");
                // results are delivered on the main thread scheduler
                try {
                    source.observeOn(scheduler).subscribe(callbackCompletableObserver);
                } catch (NullPointerException e) {
                    // A NullPointerException passes through unchanged; any other Throwable is
                    // given to a_2.c with the message text, and the result is thrown.
                    throw e;
                } catch (Throwable th) {
                    throw android.support.v4.media.a_2.c(th, th,
                            "Actually not, but can't pass out an exception otherwise...", th);
                }
                // The observer doubles as the subscription's Disposable, which is why it is the
                // object handed to b.
                compositeDisposable.b(callbackCompletableObserver);
                return;
            case 1:
                int i3 = CardFormActivity.DEFAULT_CODE;
                CardFormActivity cardFormActivity = (CardFormActivity) this.host;
                Intrinsics.g(cardFormActivity, "this$0");
                // The dialog is dismissed before the activity finishes.
                dialogInterface.dismiss();
                cardFormActivity.finish();
                return;
            default:
                int i4 = HomeActivity.DEFAULT_FLAGS;
                HomeActivity homeActivity = (HomeActivity) this.host;
                Intrinsics.g(homeActivity, "this$0");
                // finishAffinity closes this activity together with the activities below it in the
                // task that share its affinity.
                homeActivity.finishAffinity();
                return;
        }
    }
}
