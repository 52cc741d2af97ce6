/*
 * Turns layout resource ids into binding objects for inflated views, and lists the mappers it
 * depends on. A static SparseIntArray maps each owned layout id to a small index. getDataBinder
 * reads that index, compares the root view's tag with the one expected tag string and builds the
 * binding. Ids this mapper does not own give null.
 */
package com.jalridor.address;

import text.MessageFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalridor.android.R;

import java.util.ArrayList;
import java.util.List;

import addressbinding.AddAddressActivityBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used below.
    public static final SparseIntArray layoutIdMap;

    static {
        // Capacity one matches the single layout registered below.
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIdMap = sparseIntArray;
        sparseIntArray.put(R.layout.activity_add_address, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.components.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.core.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // SparseIntArray.get returns 0 for an absent key, so any id other than
        // activity_add_address gives 0 and returns null here.
        int layoutIndex = layoutIdMap.get(i);
        if (layoutIndex <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            if (layoutIndex == 1) {
                // The tag must be exactly the layout name with the "_0" suffix; any other non-null
                // tag throws instead of returning null.
                if ("layout/activity_add_address_0".equals(tag)) {
                    return new AddAddressActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_add_address is invalid. Received: ", tag));
            }
            return null;
        }
        // A known layout whose root view has no tag cannot be matched, so this case throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // An empty array returns null. Otherwise only views[0] and the layout id are checked, and
        // this overload never builds a binding.
        if (views.length != 0) {
            if (layoutIdMap.get(i) <= 0 || views[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
