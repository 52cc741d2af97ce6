/*
 * Base for the restock unit selection fragment. It inflates fragment_restock_unit_selection, wraps
 * its host context in a Hilt FragmentContextWrapper and injects the RestockUnitSelectionFragment
 * subclass through UnitSelectionFragmentInjector. Attachment runs super.onAttach, then
 * initContextWrapper, then a single injection guarded by injected. The component manager is
 * created on first demand under componentLock, and later generatedComponent calls reuse it. The
 * view model factory wraps the superclass default.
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

public abstract class RestockUnitSelectionFragmentBase extends Fragment implements GeneratedComponentHolder {

    // ContextWrapper for base class
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set in initContextWrapper. When true, getContext returns the wrapper even after
     * super.getContext() becomes null, for example after detach.
     */
    public boolean contextInjected;

    /**
     * volatile so the unlocked first check in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Per-instance monitor used only to create the manager once.
     */
    public final Object componentLock = new Object();

    /**
     * Read by both onAttach overloads; one reaches the other during attach, so this flag stops a
     * second injection.
     */
    public boolean injected = false;


    // Constructor that sets the layout for the base class
    public RestockUnitSelectionFragmentBase() {
        // The layout id lets Fragment inflate fragment_restock_unit_selection in its default
        // onCreateView.
        super(R.layout.fragment_restock_unit_selection);
    }

    // Hands out the Hilt context wrapper instead of the raw context
    @Override
    public final Context getContext() {
        // Before the first attach both tests hold, so callers get null rather than a wrapper with
        // no base context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        // Builds the wrapper on demand if getContext runs before onAttach.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner test avoids two managers when threads race.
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
     * Runs its body once and reads super.getContext(), so it must follow super.onAttach to wrap a
     * real host context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            // Stores whether the raw host context passes ContextChecks.isSupportedContext, for
            // getContext.
            contextInjected = ContextChecks.isSupportedContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull final Context context) {
        // Called first because androidx forwards it to onAttach(Activity) when an activity hosts
        // the fragment. The overload below then builds the wrapper and injects, so the steps after
        // this line are no-ops.
        super.onAttach(context);
        initContextWrapper();
        // The cast throws ClassCastException unless the component implements
        // UnitSelectionFragmentInjector and this object is a RestockUnitSelectionFragment.
        if (!injected) {
            injected = true;
            ((UnitSelectionFragmentInjector)generatedComponent()).injectUnitSelection(
                    ((RestockUnitSelectionFragment) this));
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        // Inflate with a FragmentContextWrapper so sources like the inflater know this is under Hilt
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater in a new FragmentContextWrapper on each call instead of reusing
        // contextWrapper.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final Context context = contextWrapper;
        // On a first attach contextWrapper is null and the check passes. Example: wrapper built
        // for activity A, fragment later attached to activity B; findActivity returns A, A != B,
        // and the check fails with the message below.
        Preconditions.checkState(
                context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((UnitSelectionFragmentInjector)generatedComponent()).injectUnitSelection(
                    ((RestockUnitSelectionFragment) this));
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to ViewModelFactories.getFragmentFactory and
        // returns its result.
        return ViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
