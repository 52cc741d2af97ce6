/*
 * Declares PhotoUploadFragment, an abstract Fragment base that links its subclass to a Hilt
 * fragment component. It wraps the context, the layout inflater and the default ViewModel factory.
 * Attaching builds the context wrapper once. While injected is false, it casts the lazily created
 * component to PhotoUploadInjector and passes this fragment, as a PhotoUploadFragment2, to
 * injectPhotoUpload. The instance keeps contextWrapper, isBaseContext and injected, so a repeat
 * attach reuses the first wrapper and skips injection.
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

public abstract class PhotoUploadFragment extends Fragment implements GeneratedComponentHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set when the wrapper is built; getContext uses it to keep returning the wrapper after the
     * host is gone instead of null.
     */
    public boolean isBaseContext;

    public PhotoUploadFragment() {
        super(R.layout.fragment_photo_upload);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !isBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Private here, so only getContext and the two onAttach overloads reach it, and whichever runs
     * first with a host present builds the wrapper that all later calls return.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            isBaseContext = ContextChecks.isBaseContext(super.getContext());
        }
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

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // The component must implement PhotoUploadInjector and this object must be a
            // PhotoUploadFragment2, or a cast throws ClassCastException with the flag already
            // raised.
            injected = true;
            ((PhotoUploadInjector) generatedComponent()).injectPhotoUpload(
                    (PhotoUploadFragment2) this);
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
        // Passes on the first attach, when contextWrapper is still null; on a later attach it
        // requires the wrapper's activity to be this same activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PhotoUploadInjector) generatedComponent()).injectPhotoUpload(
                    (PhotoUploadFragment2) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without an explicit factory go through whatever
        // ViewModelFactories.wrap builds from the fragment and the default factory.
        return ViewModelFactories.wrap(
                this, super.getDefaultViewModelProviderFactory());
    }
}
