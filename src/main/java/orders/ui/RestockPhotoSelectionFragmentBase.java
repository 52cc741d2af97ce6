/*
 * Base for the restock photo selection fragment. It inflates fragment_restock_photo_selection,
 * wraps its host context in a Hilt FragmentContextWrapper, and on attach casts its component to
 * ActiveOrdersCallback and calls onActiveOrders with the RestockPhotoSelectionFragment subclass.
 * The sequence on attach is super.onAttach, then initContextWrapper, then that single call,
 * guarded by injected. The component manager is built on first demand under componentLock and
 * reused afterwards.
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

public abstract class RestockPhotoSelectionFragmentBase extends Fragment implements GeneratedComponentHolder {

    // ContextWrapper for base class
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set in initContextWrapper. While true, getContext returns the wrapper even if
     * super.getContext() has become null, for example after detach.
     */
    public boolean contextInjected;

    /**
     * volatile so the unlocked first null check sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Per-instance monitor used only to create the manager once.
     */
    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads; because one reaches the other, this keeps the callback to
     * one call per instance.
     */
    public boolean injected = false;


    // Constructor that sets the layout for the base class
    public RestockPhotoSelectionFragmentBase() {
        // The layout id lets Fragment inflate fragment_restock_photo_selection in its default
        // onCreateView.
        super(R.layout.fragment_restock_photo_selection);
    }

    // Hands out the Hilt context wrapper instead of the raw context
    @Override
    public final Context getContext() {
        // Before the first attach both tests hold, so callers get null rather than a wrapper
        // around no context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        // Builds the wrapper on demand if getContext is called before onAttach has done so.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after creation the lock is skipped, and the inner test stops
        // racing threads from each building a manager.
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
     * a real host context.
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
        // the fragment. The overload below then builds the wrapper and runs the callback, so the
        // steps here find the work done.
        super.onAttach(context);
        initContextWrapper();
        // The cast throws ClassCastException unless the component implements ActiveOrdersCallback
        // and this object is a RestockPhotoSelectionFragment.
        if (!injected) {
            injected = true;
            ((ActiveOrdersCallback)generatedComponent()).onActiveOrders(((RestockPhotoSelectionFragment) this));
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        // Inflate with a FragmentContextWrapper so sources like the inflater know this is under Hilt
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater in a fresh FragmentContextWrapper on each call instead of reusing
        // contextWrapper.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final Context context = contextWrapper;
        // A first attach has no wrapper and passes. Example: wrapper built for activity A, then
        // attached to activity B; findActivity yields A, A != B, so the check fails with the
        // message below.
        Preconditions.checkState(
                context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ActiveOrdersCallback)generatedComponent()).onActiveOrders(((RestockPhotoSelectionFragment) this));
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
