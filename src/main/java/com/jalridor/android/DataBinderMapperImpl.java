/*
 * Owns no layouts; its main work is collectDependencies, which returns one new mapper per feature
 * module plus the base adapters mapper. Its layout map is empty, so both getDataBinder overloads
 * take the same path on every call. A layout can only be resolved here after a put is added to
 * layoutIdMap and a matching branch to getDataBinder.
 */
package com.jalridor.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity zero and no entries, so get returns 0 for every layout id.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Seventeen adds follow, so the initial capacity equals the final size. Each call builds
        // fresh mapper instances rather than reusing earlier ones.
        ArrayList arrayList = new ArrayList(17);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.address.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.auth.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.basket.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.card.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.catalog.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.checkout.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.clients.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.components.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.core.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.feed.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.home.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.orders.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.profile.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.search.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.stockout.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.support.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // With the empty map, layoutIdMap.get(i) is 0 for any i, so the first test holds and null
        // is returned whatever the view's tag.
        if (layoutIdMap.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // Same rules as the single-view overload, applied to views[0]; an empty array returns
        // null.
        if (views.length != 0) {
            if (layoutIdMap.get(i) <= 0 || views[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
