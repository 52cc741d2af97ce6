/*
 * Base fragment that injects itself as a SupportFragment through a Hilt fragment component and
 * hands out a wrapped context. ensureContextWrapper builds the wrapper once from the parent's
 * context, and getContext and both onAttach overloads call it first. Both onAttach paths then
 * inject once, guarded by the injected flag. k creates the component manager on first use, and
 * layout inflaters are cloned into a fresh wrapper so inflated views see it.
 */
package support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.m0_2;

import com.jalridor.android.R;
import com.jalridor.support.SupportFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class SupportFragmentBase extends Fragment
        implements wp.b_2 {
    public boolean injected = false;
    public SupportFragmentBase() {}

    public SupportFragmentBase(int contentLayoutId) {
        super(R.layout.fragment_support);
    }

    /**
     * Returns the Hilt context wrapper, or {@code null} while no context is attached.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextAttached) {
            // Once contextAttached is true, this returns the wrapper even after the parent's
            // context has gone.
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object k() {
        // Double-checked locking on the volatile field gives concurrent callers one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.k();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built around the base inflater on each call, separate from the cached
        // contextWrapper.
        return baseLayoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return up.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before injecting, so when both onAttach overloads run, only the first
        // one injects.
        if (!injected) {
            injected = true;
            ((SupportFragmentInjector) k()).injectSupportFragment((SupportFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The condition holds when no wrapper exists yet, or when f_2.b of the current wrapper is
        // this same activity, compared by reference.
        hv.c0_2.s(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SupportFragmentInjector fragmentInjector = ((SupportFragmentInjector) k());
            SupportFragment fragment = (SupportFragment) this;
            fragmentInjector.injectSupportFragment(fragment);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext is used here because this class's own getContext calls back into
            // this method.
            Context context = super.getContext();
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // contextAttached is recorded only when the wrapper is first built.
            contextAttached = sp.a_2.a(super.getContext());
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextAttached;
}
