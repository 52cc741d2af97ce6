/*
 * Binds the phone-code screen to PhoneCodeViewModel. bindViewModel stores the model and sets a
 * dirty bit. l() then reads codeState from the model, keeps observing that LiveData under local id
 * 0, and enables verifyButton from nextEnabled. The click listener on contactSupportButton runs
 * onItemClick, which tracks the click, subscribes validateCode and passes the observer to the view
 * model's disposables. Dirty bits are 0x1 for a codeState change, 0x2 for a replaced model and 0x4
 * for listener setup.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.u0_2;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.jalridor.android.R;
import com.jalridor.auth.viewModels.PhoneCodeViewModel;

import analytics.onboarding.OnboardingEvent;
import app.auth.callbacks.PhoneCodeConsumer;
import app.auth.callbacks.PhoneCodeErrorConsumer;
import jaltelix.ItemClickListener;
import er.u_2;
import app.signin.ui.WhatsAppCodeUiModel;
import viewutils.ViewExtensionsKt;

import java.util.Objects;

public final class PhoneCodeBindingImpl extends ContentPhoneCodeBinding implements ItemClickListener.ItemClickHandler {

    /**
     * These ids find slots 3 to 10 of the eleven-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.textView_title, 3);
        sViewIds.put(R.id.layout_code, 4);
        sViewIds.put(R.id.editText_first_digit, 5);
        sViewIds.put(R.id.editText_second_digit, 6);
        sViewIds.put(R.id.editText_third_digit, 7);
        sViewIds.put(R.id.editText_fourth_digit, 8);
        sViewIds.put(R.id.textView_error, 9);
        sViewIds.put(R.id.textView_resend_code, 10);
    }
    // listeners
    public final ItemClickListener mCallback;

    // batch bind Flags
    public long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1, so q() reports work until the constructor's t() narrows it to 0x4.
     */
    public PhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIds));
    }
    private PhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The digit fields reach the superclass in the order first, fourth, second, third (slots
        // 5, 8, 6 and 7).
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        this.verifyButton.setTag(null);
        this.contactSupportButton.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // After the tags on the two buttons and the NestedScrollView are cleared, the root stores
        // this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback = new ItemClickListener(this, 1);
        // binding init flags
        t();
    }

    // Starts the code validation when contactSupportButton is clicked.
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalridor.auth.viewModels.PhoneCodeViewModel viewModel = mViewModel;

        // A null view model makes the click do nothing. Otherwise the click is tracked, and
        // validateCode runs with Unit through t(as.a_2.b) on dr.b_2.a(), with PhoneCodeConsumer 1
        // and PhoneCodeErrorConsumer 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.analytics.track(new OnboardingEvent.ButtonClick("code_validation"));
            fr.a_2 disposables = viewModel.disposables;
            u_2 single = viewModel.validateCode.n0(kotlin.Unit.INSTANCE).t(as.a_2.b);
            er.p_2 mainScheduler = dr.b_2.a();
            PhoneCodeConsumer onSuccess = new PhoneCodeConsumer(viewModel, 1);
            PhoneCodeErrorConsumer onError = new PhoneCodeErrorConsumer(viewModel, 1);
            lr.g_2 observer = new lr.g_2<>(onSuccess, onError);
            Objects.requireNonNull(observer, "observer is null");
            // A NullPointerException is rethrown as it is, and any other Throwable becomes the
            // exception returned by u0_2.s. Either throw skips disposables.b, so the observer
            // reaches it only after a normal subscribe.
            try {
                single.a(new rr.p_2.a_2<>(observer, mainScheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw u0_2.s(e, "subscribeActual failed", e);
            }
            disposables.b(observer);
        }
    }

    @Override
    public final boolean q() {
        synchronized(this) {
            // True while any bit is set, including the -1 start value.
            if(mDirtyFlags != 0 ) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces all pending bits with 0x4 alone, so the next pass attaches contactSupportButton's
     * click listener again.
     */
    @Override
    public final void t() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        M();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object objSource, int fieldId) {
        // Only local id 0, the codeState LiveData registered in l(), is tracked; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeState((androidx.lifecycle.LiveData) objSource, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeState(androidx.lifecycle.LiveData ViewModelCodeState, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bindViewModel(com.jalridor.auth.viewModels.PhoneCodeViewModel ViewModel) {
        // 0x2 lies inside the 0x7 mask, so the next pass re-reads codeState from the new model.
        // Property 9 is notified and M() is then called.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.M();
    }

    @Override
    public final void l() {
        // dirty flag
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock keeps bits that are set during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalridor.auth.viewModels.PhoneCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelCodeState = null;
        java.lang.Object viewModelCodeStateGetValue = null;
        WhatsAppCodeUiModel codeState = null;
        boolean codeStateNextEnabled = false;

        // Example: a codeState change alone gives 0x1. 0x1 & 0x7 is nonzero, so verifyButton is
        // refreshed; 0x1 & 0x4 is zero, so the click listener is not reattached.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeState
                    viewModelCodeState = viewModel.getCodeState();
                }
                // Runs even with a null LiveData, so a removed model stops being observed under id
                // 0.
                updateLiveDataRegistration(0, viewModelCodeState);

                if (viewModelCodeState != null) {
                    // read viewModel.codeState.getValue()
                    viewModelCodeStateGetValue = viewModelCodeState.getValue();
                }

                // A null value leaves codeStateNextEnabled false, which keeps verifyButton
                // disabled until a WhatsAppCodeUiModel with nextEnabled set arrives.
                if (viewModelCodeStateGetValue != null) {
                    // read viewModel.codeState.getValue().nextEnabled
                    codeState = ((WhatsAppCodeUiModel) viewModelCodeStateGetValue);
                    codeStateNextEnabled = codeState.nextEnabled;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.verifyButton.setEnabled(codeStateNextEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionsKt.setOnViewClick(this.contactSupportButton, mCallback);
        }
    }
}
