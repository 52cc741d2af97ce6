/*
 * Base fragment that inflates R.layout.fragment_stockout, wraps its context in a
 * FragmentContextWrapper and injects itself once through a lazily built FragmentComponentManager.
 * Both onAttach overloads first create the wrapper from the attached context and then inject,
 * guarded by the injected flag, so whichever runs first does the work. getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the raw one, and the ViewModel factory
 * goes through ViewModelFactories.
 */
package app.stockout2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import hv.Preconditions;

import com.jalridor.android.R;

import wp.GeneratedComponentHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import sp.ContextChecks;

import up.ViewModelFactories;

public abstract class BaseStockoutFragment extends Fragment
        implements GeneratedComponentHolder
{
    public final Object componentLock = new Object();

    /**
     * Wraps the fragment's context; created on first use.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * When set, {@link #getContext()} returns the wrapper even while the fragment has no context.
     */
    public boolean contextWrapped;

    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    public BaseStockoutFragment()
    {
        super(R.layout.fragment_stockout);
    }

    @Nullable
    @Override
    public final Context getContext()
    {
        // With no base context and contextWrapped unset, the fragment reports no context.
        // Otherwise the wrapper is built if needed and returned in place of the base context.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        getContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: a volatile read first, then a recheck under componentLock, so
        // only one manager is ever assigned.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void getContextWrapper()
    {
        // The wrapper is built only once, from the base context, so the first call must come after
        // super.onAttach has given the fragment a context. contextWrapped is decided at the same
        // moment, from that same context.
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapped = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);

        getContextWrapper();

        // injected is set before injecting, so if both onAttach overloads run for one attach, only
        // the first injects.
        if (!injected) {
            injected = true;

            ((FragmentInjector) generatedComponent()).injectFragment();
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState)
    {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);

        // Clones the default inflater into a wrapper context built around it, so that views
        // inflated for this fragment receive the wrapped context.
        return defaultInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Rejects reattaching to a different activity: an existing wrapper must resolve to the
        // very activity being attached now, while a null wrapper (first attach) always passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        getContextWrapper();

        if (!injected) {
            injected = true;

            ((FragmentInjector) generatedComponent()).injectFragment();
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
