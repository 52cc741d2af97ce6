/*
 * Gives the feed detail dialog fragment its dependency component and context. k() builds one
 * FragmentComponentManager on first use and returns its generated component. Either onAttach
 * overload first builds the context wrapper, then injects this instance as a FeedDetailFragment at
 * most once. getContext() hands out that cached wrapper instead of the raw context. The instance
 * must really be a FeedDetailFragment, or the cast in onAttach throws ClassCastException.
 */
package app.feed2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import hv.c0_2;

/**
 * Hilt base class for {@link FeedDetailFragment}: wraps the fragment's context and injects the
 * fragment once it is attached.
 */
public abstract class ClientFeedActivity extends DismissOnDestroyDialogFragment implements wp.b_2 {
    /**
     * Volatile so the double-checked creation in k() publishes a fully built manager to other
     * threads; it stays null until k() is first called.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextReady;

    @Override
    public final Context getContext() {
        // Null comes back only while the base context is null and no wrapper was ever built; once
        // built, the wrapper is returned even after the base context goes away.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Returns the Hilt component used to inject this fragment, creating its manager lazily.
     *
     * @return the fragment's component
     */
    @Override
    public final Object k() {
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
     * Set to true before inject() runs, so a second attach through either onAttach overload skips
     * injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // super.onAttach has to run first because initContextWrapper reads super.getContext(),
        // which is null before the fragment is attached.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ClientFeedActivityInjector) k())
                    .inject((FeedDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built from the inflater on every call; the cached contextWrapper is not
        // used here.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = sp.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, when there is no wrapper yet, or when the
        // wrapper's activity is the one now being attached; c0_2.s gets the result and the
        // message.
        c0_2.s(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ClientFeedActivityInjector) k())
                    .inject((FeedDetailFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return up.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
