/*
 * Hilt-style attach and injection for two toolbar fragments that share one class, with kind, fixed
 * at construction, selecting the branch in every override. Both branches wrap the host context the
 * same way and differ only in inject, which casts the generated component and this to the matching
 * injector and fragment types. onAttach(Context) and onAttach(Activity) each build the wrapper and
 * then call inject, and the injected flag limits injection to once per instance. A kind that does
 * not match the real subclass makes the casts in inject throw ClassCastException.
 */
package app.basket.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import hv.Preconditions;

import sp.ContextChecks;

// kind 0 is a CategoriesFragment, any other kind a ProductsFragment
public abstract class ViewComponentFragment extends ToolbarFragment {
    /**
     * Set when the wrapper is first built, from ContextChecks; once true, getContext returns the
     * wrapper even when the base context is null.
     */
    public boolean fragmentContextInjected;
    /**
     * Stays true after the first inject, so the second onAttach call, which androidx makes from
     * onAttach(Context) for an activity host, does not inject again.
     */
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * 0 takes the categories branches, and any other value, for example 1 or -1, takes the
     * products ones.
     */
    public final int kind;

    public ViewComponentFragment(int contentLayoutId, int kind) {
        super(contentLayoutId);
        this.injected = false;
        this.kind = kind;
    }

    @Override
    public final Context getContext() {
        Object result;
        switch(kind) {
            case 0:
                // Null is returned only while the base fragment has no context and no Hilt wrapper
                // has been built.
                if(super.getContext() != null || this.fragmentContextInjected) {
                    this.ensureCategoriesContext();
                    result = this.fragmentContextWrapper;
                }
                else {
                    result = null;
                }
                break;
            default:
                if(super.getContext() != null || this.fragmentContextInjected) {
                    this.ensureProductsContext();
                    result = this.fragmentContextWrapper;
                }
                else {
                    result = null;
                }
                break;
        }
        return ((Context) result);
    }

    /**
     * Builds the wrapper and the Hilt flag only when no wrapper exists, so repeated getContext
     * calls reuse it; ensureProductsContext runs the same steps.
     */
    private void ensureCategoriesContext() {
        if(this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextInjected = ContextChecks.isHiltContext(super.getContext());
        }
    }

    private void ensureProductsContext() {
        if(this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextInjected = ContextChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch(kind) {
            case 0:
                // super.onAttach runs first, so the base fragment has its context before the
                // wrapper is built from super.getContext().
                super.onAttach(context);
                this.ensureCategoriesContext();
                this.inject();
                break;
            default:
                super.onAttach(context);
                this.ensureProductsContext();
                this.inject();
                break;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater  result;
        switch(kind) {
            case 0:
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // Each call wraps the base inflater in a fresh wrapper that is not stored, then
                // clones the inflater into it.
                result = inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
                break;
            default:
                LayoutInflater inflater1 = super.onGetLayoutInflater(savedInstanceState);
                result = inflater1.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater1, this));
                break;
        }
        return result;
    }

    @Override
    public final void inject() {
        switch(kind) {
            case 0:
                if(!this.injected) {
                    // The flag is set before the component is called, so a reentrant attach sees
                    // it and skips the injection.
                    this.injected = true;
                    ((ContainerFragmentInjector) this.generatedComponent()).inject((CategoriesFragment) this);
                }
                break;
            default:
                if(!this.injected) {
                    this.injected = true;
                    ((FragmentInjector) this.generatedComponent()).inject((ProductsFragment) this);
                }
                break;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        switch(kind) {
            case 0:
                super.onAttach(activity);
                // A wrapper left from an earlier attach to a different activity makes the check
                // below throw; a null wrapper means this is the first attach, and the check
                // passes.
                if(fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
                    sameActivity = false;
                }

                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureCategoriesContext();
                this.inject();
                break;
            default:
                super.onAttach(activity);
                if(fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
                    sameActivity = false;
                }

                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureProductsContext();
                this.inject();
                break;
        }
    }
}
