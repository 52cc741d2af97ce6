/*
 * Supplies Hilt injection for RestockCommentFragment, whose layout is
 * R.layout.fragment_restock_comment. On attach it wraps the base context once and checks that the
 * host activity has not changed. On the first attach it casts the component from k() to
 * Refreshable and calls refresh2. The component manager is shared state created lazily under
 * componentLock, and views inflate through a clone of the inflater bound to a fresh wrapper.
 */
package orders.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalridor.android.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseRestockCommentFragment extends Fragment
    implements wp.b_2 {
  public BaseRestockCommentFragment() {
    super(R.layout.fragment_restock_comment);
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock;

  /**
   * Shared by both onAttach overloads; it is set before refresh2 runs, so a second attach of the
   * same instance does not inject again.
   */
  public boolean injected;

  /**
   * Wraps the fragment's context so that Hilt can resolve this fragment's component from it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextIsHilt;

  {
    componentLock = new Object();
    injected = false;
  }

  @Override
  public final Context getContext() {
    // Once contextIsHilt is true, the wrapper is returned even after the base context has gone
    // null.
    if ((super.getContext() == null) && !contextIsHilt) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * Returns the generated component used to inject into this fragment.
   */
  @Override
  public final Object k() {
    // At most one FragmentComponentManager is created, even when threads race here; each call
    // still asks it for the generated component.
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
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextIsHilt = sp.a_2.a(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context baseContext) {
    // Fragment.onAttach(Context) forwards to onAttach(Activity) when a host activity exists, so
    // injection usually happens there and this block then finds injected already true.
    super.onAttach(baseContext);
    initContextWrapper();
    if (!injected) {
      injected = true;
      Refreshable injector = ((Refreshable) k());
      // The cast checks that this is the expected fragment.
      RestockCommentFragment fragment = (RestockCommentFragment) this;
      injector.refresh2();
    }
  }

  // Inflates views with a Hilt-aware context wrapper.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext =  contextWrapper;
    // True when no wrapper exists yet (first attach) or when the wrapper's activity is the one
    // being attached; it is computed before initContextWrapper, so a first attach always passes.
    boolean fragmentContextInvalid = wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity;
    hv.c0_2.s(
        fragmentContextInvalid,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      Refreshable injector = ((Refreshable) k());
      // The cast checks that this is the expected fragment.
      RestockCommentFragment fragment = (RestockCommentFragment) this;
      injector.refresh2();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return up.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
