/*
 * Maps a list in one of two ways chosen by kind. With kind 0 the incoming value is a basket list.
 * Each stored product is copied with the quantity of the first basket entry that shares its uuid,
 * keeping the input's order and size. Any other kind ignores the incoming value and returns the
 * stored list.
 */
package app.items;

import collections.CollectionSizeHelper;

import mapping.Mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cart.BasketProduct;

import checks.NullChecks;

import app.catalog.dto.Product;

public final class ItemListMapper implements Mapper {
    public final int kind;
    public final List input;

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                Iterable $input = input;
                Iterable it = (List) value;
                NullChecks.checkParameter($input, "$input");
                ArrayList list = new ArrayList<>(CollectionSizeHelper.collectionSizeOrDefault($input, 10));
                // Example: stored [A, B] with basket [B, quantity 3] gives [A, a copy of B with
                // quantity 3]. Products not found in the basket pass through unchanged.
                for (Product product : (Iterable<Product>) $input) {
                    NullChecks.checkExpression(it, "it");
                    Iterator iterator = it.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (NullChecks.areEqual(((BasketProduct) next).getUuid(), product.getUuid())) {
                                // Same product with the quantity taken from the basket
                                product = new Product(product.getUuid(), product.getName(), product.getImage(), product.getLowImage(), product.getMediumImage(), product.getHighImage(), product.getMainImage(), product.getCategoryId(), product.getShortDescription(), product.getContentDescription(), product.getPriceWithUnitOfMeasurement(), product.getUnitOfMeasure(), product.getClientPrice(), product.getLeaderPrice(), product.getMarketPrice(), product.getEarnings(), product.getPurchaseType(), product.getMinimum(), product.getMaximum(), product.getStep(), ((BasketProduct) next).getQuantity(), product.isActive());
                                // Stops at the first uuid match, so later basket entries with the
                                // same uuid are never used.
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    list.add(product);
                }
                return list;
            default:
                List list2 = input;
                // The value is only cast to Throwable; the stored list is returned as the result.
                Throwable it2 = (Throwable) value;
                return list2;
        }
    }

    public ItemListMapper(List input, int kind) {
        this.kind = kind;
        this.input = input;
    }
}
