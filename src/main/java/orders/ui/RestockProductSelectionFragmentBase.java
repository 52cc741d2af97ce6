/*
 * Base for the restock product selection fragment. It inflates fragment_restock_product_selection,
 * wraps its host context in a Hilt FragmentContextWrapper and injects the
 * RestockProductSelectionFragment subclass through ProductSelectionFragmentInjector. On attach it
 * runs super.onAttach, then initContextWrapper, then one injection guarded by injected. The
 * component manager is built on first demand under componentLock and reused afterwards. getContext
 * and onGetLayoutInflater return wrapped contexts.
 */
package orders.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider.Factory;

import com.jalridor.android.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import hv.Preconditions;
import sp.ContextChecks;
import up.ViewModelFactories;
import wp.GeneratedComponentHolder;

public abstract class RestockProductSelectionFragmentBase extends Fragment implements GeneratedComponentHolder {

    // ContextWrapper for base class
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set in initContextWrapper. While true, getContext keeps returning the wrapper even if
     * super.getContext() is null, for example after detach.
     */
    public boolean contextInjected;

    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Per-instance monitor for creating the manager exactly once.
     */
    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads; since one reaches the other, this keeps injection to one
     * run per instance.
     */
    public boolean injected = false;


    // Constructor that sets the layout for the base class
    public RestockProductSelectionFragmentBase() {
        // The layout id lets Fragment inflate fragment_restock_product_selection in its default
        // onCreateView.
        super(R.layout.fragment_restock_product_selection);
    }

    // Hands out the Hilt context wrapper instead of the raw context
    @Override
    public final Context getContext() {
        // Before the first attach both tests hold, so the result is null instead of a wrapper
        // around a missing base context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        // Builds the wrapper on demand if a caller asks before onAttach.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists calls skip the lock, and the inner test
        // prevents duplicate managers under a race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Runs its body once and reads super.getContext(), so it must run after super.onAttach to wrap
     * a real context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            // Stores whether the raw host context passes ContextChecks.isSupportedContext;
            // getContext reads it.
            contextInjected = ContextChecks.isSupportedContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull final Context context) {
        // Called first because androidx forwards it to onAttach(Activity) when an activity hosts
        // the fragment. The overload below then builds the wrapper and injects, so the rest of
        // this method finds the work done.
        super.onAttach(context);
        initContextWrapper();
        // The cast throws ClassCastException unless the component implements
        // ProductSelectionFragmentInjector and this object is a RestockProductSelectionFragment.
        if (!injected) {
            injected = true;
            ((ProductSelectionFragmentInjector)generatedComponent()).injectProductSelection(
                    ((RestockProductSelectionFragment) this));
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        // Inflate with a FragmentContextWrapper so sources like the inflater know this is under Hilt
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater is built on each call; contextWrapper is not reused.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final Context context = contextWrapper;
        // A first attach has no wrapper and passes. Example: wrapper built for activity A,
        // fragment reattached to activity B; findActivity gives A, A != B, so the check fails with
        // the message below.
        Preconditions.checkState(
                context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ProductSelectionFragmentInjector)generatedComponent()).injectProductSelection(
                    ((RestockProductSelectionFragment) this));
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory to ViewModelFactories.getFragmentFactory and
        // returns its result.
        return ViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
