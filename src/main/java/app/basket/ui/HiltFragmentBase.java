/*
 * Gives a fragment Hilt-style setup. On attach it wraps the host context in a
 * FragmentContextWrapper and then calls the subclass's inject. It also lazily builds one
 * FragmentComponentManager, which generatedComponent delegates to. getContext and the layout
 * inflater both hand out wrapped contexts, so code that uses them sees the fragment's component
 * rather than the raw host.
 */
package app.basket.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import hv.Preconditions;

import sp.ContextChecks;

import up.ViewModelFactories;

import wp.GeneratedComponentHolder;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentHolder {
    /**
     * Set once, when the wrapper is built, from whether ContextChecks treats the host context as a
     * Hilt context; when true, getContext keeps returning the wrapper even after
     * super.getContext() turns null.
     */
    public boolean contextInjected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, and created under componentLock with a second null check, so concurrent callers of
     * generatedComponent all share one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
    }

    @Override
    public Context getContext() {
        if(super.getContext() != null || this.contextInjected) {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only while none exists, so later calls, including those from getContext,
     * reuse the first one.
     */
    public final void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = ContextChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // inject can run twice for one attach, because androidx's onAttach(Context) also calls
        // onAttach(Activity) for an activity host, so implementations need their own once-only
        // guard.
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater that is not kept in contextWrapper,
        // then clones the inflater into it.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a second attach the stored wrapper still resolves to the first activity, so attaching
        // the same instance to activity B after A fails checkState; on the first attach the
        // wrapper is null and the check passes.
        boolean sameActivity = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels from the default provider go through ViewModelFactories.create, which is
        // given this fragment and the factory the base Fragment would use.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    public abstract void inject();
}
