/*
 * Base for the restock confirmation fragment. It inflates fragment_restock_confirmation, wraps its
 * host context in a Hilt FragmentContextWrapper and injects the RestockConfirmationFragment
 * subclass through RestockConfirmationFragmentInjector. The order on attach is fixed:
 * super.onAttach, then initContextWrapper, then a single injection guarded by injected. The
 * component manager is created on first demand under componentLock and reused afterwards.
 * getContext and onGetLayoutInflater return wrapped contexts.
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

public abstract class RestockConfirmationFragmentBase extends Fragment implements GeneratedComponentHolder {

    // ContextWrapper for base class
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set in initContextWrapper. While true, getContext keeps returning the wrapper even when
     * super.getContext() is null, for example once detached.
     */
    public boolean contextInjected;

    /**
     * volatile so a thread taking the unlocked path in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Per-instance monitor for one-time manager creation.
     */
    public final Object componentLock = new Object();

    /**
     * Checked by both onAttach overloads; because one reaches the other during attach, this flag
     * stops a second injection.
     */
    public boolean injected = false;


    // Constructor that sets the layout for the base class
    public RestockConfirmationFragmentBase() {
        // The layout id lets Fragment inflate fragment_restock_confirmation in its default
        // onCreateView.
        super(R.layout.fragment_restock_confirmation);
    }

    // Hands out the Hilt context wrapper instead of the raw context
    @Override
    public final Context getContext() {
        // Before the first attach both tests hold and the result is null, so no wrapper is built
        // around a missing base context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        // Builds the wrapper on demand if a caller arrives before onAttach.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only calls made while the manager is null take the lock, and the
        // inner test avoids building two managers.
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
     * real context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            // Stores whether the raw host context passes ContextChecks.isSupportedContext;
            // getContext reads this flag.
            contextInjected = ContextChecks.isSupportedContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull final Context context) {
        // Called first because androidx forwards it to onAttach(Activity) when an activity hosts
        // the fragment. On a normal attach, the overload below therefore builds the wrapper and
        // injects before the lines after this one run.
        super.onAttach(context);
        initContextWrapper();
        // The cast throws ClassCastException unless the component implements
        // RestockConfirmationFragmentInjector and this object is a RestockConfirmationFragment.
        if (!injected) {
            injected = true;
            ((RestockConfirmationFragmentInjector)generatedComponent()).injectRestockConfirmationFragment(
                    ((RestockConfirmationFragment) this));
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        // Inflate with a FragmentContextWrapper so sources like the inflater know this is under Hilt
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater is built on each call; contextWrapper is not reused
        // here.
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
            ((RestockConfirmationFragmentInjector)generatedComponent()).injectRestockConfirmationFragment(
                    ((RestockConfirmationFragment) this));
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
