/*
 * Binds the final user registration screen, whose only dynamic part is the continue button's click
 * handler. The constructor maps views from the layout, hands four of them to the superclass and
 * calls invalidateAll, whose bit 2 makes executeBindings install continueClickCallback. A click
 * reaches onItemClick, which tracks a chat event and subscribes to the view model's
 * finalUserUseCase work, with a FinalUserRegistrationConsumer and a
 * FinalUserRegistrationErrorHandler receiving the outcome. Setting the view model only sets bit 1,
 * which executeBindings never checks.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.u0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.jalridor.auth.viewModels.FinalUserRegistrationViewModel;
import com.jalridor.components.views.CustomToolbar;

import analytics.onboarding.OnboardingEvent;
import app.auth.callbacks.FinalUserRegistrationConsumer;
import app.auth.callbacks.FinalUserRegistrationErrorHandler;
import jaltelix.ItemClickListener;
import mainthread.SchedulersProvider;
import schedulers.SchedulerProvider;
import viewutils.ViewExtensionsKt;

import java.util.Objects;

public final class FinalUserRegistrationBindingImpl extends FinalUserRegistrationBinding implements ItemClickListener.ItemClickHandler {
    /**
     * Slots 2 to 9 of the 10-slot array come from these ids; slots 6, 9 and 3 become
     * haveLeaderButton, wantLeaderButton and toolbar, and slot 1 becomes continueButton.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidate; the constructor's invalidateAll
     * overwrites the -1 start with 2.
     */
    public long dirtyFlags = -1L;
    /**
     * Created once with id 1; onItemClick ignores the id since this is the only callback.
     */
    public final ItemClickListener continueClickCallback;

    static {
        viewIndexById.put(com.jalridor.android.R.id.toolbar_final_user, 2);
        viewIndexById.put(com.jalridor.android.R.id.toolbar_final_user_auth, 3);
        viewIndexById.put(com.jalridor.android.R.id.textView_title, 4);
        viewIndexById.put(com.jalridor.android.R.id.textView_with_leader, 5);
        viewIndexById.put(com.jalridor.android.R.id.button_have_leader, 6);
        viewIndexById.put(com.jalridor.android.R.id.midle_guideline, 7);
        viewIndexById.put(com.jalridor.android.R.id.textView_without_leader, 8);
        viewIndexById.put(com.jalridor.android.R.id.button_want_be_leader, 9);
    }

    public FinalUserRegistrationBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, viewIndexById));
    }

    private FinalUserRegistrationBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (MaterialButton) bindings[6], (MaterialButton) bindings[1], (MaterialButton) bindings[9],
                (CustomToolbar) bindings[3]);
        this.continueButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.jalridor.android.R.id.dataBinding, this);
        // listeners
        this.continueClickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The superclass registers zero local fields, so no field change schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full invalidate installs the click listener; a view model change (bit 1) leaves
        // the views as they are.
        if ((dirtyFlags & 2) != 0) {
            ViewExtensionsKt.setOnViewClick(this.continueButton, this.continueClickCallback);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 2 rather than ORing, which still covers the only
                // branch in executeBindings.
                this.dirtyFlags = 2;
        }
            requestRebind();
    }
    @Override
    public final void setViewModel(FinalUserRegistrationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Bit 1 keeps hasPendingBindings true until the next pass, even though that pass
                // draws nothing for it.
                this.dirtyFlags |= 1;
        }
            notifyPropertyChanged(9);
        requestRebind();
    }

    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        FinalUserRegistrationViewModel viewModel = this.viewModel;
        // With no view model set, a click is ignored, analytics included.
        if (viewModel != null) {
            viewModel.analytics.track(new OnboardingEvent.ChatWithAgentEvent("final_user"));
            fr.a_2 disposables = viewModel.disposables;
            // The use case's n0 is called with Unit and the result passed through t with the
            // background scheduler; the main-thread scheduler is paired with the observer at
            // subscribe time.
            er.q_2 task = viewModel.finalUserUseCase.n0(kotlin.Unit.INSTANCE).t(SchedulerProvider.background);
            er.p_2 mainScheduler = SchedulersProvider.mainThread();
            FinalUserRegistrationConsumer onSuccess = new FinalUserRegistrationConsumer(viewModel, 0);
            FinalUserRegistrationErrorHandler onError = new FinalUserRegistrationErrorHandler(viewModel);
            // The observer bundles the success consumer, built from the view model and 0, with the
            // error handler.
            lr.g_2 observer = new lr.g_2<>(onSuccess, onError);
            Objects.requireNonNull(observer, "observer is null");
            // A NullPointerException from subscribe is rethrown unchanged, while any other
            // Throwable goes to u0_2.s with the message subscribeActual failed and its result is
            // thrown.
            try {
                task.subscribe(new rr.p_2.a_2<>(observer, mainScheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw u0_2.s(e, "subscribeActual failed", e);
            }
            // The observer joins disposables only after subscribe returns; if subscribe throws,
            // nothing is added.
            disposables.add(observer);
        }
    }
}
