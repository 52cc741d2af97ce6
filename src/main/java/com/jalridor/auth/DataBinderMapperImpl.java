/*
 * Maps seven layout resource ids to their binding classes. The static block fills an id-to-index
 * table with indices 1 to 7. getDataBinder looks up the index, requires the root view's tag to
 * equal "layout/<layout name>_0" for that index and constructs the matching binding. Ids missing
 * from the table give null, and collectDependencies returns five other mappers.
 */
package com.jalridor.auth;

import text.MessageFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalridor.android.R;

import java.util.ArrayList;
import java.util.List;

import binding.ActivityPhoneBindingImpl;
import binding.ActivityPhoneCodeBindingImpl;
import binding.ContentPhoneBindingImpl;
import binding.PhoneCodeBindingImpl;
import binding.CityConfirmationBindingImpl;
import binding.CountrySelectionBindingImpl;
import binding.FinalUserRegistrationBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used below.
    public static final SparseIntArray layoutIdMap;

    static {
        // Capacity seven matches the seven puts. Each index here is a case number in
        // getDataBinder, so a new layout needs both a put and a case with the same number.
        SparseIntArray sparseIntArray = new SparseIntArray(7);
        layoutIdMap = sparseIntArray;
        // The first put goes through the local and the rest through the field; both are the same
        // array, because the field was assigned on the line above.
        sparseIntArray.put(R.layout.activity_phone, 1);
        layoutIdMap.put(R.layout.activity_phone_code, 2);
        layoutIdMap.put(R.layout.content_activity_phone, 3);
        layoutIdMap.put(R.layout.content_activity_phone_code, 4);
        layoutIdMap.put(R.layout.fragment_city_confirmation, 5);
        layoutIdMap.put(R.layout.fragment_country_selection, 6);
        layoutIdMap.put(R.layout.fragment_final_user_registration, 7);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity five matches the five mappers added below.
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.catalog.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.components.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.core.DataBinderMapperImpl());
        arrayList.add(new com.jalridor.home.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // An id not registered above reads as 0, so this returns null without touching the view.
        int layoutIndex = layoutIdMap.get(i);
        if (layoutIndex <= 0) {
            return null;
        }
        // The tag is read only after the id is known to belong here. A null tag for a known layout
        // falls through to the RuntimeException at the end.
        Object tag = view.getTag();
        if (tag != null) {
            // Each case accepts one tag string. For example, index 5 (fragment_city_confirmation)
            // needs "layout/fragment_city_confirmation_0"; any other tag throws
            // IllegalArgumentException instead of returning null.
            switch (layoutIndex) {
                case 1:
                    if ("layout/activity_phone_0".equals(tag)) {
                        return new ActivityPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_phone is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_phone_code_0".equals(tag)) {
                        return new ActivityPhoneCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_phone_code is invalid. Received: ", tag));
                // Index 3 pairs content_activity_phone with ContentPhoneBindingImpl, and index 4
                // below pairs content_activity_phone_code with PhoneCodeBindingImpl; the class is
                // chosen by index, not by name.
                case 3:
                    if ("layout/content_activity_phone_0".equals(tag)) {
                        return new ContentPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for content_activity_phone is invalid. Received: ", tag));
                case 4:
                    if ("layout/content_activity_phone_code_0".equals(tag)) {
                        return new PhoneCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for content_activity_phone_code is invalid. Received: ", tag));
                case 5:
                    if ("layout/fragment_city_confirmation_0".equals(tag)) {
                        return new CityConfirmationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_city_confirmation is invalid. Received: ", tag));
                case 6:
                    if ("layout/fragment_country_selection_0".equals(tag)) {
                        return new CountrySelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_country_selection is invalid. Received: ", tag));
                case 7:
                    if ("layout/fragment_final_user_registration_0".equals(tag)) {
                        return new FinalUserRegistrationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_final_user_registration is invalid. Received: ", tag));
            }
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // An empty array returns null. Otherwise only views[0] and the layout id are checked; this
        // overload returns null or throws and never builds a binding.
        if (views.length != 0) {
            if (layoutIdMap.get(i) <= 0 || views[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
