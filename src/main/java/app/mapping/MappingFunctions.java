/*
 * Provides thirty shared instances, one per kind from 0 to 29, so a single class can serve as many
 * small callbacks for the hr interfaces it implements. apply turns one response object into an app
 * value: a list size, basket info or warnings, copied products, a category, checkout or incentives
 * summary, a weekly sale, a community-leader order, cancel reasons or a profile flag. d combines
 * two values into a "?cl=" URL string, an fs.i_2, or the service zone whose slug matches the
 * current one. test, a and run never read the kind, so every instance behaves the same for them.
 */
package app.mapping;

import android.net.Uri;


import app.incentives2.DailyIncentive;
import app.incentives2.IncentivesSummary;
import app.incentives2.OrderIncentives;
import app.incentives2.WeeklyIncentivesDetail;

import app.model.checkout.CheckoutInfo;

import app.orders3.Translation;

import app.profile.Profile;

import app.sales.AggregatedSaleByWeek;

import app.ui.keys.ComposeUtils;

import app.usecases.AppException;

import ub.ColorMath;

import cart.ProductsPageResponse;
import cart.RemoteBasket;
import cart.RemoteInfo;
import cart.RemoteProduct;

import com.jalridor.base.data.ServiceZone;
import com.jalridor.catalog.domain.data.CategoryResponse;
import com.jalridor.checkout.domain.data.CheckoutResponse;
import com.jalridor.earn.domain.services.model.DailyIncentivesResponse;
import com.jalridor.earn.domain.services.model.IncentivesSummaryResponse;
import com.jalridor.earn.domain.services.model.OrderIncentivesResponse;
import com.jalridor.earn.domain.services.model.WeeklyIncentivesResponse;
import com.jalridor.feed.domain.services.model.AggregatedSalesByDateResponse;
import com.jalridor.orders.domain.services.CancelOrderReasons;
import com.jalridor.orders.domain.services.ReasonsResponse;
import com.jalridor.orders.entities.data.CommunityLeaderOrderResponse;
import com.jalridor.orders.entities.data.CommunityLeaderOrdersResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// One shared instance per kind; every interface method switches on the kind.
public final class MappingFunctions implements hr.g_2, hr.h_2, hr.b_2, hr.a_2, hr.e {
    /**
     * The number passed here, not the field name, decides behaviour. productItem (4),
     * fallbackResult (10) and emptyErrorMapper (29) reach apply's default branch, and every kind
     * without its own case in d reaches the URL branch there.
     */
    public static final app.mapping.MappingFunctions listSize = new app.mapping.MappingFunctions(0);
    public static final app.mapping.MappingFunctions wrappedItem = new app.mapping.MappingFunctions(1);
    public static final app.mapping.MappingFunctions nestedItem = new app.mapping.MappingFunctions(2);
    public static final app.mapping.MappingFunctions remoteProductList = new app.mapping.MappingFunctions(3);
    public static final app.mapping.MappingFunctions productItem = new app.mapping.MappingFunctions(4);
    public static final app.mapping.MappingFunctions productsPage = new app.mapping.MappingFunctions(5);
    public static final app.mapping.MappingFunctions urlWithClient = new app.mapping.MappingFunctions(6);
    public static final app.mapping.MappingFunctions uriPair = new app.mapping.MappingFunctions(7);
    public static final app.mapping.MappingFunctions categoryMapper = new app.mapping.MappingFunctions(8);
    public static final app.mapping.MappingFunctions zonePair = new app.mapping.MappingFunctions(9);
    public static final app.mapping.MappingFunctions fallbackResult = new app.mapping.MappingFunctions(10);
    public static final app.mapping.MappingFunctions urlWithClientParam = new app.mapping.MappingFunctions(11);
    public static final app.mapping.MappingFunctions errorFallback = new app.mapping.MappingFunctions(12);
    public static final app.mapping.MappingFunctions errorMapper = new app.mapping.MappingFunctions(13);
    public static final app.mapping.MappingFunctions passThrough = new app.mapping.MappingFunctions(14);
    public static final app.mapping.MappingFunctions noneMapper = new app.mapping.MappingFunctions(15);
    public static final app.mapping.MappingFunctions checkoutMapper = new app.mapping.MappingFunctions(16);
    public static final app.mapping.MappingFunctions unitMapper = new app.mapping.MappingFunctions(17);
    public static final app.mapping.MappingFunctions zonePairer = new app.mapping.MappingFunctions(18);
    public static final app.mapping.MappingFunctions pairOfPairs = new app.mapping.MappingFunctions(19);
    public static final app.mapping.MappingFunctions productPairer = new app.mapping.MappingFunctions(20);
    public static final app.mapping.MappingFunctions zoneFinder = new app.mapping.MappingFunctions(21);
    public static final app.mapping.MappingFunctions incentivesSummaryMapper = new app.mapping.MappingFunctions(22);
    public static final app.mapping.MappingFunctions salesMapper = new app.mapping.MappingFunctions(23);
    public static final app.mapping.MappingFunctions defaultMapper = new app.mapping.MappingFunctions(24);
    public static final app.mapping.MappingFunctions communityLeaderFirst = new app.mapping.MappingFunctions(25);
    public static final app.mapping.MappingFunctions communityLeaderOrderMapper = new app.mapping.MappingFunctions(26);
    public static final app.mapping.MappingFunctions cancelReasonsMapper = new app.mapping.MappingFunctions(27);
    public static final app.mapping.MappingFunctions serviceSettingsMapper = new app.mapping.MappingFunctions(28);
    public static final app.mapping.MappingFunctions emptyErrorMapper = new app.mapping.MappingFunctions(29);
    /**
     * This is set once in the constructor and read only by the switches in apply and d, so a
     * shared instance never changes behaviour.
     */
    public final int kind;
    /**
     * Any int is accepted. A value outside 0 to 29 gets the default branches of apply and d.
     */
    public MappingFunctions(int i) {
        this.kind = i;
    }
    @Override
    public Object apply(Object obj) {
        // Kinds with no case here, such as 4, 10 or 29, return NoneOption whatever obj is.
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                // The size is returned as a boxed Integer. A null obj throws NullPointerException.
                return list.size();
            }
            case 1:
                return ((RemoteBasket) obj).getInfo();
            case 2:
                // This goes one level below kind 1, returning the warnings held in the basket's
                // info rather than the info itself.
                return ((RemoteBasket) obj).getInfo().getWarnings();
            case 3: {
                // The cast is unchecked, so a list holding other types only fails when the loop
                // casts an element to RemoteProduct.
                Iterable<RemoteProduct> listRemoteProducts = (Iterable<RemoteProduct>) ((List) obj);
                ss.j_2.f(listRemoteProducts, "listRemoteProducts");
                // The result of gs.o.c1 is only the starting capacity. The list gets one
                // ComposeUtils.copyParams result per product in input order, so three products
                // give three entries.
                int size = gs.o.c1(listRemoteProducts, 10);
                ArrayList list = new ArrayList(size);
                for (RemoteProduct rProduct : listRemoteProducts) {
                    list.add(ComposeUtils.copyParams(rProduct));
                }
                return list;
            }
            case 5:
                // The products list is returned as the page holds it. No copy or conversion is
                // made.
                return ((ProductsPageResponse) obj).getProducts();
            case 8: {
                CategoryResponse categoryResponse = (CategoryResponse) obj;
                ss.j_2.f(categoryResponse, "it");
                return com.bumptech.glide.f_2.g(categoryResponse);
            }
            case 13:
                // The input is ignored entirely. Every call yields kotlin.Unit.INSTANCE.
                return kotlin.Unit.INSTANCE;
            case 16: {
                CheckoutResponse checkoutResponse = (CheckoutResponse) obj;
                ss.j_2.f(checkoutResponse, "it");
                return com.bumptech.glide.f_2.h(checkoutResponse);
            }
            case 22: {
                IncentivesSummaryResponse incentivesSummaryResponse = (IncentivesSummaryResponse) obj;
                ss.j_2.f(incentivesSummaryResponse, "it");
                double totalEarnings = incentivesSummaryResponse.getTotalEarnings();
                OrderIncentivesResponse orderIncentivesResponse = incentivesSummaryResponse.getOrderIncentives();
                OrderIncentives summaryIncentives;
                // An absent order-incentives block gives a null OrderIncentives, not an empty one,
                // so the summary's consumers must accept null there.
                if (orderIncentivesResponse != null) {
                    double maxBonus = orderIncentivesResponse.getMaxBonus();
                    long timeToCutoff = orderIncentivesResponse.getTimeToCutoff();
                    Iterable<DailyIncentivesResponse> dailyResponses = orderIncentivesResponse.getIncentives();
                    ArrayList arrayList = new ArrayList(gs.o.c1(dailyResponses, 10));
                    for (DailyIncentivesResponse dailyResponse : dailyResponses) {
                        // Only getName() is read from each daily response. The list keeps the
                        // response order.
                        arrayList.add(new DailyIncentive(dailyResponse.getName()));
                    }
                    summaryIncentives = new OrderIncentives(maxBonus, timeToCutoff, arrayList);
                } else {
                    summaryIncentives = null;
                }
                WeeklyIncentivesResponse weeklyIncentivesResponse = incentivesSummaryResponse.getWeeklyIncentives();
                WeeklyIncentivesDetail incentivesDetail = null;
                // The weekly block is optional in the same way: it stays null unless present, and
                // only then goes through ColorMath.toWeeklyIncentives.
                if (weeklyIncentivesResponse != null) {
                    incentivesDetail = ColorMath.toWeeklyIncentives(weeklyIncentivesResponse);
                }
                // For example, total earnings 12.5 with neither block present gives
                // IncentivesSummary(12.5, null, null).
                return new IncentivesSummary(totalEarnings, summaryIncentives, incentivesDetail);
            }
            case 23: {
                AggregatedSalesByDateResponse aggregatedSalesByDateResponse = (AggregatedSalesByDateResponse) obj;
                double applicableTotal = aggregatedSalesByDateResponse.getApplicableTotal();
                double percentTotal = aggregatedSalesByDateResponse.getPercentTotal();
                // The constructor receives percentTotal first and applicableTotal second, the
                // reverse of the order they are read.
                return new AggregatedSaleByWeek(percentTotal, applicableTotal);
            }
            case 25: {
                // Only the element gs.s_2.t1 returns from data is used. When it returns null, the
                // conversion is skipped and null goes on to Q.
                CommunityLeaderOrderResponse communityLeaderOrderResponse = gs.s_2.t1(((CommunityLeaderOrdersResponse) obj).data);
                Object optional = null;
                if (communityLeaderOrderResponse != null) {
                    optional = com.bumptech.glide.e.u(communityLeaderOrderResponse);
                }
                return com.bumptech.glide.f_2.Q(optional);
            }
            case 26: {
                CommunityLeaderOrderResponse communityLeaderOrderResponse2 = (CommunityLeaderOrderResponse) obj;
                ss.j_2.f(communityLeaderOrderResponse2, "orderResponse");
                // This is the same conversion kind 25 applies, but to a single order passed in
                // directly.
                return com.bumptech.glide.e.u(communityLeaderOrderResponse2);
            }
            case 27: {
                // There are two passes. First, only reasons with isForLeadCancelation set are
                // kept, in order. Then each survivor becomes a Translation.
                Iterable<CancelOrderReasons> rasons = ((ReasonsResponse) obj).cancelOrderReasons;
                ArrayList result = new ArrayList();
                for (Object element : rasons) {
                    CancelOrderReasons cancelOrderReasons = (CancelOrderReasons) element;
                    if (cancelOrderReasons.isForLeadCancelation) {
                        result.add(element);
                    }
                }
                int size = gs.o.c1(result, 10);
                ArrayList list3 = new ArrayList(size);
                for (CancelOrderReasons reason : (ArrayList<CancelOrderReasons>) result) {
                    // The filter above lets through only flagged reasons, so the third argument
                    // here is always true. For example, four reasons with two flagged give two
                    // Translations.
                    list3.add(new Translation(reason.key, reason.translation, reason.isForLeadCancelation));
                }
                result = list3;
                return result;
            }
            case 28:
                // The profile's flag is returned as read, with no default applied.
                return ((Profile) obj).getAppliesForLeadOrderIncentives();
            default:
                return app.optional.NoneOption.INSTANCE;
        }
    }
    @Override
    public Object d(Object obj, Object memberExtractor) throws AppException {
        switch (this.kind) {
            case 6:
                // Kinds 6, 11 and the default branch all build the same value from obj, the
                // literal "?cl=" and the profile UUID through ac.v_2.e.
                return ac.v_2.e((String) obj, "?cl=", ((Profile) memberExtractor).getUuid());
            case 7:
                return new fs.i_2<>((Uri) obj, (String) memberExtractor);
            case 9:
                return new fs.i_2<>((app.optional.Option) obj, (app.optional.Option) memberExtractor);
            case 11:
                return ac.v_2.e((String) obj, "?cl=", ((Profile) memberExtractor).getUuid());
            case 18:
                // The option is kept unchanged, and only the coupon code is taken from the
                // RemoteInfo.
                return new fs.i_2<>((app.optional.Option) obj, ((RemoteInfo) memberExtractor).getCouponCode());
            case 19:
                // The existing fs.i_2 from obj becomes the first element of a new fs.i_2, with the
                // checkout info as the second.
                return new fs.i_2<>((fs.i_2) obj, (CheckoutInfo) memberExtractor);
            case 21: {
                Iterable<ServiceZone> serviceZones = (List) obj;
                app.optional.Option currentServiceZone = (app.optional.Option) memberExtractor;
                ss.j_2.f(serviceZones, "serviceZones");
                // This is a linear search where the first zone whose slug passes ss.j_2.b wins.
                // The option is unwrapped on every step, and when it holds null each slug is
                // checked against null.
                Iterator it = serviceZones.iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    Object element = it.next();
                    String slug = ((ServiceZone) element).getSlug();
                    ServiceZone current = (ServiceZone) currentServiceZone.unwrap();
                    if (ss.j_2.b(slug, current != null ? current.getSlug() : null)) {
                        found = element;
                        break;
                    }
                }
                ServiceZone serviceZone = (ServiceZone) found;
                if (serviceZone != null) {
                    return serviceZone;
                }
                // No match, including an empty zone list, throws AppException instead of returning
                // null.
                throw new AppException();
            }
            default:
                return ac.v_2.e((String) obj, "?cl=", ((Profile) memberExtractor).getUuid());
        }
    }
    @Override
    public void run() {
    }
    @Override
    public boolean test(Object obj) {
        // A null argument yields false; a non-null argument that is not an Option fails the cast.
        return ((app.optional.Option) obj) instanceof app.optional.Some;
    }
    /**
     * Product and quantity are cast to String, so any other non-null type throws
     * ClassCastException.
     */
    @Override
    public Object a(Object product, Object quantity, Object originalWarnings) {
        // The third argument is kept only when it is a Some; anything else is passed on as null.
        return new fs.m_2<>((String) product, (String) quantity, originalWarnings instanceof app.optional.Some ? (app.optional.Some) originalWarnings : null);
    }
}
