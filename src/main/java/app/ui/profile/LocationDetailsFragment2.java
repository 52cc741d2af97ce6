/*
 * Gives the location step's fragment a component-backed context, layout inflater and ViewModel
 * factory. The component is built on first use and shared by all three, and on first attach its
 * onFinished runs once. The context wrapper is made once around the first attached context and
 * returned from then on by getContext.
 */
package app.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalridor.android.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import precondition.Preconditions;
import contextcheck.ContextChecks;
import viewmodel.ViewModelFactories;
import component.GeneratedComponentHolder;

/**
 * Routes the location step's context, layout inflater and ViewModel factory through a Hilt
 * fragment component, so its view model comes from the app's view model map.
 */
public abstract class LocationDetailsFragment2 extends Fragment implements GeneratedComponentHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        // Before the first attach both the base context and isBaseContext are unset, so this
        // returns null rather than building a wrapper with no base.
        if (super.getContext() == null && !isBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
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
            Context baseContext = super.getContext();
            // The base-context flag is read together with the wrapper, so getContext's null check
            // matches the context the wrapper was built from.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            isBaseContext = ContextChecks.isBaseContext(super.getContext());
        }
    }

    public boolean isBaseContext;

    public boolean injected = false;

    public LocationDetailsFragment2() {
        // Passing the layout here lets Fragment inflate it in onCreateView, which is why the
        // subclass only binds in onViewCreated.
        super(R.layout.fragment_location_details);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // onFinished fires once per instance, on first attach, not on every later attach.
        if (!injected) {
            injected = true;
            FinishCallback callback = (FinishCallback) generatedComponent();
            callback.onFinished();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the wrapped context, not the plain activity
        // context.
        return localInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a different activity would keep a wrapper around the old one,
        // so that case fails here instead.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            FinishCallback callback = (FinishCallback) generatedComponent();
            callback.onFinished();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The wrapped factory can supply the component's view models, such as the one the subclass
        // gets with viewModels().
        return ViewModelFactories.wrap(
                this, super.getDefaultViewModelProviderFactory());
    }
}
