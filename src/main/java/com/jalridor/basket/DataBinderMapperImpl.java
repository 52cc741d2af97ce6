/*
 * Maps two layout resource ids to their binding classes and lists four mappers it depends on. The
 * static table gives each owned layout id an index. getDataBinder uses that index to pick the
 * expected root tag and binding class, throwing when the tag differs or is missing. Unknown ids
 * return null.
 */
package com.jalridor.basket;

import text.MessageFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalridor.android.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BasketBindingImpl;
import app.databinding.PickerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used below.
    public static final SparseIntArray layoutIdMap;

    static {
        // Capacity two matches the two puts; index 1 and index 2 are the values getDataBinder
        // branches on.
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIdMap = sparseIntArray;
        sparseIntArray.put(R.layout.activity_basket, 1);
        layoutIdMap.put(R.layout.item_product_basket, 2);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.checkout.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.components.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.core.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // Absent ids read as 0 from SparseIntArray, so layouts not registered above return null
        // here.
        int layoutIndex = layoutIdMap.get(i);
        if (layoutIndex <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            // Index 1 is handled in the else-if branches below, and index 2 in the inner block.
            // For example, item_product_basket gives 2, so the view needs tag
            // "layout/item_product_basket_0" to build PickerBindingImpl. Any other positive index
            // returns null.
            if (layoutIndex != 1) {
                if (layoutIndex != 2) {
                    return null;
                }
                if ("layout/item_product_basket_0".equals(tag)) {
                    return new PickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for item_product_basket is invalid. Received: ", tag));
            } else if ("layout/activity_basket_0".equals(tag)) {
                return new BasketBindingImpl(component, view);
            } else {
                throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_basket is invalid. Received: ", tag));
            }
        } else {
            // A known layout with an untagged root view throws rather than returning null.
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // An empty array returns null; otherwise only views[0] and the layout id are checked, and
        // no binding is built.
        if (views.length != 0) {
            if (layoutIdMap.get(i) <= 0 || views[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
