/*
 * Holds the three option views of the self selection content, found by id under a given root;
 * ActivitySelfSelectionBinding.bind creates it from its content view.
 */
package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.jalridor.android.R;

/**
 * View binding of the self selection content: one option for each buyer type.
 */
public final class ContentSelfSelectionBinding implements ViewBinding {
    /**
     * The view bind was given, returned by getRoot; it is neither checked nor cast, so any view
     * type works.
     */
    private final View rootView;
    public final View networkOption;
    public final View selfSupplyOption;
    public final View shopOwnerOption;

    private ContentSelfSelectionBinding(View rootView, View networkOption, View selfSupplyOption, View shopOwnerOption) {
        this.rootView = rootView;
        this.networkOption = networkOption;
        this.selfSupplyOption = selfSupplyOption;
        this.shopOwnerOption = shopOwnerOption;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds the content's options; a missing view fails with its resource name. */
    public static ContentSelfSelectionBinding bind(View rootView) {
        // Checked in the order network, self supply, shop owner; the first missing one throws, so
        // the later ones are not looked up.
        View networkOption = rootView.findViewById(R.id.network_option);
        if (networkOption == null) {
            throw ActivitySelfSelectionBinding.missing(rootView, R.id.network_option);
        }
        View selfSupplyOption = rootView.findViewById(R.id.self_supply_option);
        if (selfSupplyOption == null) {
            throw ActivitySelfSelectionBinding.missing(rootView, R.id.self_supply_option);
        }
        View shopOwnerOption = rootView.findViewById(R.id.shop_owner_option);
        if (shopOwnerOption == null) {
            throw ActivitySelfSelectionBinding.missing(rootView, R.id.shop_owner_option);
        }
        // Reached only when all three were found, so no field is null.
        return new ContentSelfSelectionBinding(rootView, networkOption, selfSupplyOption, shopOwnerOption);
    }
}
