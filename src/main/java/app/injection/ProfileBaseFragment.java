/*
 * Base for the profile fragment, built with the profile_fragment layout. On attach it wraps the
 * host context around this fragment, creates a FragmentComponentManager through k() and passes
 * itself to the profile fragment injector once. After that, getContext and onGetLayoutInflater
 * hand out wrapped contexts.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalridor.android.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ProfileBaseFragment extends Fragment implements wp.b_2 {
  /**
   * Created once by ensureContextWrapper and never replaced; getContext hands out this instance
   * rather than the host context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from sp.a_2.a on the host context when the wrapper is first built. It is false before
   * that, which makes getContext return null while unattached.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ProfileBaseFragment() {
    super(R.layout.profile_fragment);
  }

  // Returns null before attachment unless the get-context fix is disabled.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Example: after detach, super.getContext() is null. If the flag is true, execution reaches
    // here and the existing wrapper is returned; if it is false, the check above returns null.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object k() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both, even if
    // the host context has changed.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = sp.a_2.a(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    hv.c0_2.s(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ProfileFragmentInjector) k())
          .injectProfileFragment((ProfileFragment)this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ProfileFragmentInjector) k())
          .injectProfileFragment((ProfileFragment)this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return up.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
