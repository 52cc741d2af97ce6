/*
 * Abstract Fragment base that attaches its subclass to a Hilt fragment component. It supplies a
 * wrapped context, a cloned layout inflater and a wrapped ViewModel factory. During attach, once
 * the host is recorded, it builds the context wrapper a single time. While injected is false, it
 * casts the component from the lazily created FragmentComponentManager to GenderCallback and calls
 * onGenderSelected. Because contextWrapper, isBaseContext and injected persist across attaches,
 * only the first attach builds the wrapper and fires the callback.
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

public abstract class GenderFragment2 extends Fragment implements GeneratedComponentHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        // Null before the first attach, because there is no host and isBaseContext defaults to
        // false; afterwards the single wrapper is returned.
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
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            isBaseContext = ContextChecks.isBaseContext(super.getContext());
        }
    }

    public boolean isBaseContext;

    public boolean injected = false;

    public GenderFragment2() {
        // Fragment's layout constructor makes its default onCreateView inflate this layout, so
        // subclasses need not override onCreateView to get a view.
        super(R.layout.fragment_gender);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Set before the callback, and nothing in this class resets it, so each instance calls
        // onGenderSelected at most once even though both overloads reach this check.
        if (!injected) {
            injected = true;
            GenderCallback callback = (GenderCallback) generatedComponent();
            GenderFragment fragment = (GenderFragment) this;
            callback.onGenderSelected();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach, with no wrapper yet, passes. A later attach passes only if the stored
        // wrapper resolves to the same activity, and otherwise fails with this message.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            GenderCallback callback = (GenderCallback) generatedComponent();
            GenderFragment fragment = (GenderFragment) this;
            callback.onGenderSelected();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(
                this, super.getDefaultViewModelProviderFactory());
    }
}
