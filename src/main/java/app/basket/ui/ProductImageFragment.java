/*
 * Same Hilt-style attach flow as HiltFragmentBase, but fixed to the fragment_product_image layout
 * and with injection written inline. The first onAttach builds the context wrapper, sets injected,
 * and asks the generated component, cast to ProductImageInjector, to inject. Both onAttach
 * overloads run the same guarded steps, so whichever runs first does the injection and the other
 * skips it. generatedComponent lazily creates a single FragmentComponentManager under
 * componentLock, with a volatile field and a second null check.
 */
package app.basket.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalridor.android.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import hv.Preconditions;

import sp.ContextChecks;

import up.ViewModelFactories;

import wp.GeneratedComponentHolder;

public abstract class ProductImageFragment extends Fragment implements GeneratedComponentHolder {
    /**
     * Becomes true when the wrapper is built over a context that ContextChecks reports as Hilt; it
     * then keeps getContext returning the wrapper after the host context is gone.
     */
    public boolean contextInjected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Keeps injection to once per instance, even though androidx's onAttach(Context) also calls
     * onAttach(Activity) for an activity host.
     */
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public ProductImageFragment() {
        super(R.layout.fragment_product_image);
        this.injected = false;
        this.componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        Context result;
        // Null only while the base fragment has no context and no wrapper has been built over a
        // Hilt context.
        if(super.getContext() == null && !this.contextInjected) {
            result = null;
        }
        else {
            this.ensureContextWrapper();
            result = this.contextWrapper;
        }

        return result;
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

    public final void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = ContextChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if(!this.injected) {
            // Set before the component is called, so a nested or second onAttach skips injection.
            this.injected = true;
            ProductImageInjector injector = (ProductImageInjector) this.generatedComponent();
            // The cast result is never used, but it still throws ClassCastException unless this is
            // a ProductImageFragment2.
            ProductImageFragment2 fragment = (ProductImageFragment2) this;
            injector.injectProductImageFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater0 = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on each call and not stored, so it is a separate object from the
        // one getContext returns.
        return inflater0.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater0, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must resolve to this same activity; reattaching to
        // activity B after A makes checkState throw, while a null wrapper means first attach and
        // passes.
        boolean sameActivity = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            ProductImageInjector injector = (ProductImageInjector) this.generatedComponent();
            ProductImageFragment2 fragment = (ProductImageFragment2) this;
            injector.injectProductImageFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels from the default provider go through ViewModelFactories.create, which is
        // given this fragment and the base Fragment's own factory.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
