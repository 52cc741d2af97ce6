package app.stockout2;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.u0_2;

import app.stockout.Stockout;
import app.stockout.StockoutAction;
import app.stockout.StockoutItem;
import app.stockout.StockoutLoadCallback;
import app.stockout.StockoutProduct;
import app.stockout.StockoutRefreshCallback;

import app.stockout.model.SelectedClStockOutsActions;
import app.stockout.model.SelectedFinalUserStockOuts;
import app.stockout.model.SelectedProductStockOut;
import app.stockout.model.SelectedStockOutActions;

import checks.Preconditions;

import collections.CollectionSizeHelper;

import com.jalridor.stockout.viewmodels.StockoutViewModel;

import items.ReasonItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import lambdas.SwitchingCallback;

import reactive.Observable3;
import reactive.Scheduler;
import reactive.SingleStream;
import reactive.android.MainSchedulers;
import reactive.observers.CallbackObserver;
import reactive.schedulers.SchedulerPool;
import reactive.single.SchedulerSingle;
import reactive.single.SingleWithAction;
import reactive.single.SingleWithCallback;

/**
 * Sends the selected actions for one unresolved stockout group, then dismisses the dialog.
 */
public final class UnresolvedStockoutClickListener implements DialogInterface.OnClickListener
{
    public UnresolvedStockoutClickListener(StockoutFragment owner,
            StockoutItem.UnresolvedStockoutItem unresolvedStockout)
    {
        this.owner = owner;
        this.unresolvedStockout = unresolvedStockout;
    }

    public final StockoutFragment owner;
    public final StockoutItem.UnresolvedStockoutItem unresolvedStockout;

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which)
    {
        // Every throwable, including the checked exceptions below, is rethrown unchecked because
        // onClick cannot declare them.
        try {
            StockoutFragment owner = this.owner;
            StockoutItem.UnresolvedStockoutItem unresolvedStockout = this.unresolvedStockout;

            StockoutFragment.Companion companion = StockoutFragment.Companion;

            StockoutViewModel viewModel = owner.getViewModel();

            Bundle args = owner.getArguments();
            // A missing or non-string order number aborts the click before any request is built.
            Serializable clOrderNumberValue = args != null
                    ? args.getSerializable("cl_order_number")
                    : null;
            if (!(clOrderNumberValue instanceof String)) {
                clOrderNumberValue = null;
            }
            if (clOrderNumberValue == null) {
                throw new Exception("Unable to get serializable cl_order_number from bundle argument");
            }
            String clOrderNumber = (String) clOrderNumberValue;

            Bundle statusArgs = owner.getArguments();
            // The order status is handled the same way: missing or non-string values abort the
            // click.
            Serializable clOrderStatusValue = statusArgs != null
                    ? statusArgs.getSerializable("cl_order_status")
                    : null;
            if (!(clOrderStatusValue instanceof String)) {
                clOrderStatusValue = null;
            }
            if (clOrderStatusValue == null) {
                throw new Exception("Unable to get serializable cl_order_status from bundle argument");
            }
            String raiseStockoutClOrderStatus = (String) clOrderStatusValue;

            // Each stockout is sent with the id of its selected action, or "" when none is selected.
            String finalUserId = unresolvedStockout.id;
            Iterable<StockoutProduct> products = unresolvedStockout.products;
            ArrayList<SelectedProductStockOut> selectedProducts =
                    new ArrayList<>(CollectionSizeHelper.collectionSizeOrDefault(products, 10));
            // Builds one entry per product, and within it one entry per stockout in source order.
            for (StockoutProduct product : products) {
                String productId = product.id;
                Iterable<Stockout> stockouts = product.stockouts;
                ArrayList<SelectedStockOutActions> selectedActions =
                        new ArrayList<>(CollectionSizeHelper.collectionSizeOrDefault(stockouts, 10));
                for (Stockout stockout : stockouts) {
                    StockoutAction action = stockout.action;
                    String actionId = action != null ? action.id : null;
                    selectedActions.add(new SelectedStockOutActions(stockout.id,
                            actionId == null ? "" : actionId));
                }
                selectedProducts.add(new SelectedProductStockOut(productId, selectedActions));
            }
            SelectedFinalUserStockOuts finalUserStockOuts =
                    new SelectedFinalUserStockOuts(finalUserId, selectedProducts);
            SelectedClStockOutsActions request =
                    new SelectedClStockOutsActions(Preconditions.listOf(finalUserStockOuts));

            Observable3 source = viewModel.repository.resolveStockouts(
                    new ReasonItem<>(clOrderNumber, request));
            StockoutLoadCallback loadCallback = new StockoutLoadCallback(viewModel);
            // The resolve call runs on the background pool, and results are delivered on the main
            // thread.
            SingleStream stream = new SingleWithCallback<>(source, loadCallback)
                    .subscribeOn(SchedulerPool.background);
            Scheduler mainThread = MainSchedulers.mainThread();
            StockoutRefreshCallback refreshCallback = new StockoutRefreshCallback(viewModel);
            // The success callback gets the order status, the order number and 9, in that order.
            SwitchingCallback onSuccess =
                    new SwitchingCallback(viewModel, raiseStockoutClOrderStatus, clOrderNumber, 9);
            StockoutLoadCallback onError = new StockoutLoadCallback(viewModel);
            CallbackObserver observer = new CallbackObserver<>(onSuccess, onError);
            Objects.requireNonNull(observer, "observer is null");
            // When subscribing fails, a NullPointerException passes through unchanged.
            // throwIfFatal sees other throwables first, and the rest are wrapped as a
            // NullPointerException with the original as cause.
            try {
                SingleWithAction.ActionObserver actionObserver =
                        new SingleWithAction.ActionObserver<>(observer, refreshCallback);
                Objects.requireNonNull(actionObserver, "observer is null");
                try {
                    stream.subscribeActual(new SchedulerSingle.SchedulerObserver<>(actionObserver, mainThread));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Preconditions.throwIfFatal(e);
                    Throwable failure = new NullPointerException("subscribeActual failed");
                    failure.initCause(e);
                    throw failure;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Throwables other than NullPointerException from the wrapping above go through
                // u0_2.s.
                throw u0_2.s(e, "subscribeActual failed", e);
            }

            // Reached only if subscribing did not throw. The request may still be running when the
            // dialog closes.
            dialog.dismiss();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Generic casts are erased, so the throwable leaves unchanged. The return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
