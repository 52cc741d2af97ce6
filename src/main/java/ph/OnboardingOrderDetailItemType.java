/*
 * Maps a sample order row to its adapter view type by checking the row's class in a fixed order.
 */
package ph;

import ii.OrderDetailItem;

import kotlin.jvm.functions.Function1;

/**
 * The view type of each row of the sample order: status 0, information 1, product 2, totals 3.
 */
public final class OnboardingOrderDetailItemType implements Function1<OrderDetailItem, Integer> {
    public static final OnboardingOrderDetailItemType INSTANCE = new OnboardingOrderDetailItemType();

    public static final int STATUS = 0;
    public static final int INFO = 1;
    public static final int PRODUCT = 2;
    public static final int TOTALS = 3;

    private OnboardingOrderDetailItemType() {
    }

    @Override
    public Integer invoke(OrderDetailItem item) {
        if (item instanceof OrderDetailItem.Status) {
            return STATUS;
        } else if (item instanceof OrderDetailItem.Info) {
            return INFO;
        } else if (item instanceof OrderDetailItem.Product) {
            return PRODUCT;
        }
        // Any row that is none of the three checked kinds, null included, gets TOTALS: for example
        // an Info row gives 1, while a row matching no check gives 3.
        return TOTALS;
    }
}
