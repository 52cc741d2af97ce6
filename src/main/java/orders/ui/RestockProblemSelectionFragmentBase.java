/*
 * Base for the restock problem selection fragment. It inflates fragment_restock_problem_selection,
 * wraps its host context in a Hilt FragmentContextWrapper, and on attach casts its component to
 * Refreshable2 and calls refresh. Attachment runs super.onAttach, then initContextWrapper, then
 * that call, guarded by injected so it happens once. The component manager is created on first
 * demand under componentLock and reused by every later generatedComponent call.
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

public abstract class RestockProblemSelectionFragmentBase extends Fragment implements GeneratedComponentHolder {

    // ContextWrapper for base class
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set in initContextWrapper. When true, getContext returns the wrapper even after
     * super.getContext() turns null, for example after detach.
     */
    public boolean contextInjected;

    /**
     * volatile so the unlocked first check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Per-instance monitor used only while creating the manager.
     */
    public final Object componentLock = new Object();

    /**
     * Checked by both onAttach overloads; one reaches the other during attach, so this flag keeps
     * refresh to a single call.
     */
    public boolean injected = false;


    // Constructor that sets the layout for the base class
    public RestockProblemSelectionFragmentBase() {
        // The layout id lets Fragment inflate fragment_restock_problem_selection in its default
        // onCreateView.
        super(R.layout.fragment_restock_problem_selection);
    }

    // Hands out the Hilt context wrapper instead of the raw context
    @Override
    public final Context getContext() {
        // Before the first attach both tests hold, so callers get null rather than a wrapper with
        // no base context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        // Builds the wrapper on demand when getContext runs before onAttach.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock once the manager exists, and the
        // inner test prevents two managers when threads race.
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
            // getContext to consult.
            contextInjected = ContextChecks.isSupportedContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull final Context context) {
        // Called first because androidx forwards it to onAttach(Activity) when an activity hosts
        // the fragment. The overload below then builds the wrapper and calls refresh, so the steps
        // here become no-ops.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException unless the component implements Refreshable2.
            Refreshable2 injector = (Refreshable2) generatedComponent();
            RestockProblemSelectionFragment fragment = (RestockProblemSelectionFragment) this;
            injector.refresh();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        // Inflate with a FragmentContextWrapper so sources like the inflater know this is under Hilt
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself in a new FragmentContextWrapper on each call instead of
        // reusing contextWrapper.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final Context context = contextWrapper;
        // On a first attach contextWrapper is null and the check passes. Example: wrapper built
        // for activity A, fragment reattached to activity B; findActivity returns A, A != B, and
        // the check fails with the message below.
        Preconditions.checkState(
                context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            Refreshable2 injector = (Refreshable2) generatedComponent();
            RestockProblemSelectionFragment fragment = (RestockProblemSelectionFragment) this;
            injector.refresh();
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to ViewModelFactories.getFragmentFactory and
        // returns what it builds.
        return ViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
