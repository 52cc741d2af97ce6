/*
 * Binds a name-entry screen (first- and last-name inputs, two buttons, a loading view) to a
 * NameViewModel and a NameFragmentListener item. Setters and observed field changes OR bits into
 * dirtyFlags and request a rebind, and executeBindings later takes and clears those bits and
 * refreshes only the views they cover. Inverse listeners copy typed text back into the ui model's
 * observable fields, and text watchers send each edit to validateName. Click ids route either to
 * submitting both names through the view model's data source or to the item's showCompletion.
 */
package app.binding3;

import adapters.TextBindingAdapter;
import app.profile.NameRequest;
import callback.ClickListener;
import callback.TextListener;
import app.auth.callbacks.CallbackDispatcher;
import app.ui.model.NameUiModel;
import app.ui.model.UiModelUpdater;
import app.ui.profile.NameFragmentListener;
import viewutils.ViewExtensionsKt;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.v_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalridor.card.viewmodel.NameViewModel;
import com.jalridor.components.views.LoadingView;

import java.util.Objects;

/**
 * Acts as its own click and text handler: each ClickListener or TextListener is built with this
 * and an id, and onClick or onTextChanged switches on that id.
 */
public final class NameBinding2 extends NameBinding implements ClickListener.ClickHandler, TextListener.OnTextChangedHandler {
    /**
     * Maps layout view ids to slots in the array returned by mapBindings, for views found by id
     * rather than by binding tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Id 4: executeBindings attaches it to mNextButton, and onClick routes id 4 to the item's
     * showCompletion.
     */
    public final ClickListener saveClickListener;
    /**
     * Id 2: text watcher on mLastNameInput; onTextChanged validates it against the first name's
     * current text.
     */
    public final TextListener lastNameClickListener;
    /**
     * Id 3: executeBindings attaches it to mSaveButton, and onClick routes id 3 to submitting both
     * names.
     */
    public final ClickListener firstNameClickListener;
    /**
     * Id 1: text watcher on mFirstNameInput; onTextChanged validates it against the last name's
     * current text.
     */
    public final TextListener clearFirstNameListener;
    /**
     * Two-way path for the first name: reads the input's text and stores it in the current
     * NameUiModel's firstName field, and drops it if the view model, its state, the state value or
     * the field is null. While the field is registered, setting it reaches onFieldChange as id 0
     * and marks bit 1.
     */
    public InverseBindingListener firstNameCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextBindingAdapter.getTextString(NameBinding2.this.mFirstNameInput);
            NameViewModel viewModel = NameBinding2.this.mViewModel;
            if (viewModel != null) {
                LiveData state = viewModel.state;
                if (state != null) {
                    NameUiModel uiModel = (NameUiModel) state.getValue();
                    if (uiModel != null) {
                        ObservableField<String> firstName = uiModel.firstName;
                        if (firstName != null) {
                            firstName.set(text);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    };
    /**
     * Mirrors firstNameCallback for mLastNameInput and the lastName field, which reaches
     * onFieldChange as id 1 and marks bit 2.
     */
    public InverseBindingListener lastNameCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextBindingAdapter.getTextString(NameBinding2.this.mLastNameInput);
            NameViewModel viewModel = NameBinding2.this.mViewModel;
            if (viewModel != null) {
                LiveData state = viewModel.state;
                if (state != null) {
                    NameUiModel uiModel = (NameUiModel) state.getValue();
                    if (uiModel != null) {
                        ObservableField<String> lastName = uiModel.lastName;
                        if (lastName != null) {
                            lastName.set(text);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    };
    // Bits: 1 first name, 2 last name, 4 state, 8 item, 16 view model, 32 full rebind.
    public long dirtyFlags = -1;

    static {
        // Slots 6 to 10 are the title, the two labels and the two input layouts; the constructor
        // casts them but keeps none.
        VIEW_IDS.put(com.appsflyer.R.id.title, 6);
        VIEW_IDS.put(com.jalridor.android.R.id.firstNameLabel, 7);
        VIEW_IDS.put(com.jalridor.android.R.id.firstNameInputLayout, 8);
        VIEW_IDS.put(com.jalridor.android.R.id.lastNameLabel, 9);
        VIEW_IDS.put(com.jalridor.android.R.id.lastNameInputLayout, 10);
    }

    public NameBinding2(DataBindingComponent component, View view) {
        // 11 is the total slot count: slots 0 to 5 are views found by binding tag, and 6 to 10
        // come from VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, VIEW_IDS));
    }

    private NameBinding2(DataBindingComponent component, View view, Object[] objArr) {
        // Slots 0 to 5 go to the parent constructor, which holds the scroll view, both inputs, the
        // loading view and both buttons.
        super(component, view, (MaterialButton) objArr[3], (NestedScrollView) objArr[0], (TextInputEditText) objArr[1],
                (TextInputEditText) objArr[2], (LoadingView) objArr[5], (MaterialButton) objArr[4]);
        TextInputLayout textInputLayout = (TextInputLayout) objArr[8];
        TextView textView = (TextView) objArr[7];
        TextInputLayout textInputLayout2 = (TextInputLayout) objArr[10];
        TextView textView2 = (TextView) objArr[9];
        TextView textView3 = (TextView) objArr[6];
        // Clears the binding tags of the six bound views; the root's dataBinding tag below lets
        // the binding be looked up from its view.
        this.mSaveButton.setTag((Object) null);
        this.mScrollView.setTag((Object) null);
        this.mFirstNameInput.setTag((Object) null);
        this.mLastNameInput.setTag((Object) null);
        this.mLoading.setTag((Object) null);
        this.mNextButton.setTag((Object) null);
        view.setTag(com.jalridor.android.R.id.dataBinding, this);
        this.saveClickListener = new ClickListener(this, 4);
        this.lastNameClickListener = new TextListener(this, 2);
        this.firstNameClickListener = new ClickListener(this, 3);
        this.clearFirstNameListener = new TextListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit 32, so the first executeBindings
        // attaches the listeners and reads every value.
        invalidateAll();
    }

    /**
     * Local id 0 is the firstName field, 1 the lastName field and 2 the state LiveData, matching
     * the registration ids used in executeBindings. Only a change id of 0 marks a bit (1, 2 or 4)
     * and returns true; any other field or change id returns false and leaves the flags alone.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                // The lock guards dirtyFlags against executeBindings reading and zeroing it on
                // another thread.
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            } else {
                ObservableField lastName = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else {
            ObservableField firstName = (ObservableField) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    /**
     * Handles the two ClickListener ids: 3 submits the names and 4 calls the item's
     * showCompletion, while any other id does nothing. z stays true, and nothing runs, when the
     * needed view model or item is null.
     */
    @Override
    public final void onClick(int i, View view) {
        boolean z = true;
        if (i != 3) {
            if (i == 4) {
                NameFragmentListener stepListener = this.mItem;
                if (stepListener != null) {
                    z = false;
                }
                if (!z) {
                    stepListener.showCompletion();
                }
            }
        } else {
            NameViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                z = false;
            }
            // Submitting needs the view model and both inputs; if any of them is null, the click
            // is dropped.
            if (!z && this.mFirstNameInput != null) {
                this.mFirstNameInput.getText();
                if (this.mLastNameInput != null) {
                    this.mLastNameInput.getText();
                    Editable text = this.mFirstNameInput.getText();
                    Editable text2 = this.mLastNameInput.getText();
                    Objects.requireNonNull(viewModel);
                    ss.j_2.g(text, "firstName");
                    ss.j_2.g(text2, "lastName");
                    // Updates the state, then submits the entered names
                    v_2<NameUiModel> mutableState = viewModel.mutableState;
                    NameUiModel current = mutableState.getValue();
                    // The copy passes true as its first value and carries isNextEnabled and both
                    // name fields over from the current model; when there is no current model,
                    // null is posted instead.
                    mutableState.j(current != null ? current.copy(true, current.isNextEnabled, current.firstName, current.lastName) : null);
                    fr.a_2 disposables = viewModel.disposables;
                    // The request carries both names as plain strings, and every other argument is
                    // null apart from the trailing constant.
                    er.f_2 request = viewModel.dataSource.m0(new NameRequest(text.toString(), text2.toString(), null, null, null,
                            null, null, null, null, null, null, null, 4092)).v(as.a_2.b);
                    er.p_2 scheduler = dr.b_2.a();
                    // The observer combines a UiModelUpdater and a CallbackDispatcher, each tied
                    // to the view model, and is subscribed through a wrapper that also holds the
                    // scheduler.
                    CallbackDispatcher dispatcher = new CallbackDispatcher(viewModel, 8);
                    UiModelUpdater action = new UiModelUpdater(viewModel, 0);
                    lr.f_2 observer = new lr.f_2(action, dispatcher);
                    Objects.requireNonNull(observer, "observer is null");
                    // A NullPointerException from subscribing is rethrown unchanged; any other
                    // throwable is passed to android.support.v4.media.a_2.c and the result is
                    // thrown.
                    try {
                        request.e(new mr.i_2.a_2(observer, scheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw android.support.v4.media.a_2.c(e, e,
                                "Actually not, but can't pass out an exception otherwise...", e);
                    }
                    // The observer reaches the view model's disposables only after subscribing
                    // returns; if subscribing throws, it is never added.
                    disposables.b(observer);
                }
            }
        }
    }

    /**
     * Stores the listener used by click id 4, sets bit 8 and notifies property id 6. Bit 8 is in
     * none of the masks executeBindings checks (55 is 32+16+4+2+1), so a new item changes no view;
     * onClick reads mItem at click time.
     */
    @Override
    public final void setItem(NameFragmentListener stepListener) {
        this.mItem = stepListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    /**
     * Each watcher sends its new text as charSequence, with the other input's current text as the
     * second argument to validateName. Id 1 (first name) passes the last name's text second, and
     * id 2 (last name) passes the first name's text second. With a null view model or a null other
     * input, the edit goes unvalidated.
     */
    @Override
    public final void onTextChanged(int i, CharSequence charSequence) {
        boolean z = true;
        if (i != 1) {
            if (i == 2) {
                NameViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    z = false;
                }
                if (!z && this.mFirstNameInput != null) {
                    this.mFirstNameInput.getText();
                    viewModel.validateName(charSequence, this.mFirstNameInput.getText());
                }
            }
        } else {
            NameViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                z = false;
            }
            if (!z && this.mLastNameInput != null) {
                this.mLastNameInput.getText();
                viewModel.validateName(charSequence, this.mLastNameInput.getText());
            }
        }
    }

    /**
     * Bit 16 is in every mask executeBindings checks, so a new view model re-registers its state
     * and refreshes every bound value.
     */
    @Override
    public final void setViewModel(NameViewModel nameViewModel) {
        this.mViewModel = nameViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Copies dirtyFlags and zeroes it under the lock, so bits set while binding runs are kept for
     * the next pass. 55 reads the state, 53 (32+16+4+1) the first name, 54 (32+16+4+2) the last
     * name, and 52 (32+16+4) the button and loading flags. Example: with only bit 2 set, 55&2 is 2
     * so the state is read, 53&2 is 0 so the first name is neither re-registered nor set, 54&2 is
     * 2 so the last name is refreshed, and 52&2 is 0 so the flags stay untouched.
     */
    @Override
    public final void executeBindings() {
        long j;
        String str;
        NameUiModel nameUiModel;
        String str2;
        boolean z;
        boolean z2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NameViewModel viewModel = this.mViewModel;
        if ((55 & j) != 0) {
            LiveData liveData = viewModel != null ? viewModel.state : null;
            // Registering the state as id 2 makes its later changes reach onFieldChange and mark
            // bit 4.
            updateLiveDataRegistration(2, liveData);
            if (liveData != null) {
                nameUiModel = (NameUiModel) liveData.getValue();
            } else {
                nameUiModel = null;
            }
            if ((j & 53) != 0) {
                ObservableField<String> observableField = nameUiModel != null ? nameUiModel.firstName : null;
                // Registration id 0 ties the firstName field to bit 1 through onFieldChange; id 1
                // below does the same for lastName and bit 2.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    str2 = (String) observableField.C;
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 54) != 0) {
                ObservableField<String> observableField2 = nameUiModel != null ? nameUiModel.lastName : null;
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    str = (String) observableField2.C;
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // With no ui model, or when none of bits 4, 16 or 32 is set, both flags fall back to
            // false.
            if ((j & 52) == 0 || nameUiModel == null) {
                z = false;
                z2 = false;
            } else {
                z2 = nameUiModel.isNextEnabled;
                z = nameUiModel.isLoading;
            }
        } else {
            str = null;
            str2 = null;
            z2 = false;
            z = false;
        }
        // mSaveButton's enabled state follows isNextEnabled, and isLoading is passed with mLoading
        // to com.bumptech.glide.f_2.y.
        if ((j & 52) != 0) {
            this.mSaveButton.setEnabled(z2);
            com.bumptech.glide.f_2.y(this.mLoading, z);
        }
        // The listener objects are final, so attaching them once per full rebind is enough.
        if ((j & 32) != 0) {
            ViewExtensionsKt.setOnViewClick(this.mSaveButton, this.firstNameClickListener);
            TextBindingAdapter.setTextWatcher(this.mFirstNameInput, this.clearFirstNameListener, this.firstNameCallback);
            TextBindingAdapter.setTextWatcher(this.mLastNameInput, this.lastNameClickListener, this.lastNameCallback);
            ViewExtensionsKt.setOnViewClick(this.mNextButton, this.saveClickListener);
        }
        if ((j & 53) != 0) {
            // When the model or its field is missing, null is passed as the text.
            TextBindingAdapter.setText(this.mFirstNameInput, str2);
        }
        if ((j & 54) != 0) {
            TextBindingAdapter.setText(this.mLastNameInput, str);
        }
    }

    /**
     * True while any dirty bit remains, including right after construction, when only bit 32 is
     * set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Overwrites the flags with 32 rather than OR-ing, which is enough because 32 is part of every
     * mask executeBindings checks.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }
}
