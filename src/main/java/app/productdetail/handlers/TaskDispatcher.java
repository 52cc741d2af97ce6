/*
 * Dispatches many unrelated callbacks through one class: the constructor stores an untyped target
 * and a kind, and each interface method casts the target to the type its kind needs. apply()
 * builds values (product link, weekly incentive model, aggregated sales, feed items), accept()
 * updates screen state or logs errors, and c() triggers refreshes on the dashboard, earn or orders
 * screens. onMenuItemClick() and textToBeSent() ignore kind. Kind, target and the interface the
 * instance is registered under must match, since a mismatch ends in a ClassCastException or in
 * another method's default branch.
 */
package app.productdetail.handlers;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.v_2;
import swiperefresh.SwipeRefreshLayout;

import ac.MessageFormatter;

import app.catalog.dto.ProductLookupRequest;
import app.contract.Transformer;
import app.errors.SentinelException;
import app.incentives.model.DashboardUiModel;
import app.incentives.model.WeekUiModel;
import app.incentives2.IncentivesDetailForWeek;
import app.optional.Option;
import app.optional.Some;
import app.orders5.OrdersUiModel;
import app.orders7.ProblemSelectionUiModel;
import app.orders7.ProductSelectionUiModel;
import app.repository.FeedRepositoryImpl;
import app.repository.SalesRepositoryImpl;
import app.sales.AggregatedSale;
import app.sales.AggregatedSaleProduct;
import app.sales.FeedItem;

import com.intercom.composer.input.Input;
import com.intercom.composer.input.text.SendTextCallback;
import com.jalridor.base.data.CountryInfo;
import com.jalridor.base.data.ServiceZone;
import com.jalridor.catalog.ProductDetailActivity;
import com.jalridor.earn.DashboardFragment;
import com.jalridor.earn.DashboardViewModel;
import com.jalridor.feed.domain.services.model.AggregateSalesResponse;
import com.jalridor.feed.domain.services.model.ExceededProductResponse;
import com.jalridor.feed.domain.services.model.FeedItemResponse;
import com.jalridor.feed.domain.services.model.PeriodItemResponse;
import com.jalridor.orders.viewmodels.OrdersViewModel;
import com.jalridor.orders.viewmodels.RestockProblemSelectionViewModel;
import com.jalridor.orders.viewmodels.RestockProductSelectionViewModel;
import com.jalridor.profile.viewmodels.DeleteAccountViewModel;

import earn.ui.EarnFragment;

import fs.Pair;
import fs.Unit;

import gs.CollectionsKt;
import gs.EmptyList;

import hr.Consumer;
import hr.Function;

import io.intercom.android.sdk.conversation.composer.textinput.TextInputManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import orders.ui.OrdersTabFragment;

import ss.Intrinsics;

