/*
 * Confirms an action from a dialog button for ProductsFragment. It runs the view model's confirm
 * use case on the background scheduler, delivers the outcome on the main thread to a
 * CallbackObserver, then dismisses the dialog. The index of the pressed button is ignored.
 */
package app.basket.ui;

import android.content.DialogInterface;

import com.jalridor.catalog.viewmodels.ProductsViewModel;

import app.catalog.handlers.ProductsActions;
import app.catalog.handlers.ProductsResultHandler;

import as.SchedulerPool;

import dr.MainThreadScheduler;

import er.Completion;
import er.ThreadScheduler;

import fs.Unit;

import java.util.Objects;

import lr.CallbackObserver;

import mr.ObserveOnCompletion;

public final class ProductsDialogClickListener implements DialogInterface.OnClickListener {
    public final ProductsFragment fragment;

    public ProductsDialogClickListener(ProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ProductsFragment.Companion companion = ProductsFragment.Companion;
        ProductsViewModel model = this.fragment.getViewModel();
        Completion completion = model.confirmActionUseCase.run(Unit.INSTANCE).subscribeOn(SchedulerPool.BACKGROUND);
        ThreadScheduler scheduler = MainThreadScheduler.get();
        ProductsActions onComplete = ProductsActions.ON_COMPLETE;
        // Errors go to a ProductsResultHandler built from the model and 8, and completion goes to
        // ProductsActions.ON_COMPLETE.
        ProductsResultHandler onError = new ProductsResultHandler(model, 8);
        CallbackObserver observer = new CallbackObserver(onError, onComplete);
        Objects.requireNonNull(observer, "observer is null");
        try {
            // Subscribing through an ObserveOnObserver makes the observer's callbacks run on the
            // main-thread scheduler rather than the background one.
            completion.subscribeActual(new ObserveOnCompletion.ObserveOnObserver(observer, scheduler));
        } catch (NullPointerException e) {
            // A NullPointerException is rethrown unchanged, while any other throwable is passed to
            // a_2.c and the result of that call is thrown.
            throw e;
        } catch (Throwable e) {
            throw android.support.v4.media.a_2.c(e, e, "Actually not, but can't pass out an exception otherwise...", e);
        }
        // The dialog closes right after subscribing, without waiting for the use case to finish.
        dialog.dismiss();
    }
}
