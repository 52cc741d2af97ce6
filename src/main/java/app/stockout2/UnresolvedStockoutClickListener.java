/*
 * Dialog click handler that saves the actions chosen for one client's unresolved stockouts and
 * then dismisses the dialog. It reads the order number and order status from the owning fragment's
 * arguments. It then turns each order's products into a request of product ids with selected
 * action ids and submits it through the view model's repository. On success the saved data, status
 * and order number go back to the view model. The button index is ignored.
 */
package app.stockout2;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import app.stockout.FuStockoutAction;
import app.stockout.FuStockoutProduct;
import app.stockout.StockOutDataUiModel;
import app.stockout.Stockout;
import app.stockout.StockoutItem;
import app.stockout.StockoutLoadCallback;
import app.stockout.StockoutRefreshCallback;
import app.stockout.model.SelectedClStockOutsActions;
import app.stockout.model.SelectedFinalUserStockOuts;
import app.stockout.model.SelectedProductStockOut;
import app.stockout.model.SelectedStockOutActions;
import com.jalridor.stockout.viewmodels.StockoutViewModel;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import mainthread.SchedulersProvider;
import schedulers.SchedulerProvider;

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
        try {
            StockoutFragment owner = this.owner;
            StockoutItem.UnresolvedStockoutItem unresolvedStockout = this.unresolvedStockout;

            StockoutFragment.Companion companion = StockoutFragment.Companion;

            StockoutViewModel viewModel = owner.getViewModel();

            // A missing bundle, a missing key, or a value that is not a String all end as null and
            // throw. For example, an Integer stored under this key is treated as absent.
            Bundle args = owner.getArguments();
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

            // Read exactly like the order number. When either argument is missing, the exception
            // is thrown before anything is submitted, and the dialog stays open.
            Bundle statusArgs = owner.getArguments();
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

            // Each product is sent with the id of its selected action, or "" when none is selected,
            // grouped by order under the client.
            String finalUserId = unresolvedStockout.getFinalUserId();
            List<Stockout> orders = unresolvedStockout.getStockouts();
            ArrayList<SelectedFinalUserStockOuts> selectedOrders = new ArrayList<>(orders.size());
            // Example: an order with product p1 set to action a1 and product p2 with no action
            // yields entries (p1, a1) and (p2, ""). Orders and products keep their source order.
            for (Stockout order : orders) {
                List<FuStockoutProduct> products = order.getProducts();
                ArrayList<SelectedProductStockOut> selectedProducts = new ArrayList<>(products.size());
                for (FuStockoutProduct product : products) {
                    FuStockoutAction action = product.getSelectedAction();
                    String actionId = action != null ? action.getId() : null;
                    selectedProducts.add(new SelectedProductStockOut(product.getId(),
                            actionId == null ? "" : actionId));
                }
                selectedOrders.add(new SelectedFinalUserStockOuts(order.getOrderNumber(), selectedProducts));
            }
            SelectedClStockOutsActions finalUserStockOuts =
                    new SelectedClStockOutsActions(finalUserId, selectedOrders);
            // The request always wraps exactly one client entry, the one from this unresolved
            // stockout.
            SelectedStockOutActions request =
                    new SelectedStockOutActions(Collections.singletonList(finalUserStockOuts));

            // The save runs on the io scheduler and its result, mapped by the view model's use
            // case, arrives on the main thread. Subscribing marks the screen as loading; an error
            // clears it and is handled by the view model.
            StockoutLoadCallback loadCallback = new StockoutLoadCallback(viewModel);
            StockoutRefreshCallback refreshCallback = new StockoutRefreshCallback(viewModel);
            // The repository call receives the order number paired with the request.
            er.q_2 source = viewModel.remoteRepository.n0(new kotlin.Pair<>(clOrderNumber, request));
            er.q_2 mapped = new rr.o<>(source, refreshCallback).t(SchedulerProvider.background);
            er.p_2 mainThread = SchedulersProvider.mainThread();
            // On success, the data is cast to StockOutDataUiModel and passed on together with the
            // status and order number read above; loadCallback is the observer's second argument.
            lr.g_2 observer = new lr.g_2<>(
                    data -> viewModel.onStockoutsSaved((StockOutDataUiModel) data, raiseStockoutClOrderStatus, clOrderNumber),
                    loadCallback);
            new rr.h_2<>(new rr.p_2<>(mapped, mainThread), refreshCallback).a(observer);
            // The observer is registered with the view model's disposables rather than with this
            // listener, which keeps no reference to it.
            viewModel.disposables.b(observer);

            // Dismissing comes only after the subscription is set up, so a failure in the steps
            // above leaves the dialog showing.
            dialog.dismiss();
        } catch (Throwable thrown) {
            // Any throwable, including the checked Exceptions above, leaves onClick unwrapped,
            // because the interface method cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
