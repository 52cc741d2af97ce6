/*
 * Gives the country selection fragment injection and a wrapped context. On the first attach,
 * either onAttach overload builds a context wrapper from the host context and then injects through
 * a component created lazily under a lock. The injected flag keeps injection to one run.
 * getContext() and onGetLayoutInflater() return or use the wrapper, so code and views in the
 * fragment see it instead of the bare host context.
 */
package app.callbacks4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalridor.android.R;
import com.jalridor.auth.CountrySelectionFragment;

import hv.Preconditions;
import wp.GeneratedComponentHolder;
import sp.ContextChecks;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import up.ViewModelFactories;

public abstract class CountrySelectionFragmentBase  extends Fragment implements GeneratedComponentHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Computed together with the wrapper. When true, getContext() still returns the wrapper once the
   * base context is null.
   */
  public boolean disableGetContext;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * The argument is not read. Any value selects the fragment_country_selection layout, whereas the
   * no-argument constructor gives no layout.
   */
  public CountrySelectionFragmentBase(int ignored) {
    super(R.layout.fragment_country_selection);
  }

  public CountrySelectionFragmentBase() {
  }

  @Override
  public final Context getContext() {
    // Before the wrapper exists, this flag is false, so a null base context returns null. Once the
    // wrapper exists, a null base context returns null unless the flag was set, in which case the
    // stored wrapper comes back.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking builds the manager once even with concurrent callers; later calls
    // skip the lock.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = ContextChecks.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both onAttach overloads reach this guard, and the first one sets the flag so injection
    // happens once.
    if (!injected) {
      injected = true;
      ((CountrySelectionFragmentInjector) generatedComponent()).inject((CountrySelectionFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;

    // Because initContextWrapper() never rebuilds the wrapper, a reattach to a different activity
    // is rejected. A wrapper found on activity A versus a new activity B fails the comparison.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    if (!injected) {
      injected = true;
      ((CountrySelectionFragmentInjector) generatedComponent()).inject((CountrySelectionFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
  }
}