public final class TaskDispatcher implements
        Toolbar.OnMenuItemClickListener,
        Function,
        SwipeRefreshLayout.h_2,
        jd.g_2.b_2,
        Consumer,
        SendTextCallback
{

    // Selects which of the merged callbacks this instance serves.
    public final int kind;

    /**
     * Owner of the callback; its runtime type depends on kind and on which method is invoked, e.g.
     * kind 5 in apply() needs a SalesRepositoryImpl.
     */
    public final Object target;

     public TaskDispatcher(Object target, int kind)
    {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
       // Forwards the click to the activity's own handler and returns its result unchanged.
       return ((ProductDetailActivity) target).onMenuItemClick(item);
    }

    @Override
    public Object apply(Object obj) throws SentinelException
    {


        // Kinds 1, 3 and 5 have their own branches; every other kind, including those meant for
        // accept() and c(), lands in the feed mapping.
        switch (kind)
        {
            case 1: {
                String aj;
                // Here target is the lookup request that holds productSlug and productId.
                ProductLookupRequest i = (ProductLookupRequest) target;
                Pair pair = (Pair) obj;
                CountryInfo countryInfo;
                ServiceZone zoneInfo;
                Intrinsics.g(i, "$input");

                // Both halves are Options; a country is required, a zone is optional.
                Option countryInfoOt = (Option) pair.first;
                Option zoneInfoOt = (Option) pair.second;


                // A missing country throws the shared SentinelException instance instead of
                // returning a link.
                if (!(countryInfoOt instanceof Some)) {
                    throw SentinelException.INSTANCE;
                }
                countryInfo = (CountryInfo) (((Some) countryInfoOt).value);

                // With a service zone the link points to the product page, otherwise to the web shop.
                if (zoneInfoOt instanceof Some) {

                    zoneInfo = (ServiceZone) (((Some) zoneInfoOt)).value;
                    // The parts, in order, are web shop, "/", zone slug, "/mp/", product slug,
                    // then that result with "/" and product id; for shop W, zone z, slug p and id
                    // 7 the parts read W, /, z, /mp/, p, /, 7.
                    aj = MessageFormatter.concat(
                            MessageFormatter.concat(
                                    countryInfo.getWebShop(),
                                    "/",
                                    zoneInfo.getSlug(),
                                    "/mp/",
                                    i.productSlug),
                            "/",
                            i.productId
                    );
                } else {
                    // Without a zone, the result is just the country's web shop value.
                    aj = countryInfo.getWebShop();
                }
                return aj;
            }

            case 3:

                // Kind 3 maps one week's incentive detail to its UI model with the dashboard view
                // model's mapper.
                DashboardViewModel dashboardViewModel = (DashboardViewModel) target;
                IncentivesDetailForWeek incentivesDetailForWeek;
                Intrinsics.g(dashboardViewModel, "this$0");
                incentivesDetailForWeek = (IncentivesDetailForWeek) obj;
                Transformer<IncentivesDetailForWeek, WeekUiModel> transformer = dashboardViewModel.mapper;
                Intrinsics.f(incentivesDetailForWeek, "incentivesDetailForWeek");
                return (Object) (WeekUiModel) transformer.transform(incentivesDetailForWeek);

            case 5: {
                // Kind 5 turns the sales response into AggregatedSale values, one per period in
                // response order, hands them to the repository's subject and returns Unit.
                SalesRepositoryImpl salesRepositoryImpl = (SalesRepositoryImpl) target;
                AggregateSalesResponse aggregateSalesResponse;
                Iterable periods;
                ArrayList<AggregatedSale> aggregatedSales;
                List aggregatedSaleProducts;
                Intrinsics.g(salesRepositoryImpl, "this$0");
                aggregateSalesResponse = (AggregateSalesResponse) obj;
                periods = aggregateSalesResponse.getPeriods();

                aggregatedSales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(periods, 10));
                for (PeriodItemResponse periodItemResponse : (Iterable<PeriodItemResponse>) periods) {

                    Iterable exceededProducts = periodItemResponse.getExceededProducts();

                    if (exceededProducts != null) {

                        aggregatedSaleProducts = new ArrayList<AggregatedSaleProduct>(CollectionsKt.collectionSizeOrDefault(exceededProducts, 10));

                        Iterator productIterator = exceededProducts.iterator();
                        while (productIterator.hasNext()) {
                            ExceededProductResponse exceedProduct = (ExceededProductResponse) productIterator.next();

                            Double db = exceedProduct.getOriginalGmv();
                            // Missing amounts count as 0.0 in the difference, e.g. original 120.0
                            // and applicable 100.0 give 20.0, and a missing original with
                            // applicable 30.0 gives -30.0.
                            double originalGmv = db != null ? db : 0.0;
                            db = exceedProduct.getApplicableGmv();
                            double applicableGmv = db != null ? db : 0.0;

                            // The name defaults to "" and both amounts to 0.0 when null, matching
                            // the values used for the difference.
                            AggregatedSaleProduct asp = new AggregatedSaleProduct(
                                    exceedProduct.getProductName() == null ? "" : exceedProduct.getProductName(),
                                    exceedProduct.getOriginalGmv() != null ? exceedProduct.getOriginalGmv() : 0.0,
                                    exceedProduct.getApplicableGmv() != null ? exceedProduct.getApplicableGmv() : 0.0,
                                    originalGmv - applicableGmv
                            );

                            aggregatedSaleProducts.add(asp);

                        }

                    } else {
                        aggregatedSaleProducts = null;
                    }


                    // A null product list becomes EmptyList.INSTANCE, so each AggregatedSale gets
                    // a non-null list.
                    aggregatedSaleProducts = aggregatedSaleProducts == null ?
                            EmptyList.INSTANCE :
                            aggregatedSaleProducts
                    ;

                    // Null totals default to 0.0, null start, end and month to "", and a null week
                    // to 0.
                    aggregatedSales.add(
                            new AggregatedSale(
                                    periodItemResponse.getPercentTotal() != null ? periodItemResponse.getPercentTotal() : 0.0,
                                    periodItemResponse.getTotal() != null ? periodItemResponse.getTotal() : 0.0,
                                    periodItemResponse.getApplicableTotal() != null ? periodItemResponse.getApplicableTotal() : 0.0,
                                    periodItemResponse.getStart() == null ? "" : periodItemResponse.getStart(),
                                    periodItemResponse.getEnd() == null ? "" : periodItemResponse.getEnd(),
                                    periodItemResponse.getMonth() == null ? "" : periodItemResponse.getMonth(),
                                    periodItemResponse.getWeek() != null ? periodItemResponse.getWeek() : 0,
                                    aggregatedSaleProducts
                            ));
                }
                salesRepositoryImpl.getSubject().e(com.bumptech.glide.f_2.Q(aggregatedSales));
                return Unit.INSTANCE;
            }


            default: {
                // Default kind maps each feed response with the repository's mapper, keeping
                // order; an empty response gives an empty list.
                FeedRepositoryImpl feedRepositoryImpl = (FeedRepositoryImpl) target;
                ArrayList<FeedItem> it;
                Iterable<FeedItemResponse> response;
                Intrinsics.g(feedRepositoryImpl, "this$0");
                response = (Iterable<FeedItemResponse>) obj;
                Intrinsics.f(response, "response");
                it = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(response, 10));
                Iterator variable = response.iterator();
                while (variable.hasNext()) {
                    FeedItemResponse feedItemResponse = (FeedItemResponse) variable.next();
                    // Each mapper result is cast to FeedItem, so the mapper must produce that
                    // type.
                    FeedItem feedItem = (FeedItem) feedRepositoryImpl.getMapper().transform(feedItemResponse);
                    it.add(feedItem);
                }

                return (ArrayList<FeedItem>) it;

            }
        }
    }

    @Override
    public void accept(Object obj) {

        switch (kind)
        {

            // Kind 9 sets a count model on the count state, but only when the count live data
            // already holds a model; otherwise null is set.
            case 9: {
                OrdersViewModel this$0;
                Integer count;
                OrdersUiModel v = null;
                this$0 = (OrdersViewModel) target;
                count = (Integer) obj;
                Intrinsics.g(this$0, "this$0");
                androidx.lifecycle.MutableLiveData st = this$0.getCountState();
                OrdersUiModel countUiModel = (OrdersUiModel) this$0.getCountLiveData().getValue();
                if (countUiModel != null) {
                    Intrinsics.f(count, "it");
                    v = new OrdersUiModel((int) count);
                }
                st.setValue(v);
                return;
            }
            // Kind 10 replaces the problem list and keeps the current loading flag; with no
            // current state, null is written.
            case 10: {
                RestockProblemSelectionViewModel model = (RestockProblemSelectionViewModel) target;
                List problems = (List) obj;
                Intrinsics.g(model, "this$0");
                v_2 st = model.getStateLiveData();
                ProblemSelectionUiModel curState = (ProblemSelectionUiModel) st.d();
                ProblemSelectionUiModel newModel = null;
                if (curState != null) {
                    Intrinsics.f(problems, "it");
                    // copy keeps curState.loading, so this update never clears loading.
                    newModel = curState.copy(curState.loading, problems);
                }
                st.j(newModel);
                return;


            }
            // Kind 11 does the same for the restock product selection screen's product list.
            case 11: {
                RestockProductSelectionViewModel model = (RestockProductSelectionViewModel) target;
                List products = (List) obj;
                Intrinsics.g(model, "this$0");
                v_2 st = model.stateLiveData;
                var curState = (ProductSelectionUiModel) st.d();
                ProductSelectionUiModel newModel = null;
                if (curState != null) {
                    Intrinsics.f(products, "it");
                    newModel = curState.copy(curState.loading, products);
                }
                st.j(newModel);
                return;

            }

            default:

                // Any other kind logs the Throwable under "onViewActive" for the delete-account
                // view model.
                DeleteAccountViewModel i = (DeleteAccountViewModel) target;
                Throwable error = (Throwable) obj;
                Intrinsics.g(i, "this$0");
                i.logger.logError("onViewActive", error);
                return;


        }

    }

    @Override
    public void c() {


        // Kind 2 refreshes the dashboard, kind 4 the earn screen, and any other kind the active
        // orders list.
        switch (kind)
        {
            case 2:
                // For kind 2 the target is the DashboardFragment, whose view model holds the state
                // read below.
                DashboardFragment dashboardFragment = (DashboardFragment) target;
                Intrinsics.g(dashboardFragment, "this$0");
                DashboardViewModel dashboardViewModel = dashboardFragment.getViewModel();
                String weekOfYear;

                // The refresh reuses the week of the current state; with no state or no week,
                // nothing is requested.
                DashboardUiModel dashboardUiModel = dashboardViewModel.getState().getValue();

                if (dashboardUiModel != null)
                {
                    weekOfYear = dashboardUiModel.getWeekOfYear();
                    if (weekOfYear != null)
                        dashboardViewModel.searchCountries(weekOfYear);
                }
                return;
            case 4: {
                EarnFragment earnFragment = (EarnFragment) target;
                Intrinsics.g(earnFragment, "this$0");
                earnFragment.getViewModel().refresh();
                return;
            }
            default: {
                OrdersTabFragment ordersTabFragment = (OrdersTabFragment) target;
                Intrinsics.g(ordersTabFragment, "this$0");
                ordersTabFragment.getActiveOrdersViewModel().refresh();
                return;
            }
        }
    }

    @Override
    public void textToBeSent(Input input, CharSequence text) {
        // Ignores kind; target must be a TextInputManager. Its send step is the library's private
        // lambda, so it is reached by reflection.
        try {
            // Looked up by exact name and parameter types on each call; any lookup or invocation
            // failure, including an exception thrown inside the method, is rethrown as
            // IllegalStateException.
            java.lang.reflect.Method send = TextInputManager.class.getDeclaredMethod("lambda$createInput$1", Input.class, CharSequence.class);
            send.setAccessible(true);
            send.invoke((TextInputManager) target, input, text);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
