/*
 * Abstract base of the country selection screen binding. It holds final references to nine views:
 * a back image, three buttons, two cards, a second image, a loading view and a country spinner. It
 * also holds the current CountrySelectionViewModel. Subclasses pass the views in through the
 * constructor and implement setViewModel.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalridor.auth.viewModels.CountrySelectionViewModel;
import com.jalridor.components.views.LoadingView;

public abstract class CountrySelectionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView backImage;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final CardView countryCard;
    public final CardView regionCard;
    public final ImageView sellerImage;
    public final LoadingView loadingView;
    public final AppCompatSpinner countrySpinner;

    /**
     * Left for setViewModel implementations to fill; it is null until one runs.
     */
    public CountrySelectionViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public CountrySelectionBinding(Object _bindingComponent, View _root, ImageView backImage, MaterialButton primaryButton,
    MaterialButton secondaryButton, MaterialButton tertiaryButton, CardView countryCard, CardView regionCard,
    ImageView flagImage, LoadingView loadingView, AppCompatSpinner countrySpinner) {
        // The 2 is the number of observable local fields that a subclass may register.
        super(_bindingComponent, _root, 2);
        this.backImage = backImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.countryCard = countryCard;
        this.regionCard = regionCard;
        // The flagImage argument is stored in the field named sellerImage.
        this.sellerImage = flagImage;
        this.loadingView = loadingView;
        this.countrySpinner = countrySpinner;
    }

    /** The binding of an inflated fragment_country_selection view, as the generated binding gives it. */
    public static CountrySelectionBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    public abstract void setViewModel(CountrySelectionViewModel viewModel);
}
