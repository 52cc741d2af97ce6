/*
 * Gives a Fragment with the fragment_earn layout its Hilt plumbing: a lazily created
 * FragmentComponentManager, a context wrapper built once from the host context, and an inflater
 * cloned onto that wrapper. Both onAttach overloads share the injected flag. They inject once by
 * passing this fragment, cast to EarnFragment, to the component cast to EarnFragmentInjector.
 */
package earn.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalridor.android.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class EarnFragmentBase extends Fragment implements wp.b_2 {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextInitialized;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public EarnFragmentBase() {
    super(R.layout.fragment_earn);
  }

  @Override
  public final Context getContext() {
    // Null is returned only while there is no host context and no wrapper has been built.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return up.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object k() {
    // Double-checked locking on the volatile field means one manager per fragment, even under
    // concurrent calls.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    // Built once; later attaches reuse it, which is why onAttach(Activity) first checks that the
    // wrapper belongs to the same activity.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = sp.a_2.a(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // super.onAttach(context) already calls onAttach(Activity) when the fragment is hosted by an
    // activity, so this flag stops a second injection. The cast fails unless the instance is an
    // EarnFragment.
    if (!injected) {
      injected = true;
      ((EarnFragmentInjector) k()).inject((EarnFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    return superInflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    hv.c0_2.s(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((EarnFragmentInjector) k()).inject((EarnFragment) this);
    }
  }
}
