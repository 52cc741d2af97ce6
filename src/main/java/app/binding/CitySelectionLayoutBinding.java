package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalridor.components.views.LoadingView;
import com.jalridor.components.views.MuniAutoCompleteTextView;
import com.jalridor.components.views.NoConnectionView;
import com.jalridor.profile.viewmodels.CitySelectionViewModel;

public abstract class CitySelectionLayoutBinding extends ViewDataBinding {
  public static final int ROOT_INDEX = 0;

  public final MuniAutoCompleteTextView cityDropdown;

  public final LoadingView loadingView;

  public final NoConnectionView noConnectionView;

  public final Toolbar toolbar;

  public CitySelectionViewModel viewModel;

  public CitySelectionLayoutBinding(Object _bindingComponent, View _root,
      MuniAutoCompleteTextView cityDropdown, LoadingView loadingView,
      NoConnectionView noConnectionView, Toolbar toolbar) {
    // Tells ViewDataBinding to track 2 observable local fields. The subclass uses slot 0 for
    // singleEvent and slot 1 for state.
    super(_bindingComponent, _root, 2);
    this.cityDropdown = cityDropdown;
    this.loadingView = loadingView;
    this.noConnectionView = noConnectionView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(CitySelectionViewModel viewModel);

  public static CitySelectionLayoutBinding bind(View view) {
    // Returns the binding already attached to this layout root, or creates one from the layout.
    return DataBindingUtil.bind(view);
  }
}
