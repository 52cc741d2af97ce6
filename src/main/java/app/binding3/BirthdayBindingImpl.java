/*
 * Concrete birthday form binding: it pushes the view model's state into the three date fields, the
 * submit button and the loading view, and routes clicks and edits back to the view model or
 * presenter. Changes are recorded as bits in dirtyFlags: bit 0 is year, 1 month, 2 the state
 * LiveData, 3 day, 4 listener, 5 view model and 6 full rebind. l() takes and clears those bits in
 * one step, then updates only the views whose masks overlap them. Each field edit goes two ways:
 * its text watcher writes the raw text into the ui model's holder, and onTextChanged passes all
 * three current texts to onDateChanged.
 */
package app.binding3;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.u0_2;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.h_2;
import androidx.databinding.k_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.v_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalridor.android.R;
import com.jalridor.card.viewmodel.BirthdayViewModel;
import com.jalridor.components.views.LoadingView;

import app.ui.profile.BirthdayPresenter;
import app.ui.model.BirthdayUiModel;
import app.profile.NameRequest;
import o3.TextBindingAdapter;
import viewutils.ViewExtensionsKt;
import yj.ClickListener;
import yj.TextListener;

import java.util.Objects;

public final class BirthdayBindingImpl extends BirthdayBinding implements ClickListener.ClickHandler,
        TextListener.OnTextChangedHandler {
    /**
     * Indices 7 to 12 belong to layout views that get no field in this class; the constructor
     * reads only indices 0 to 6.
     */
    public static final SparseIntArray viewIds;
    /**
     * After construction it is written only inside synchronized (this), by t(), D, l() and the two
     * setters.
     */
    public long dirtyFlags;
    /**
     * Each listener carries the source id that onClick or onTextChanged switches on: day 1, month
     * 2, year 3, submit 4, save 5.
     */
    public final ClickListener submitClickListener;
    public final TextListener dayTextListener;
    public final TextListener monthTextListener;
    public final TextListener yearTextListener;
    public final ClickListener saveClickListener;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.appsflyer.R.id.title, 7);
        viewIds.put(R.id.description, 8);
        viewIds.put(R.id.dayInputLayout, 9);
        viewIds.put(R.id.monthInputLayout, 10);
        viewIds.put(R.id.yearInputLayout, 11);
        viewIds.put(R.id.asterisk, 12);
    }

    public BirthdayBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        // 13 is one more than the highest index in viewIds, which is 12.
        this(bindingComponent, root, ViewDataBinding.z(
                bindingComponent, root, 13, null, viewIds));
    }

    private BirthdayBindingImpl(
            androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // Array positions map to fields as follows: 0 scroll view, 1 day, 2 month, 3 year, 4
        // submit, 5 save, 6 loading view.
        super(bindingComponent, root, (MaterialButton) bindings[4],
                (TextInputEditText) bindings[1],
                (NestedScrollView) bindings[0],
                (TextInputEditText) bindings[2],
                (LoadingView) bindings[6],
                (MaterialButton) bindings[5],
                (TextInputEditText) bindings[3]
        );
        // Starts fully dirty; t() at the end of the constructor replaces this with just the
        // full-rebind bit 0x40.
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.dayInput.setTag(null);
        this.scrollView.setTag(null);
        this.monthInput.setTag(null);
        this.loadingView.setTag(null);
        this.saveButton.setTag(null);
        this.yearInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.submitClickListener = new ClickListener(this, 4);
        this.monthTextListener = new TextListener(this, 2);
        this.saveClickListener = new ClickListener(this, 5);
        this.yearTextListener = new TextListener(this, 3);
        this.dayTextListener = new TextListener(this, 1);
        // The listeners are assigned before this call; the 0x40 bit it sets is the one l() checks
        // when it attaches them.
        this.t();
    }

    @Override
    public final void t() {
        synchronized (this) {
            // Assignment, not OR: any pending bits are replaced by 0x40, which every mask tested
            // in l() includes, so the next pass recomputes all views.
            this.dirtyFlags = 0x40L;
        }
        M();
    }

    @Override
    public final boolean q() {
        synchronized (this) {
            // True while any change is waiting for l(); a value of 0 means nothing is pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean D(int localFieldId, Object object, int fieldId) {
        // Field id 0 means that any property of the observed object changed
        switch (localFieldId) {
            // Local ids 0 to 3 are the ones l() passes along with the year, month, state and day
            // objects, and each id maps to bit 1 << id. A fieldId other than 0 sets nothing and
            // returns false.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        // Ids outside 0 to 3 are ignored.
        return false;
    }

    @Override
    public final void l() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock, so a change flagged while this
        // pass runs stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BirthdayViewModel viewModel = mBirthdayViewModel;
        String monthLiveDataGet;
        String yearLiveDataGet;
        String dayLiveDataGet;
        boolean uiModelIsLoading;
        boolean uiModelIsNextEnabled;

        // 0x6f covers year, month, state, day, view model and full rebind; only the listener bit
        // 0x10 leaves the state unread.
        if ((dirtyFlags & 0x6fL) != 0L) {
            LiveData viewModelState;
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.state;
            } else {
                viewModelState = null;
            }
            // Passes the state LiveData under local id 2, the id that D turns into bit 0x4; null
            // is passed as well when there is no view model.
            W(2, viewModelState);

            BirthdayUiModel uiModelGet;
            if (viewModelState != null) {
                // read viewModel.state.getValue()
                uiModelGet = (BirthdayUiModel) viewModelState.getValue();
            } else {
                uiModelGet = null;
            }

            // Example: a day change alone sets 0x8. That misses 0x65, 0x66 and 0x64 but hits 0x6c,
            // so only dayInput gets new text. A new view model (0x20) hits all four masks.
            if ((dirtyFlags & 0x65L) != 0L) {
                k_2 uiModelYear;
                if (uiModelGet != null) {
                    // read viewModel.state.getValue().year
                    uiModelYear = uiModelGet.year;
                } else {
                    uiModelYear = null;
                }
                Y(0, uiModelYear);
                if (uiModelYear != null) {
                    // The holder's C field is cast to String; a missing ui model or holder yields
                    // null text.
                    yearLiveDataGet = (String) uiModelYear.C;
                } else {
                    yearLiveDataGet = null;
                }
            } else {
                yearLiveDataGet = null;
            }
            if ((dirtyFlags & 0x66L) != 0L) {
                k_2 uiModelMonth;
                if (uiModelGet != null) {
                    // read viewModel.state.getValue().month
                    uiModelMonth = uiModelGet.month;
                } else {
                    uiModelMonth = null;
                }
                Y(1, uiModelMonth);
                if (uiModelMonth != null) {
                    monthLiveDataGet = (String) uiModelMonth.C;
                } else {
                    monthLiveDataGet = null;
                }
            } else {
                monthLiveDataGet = null;
            }
            // Both flags default to false when the state has no value, so the submit button is
            // then disabled.
            if ((dirtyFlags & 0x64L) != 0L && uiModelGet != null) {
                uiModelIsLoading = uiModelGet.isLoading;
                uiModelIsNextEnabled = uiModelGet.isNextEnabled;
            } else {
                uiModelIsLoading = false;
                uiModelIsNextEnabled = false;
            }
            if ((dirtyFlags & 0x6cL) != 0L) {
                k_2 uiModelDay;
                if (uiModelGet != null) {
                    // read viewModel.state.getValue().day
                    uiModelDay = uiModelGet.day;
                } else {
                    uiModelDay = null;
                }
                // Local id 3 pairs with case 3 in D and with bit 0x8.
                Y(3, uiModelDay);
                if (uiModelDay != null) {
                    dayLiveDataGet = (String) uiModelDay.C;
                } else {
                    dayLiveDataGet = null;
                }
            } else {
                dayLiveDataGet = null;
            }
        } else {
            // Reached only when no bit of 0x6f is set, for example when just the listener bit 0x10
            // is set. Every update below then fails its own test, so these defaults never reach a
            // view.
            uiModelIsLoading = false;
            dayLiveDataGet = null;
            monthLiveDataGet = null;
            yearLiveDataGet = null;
            uiModelIsNextEnabled = false;
        }

        if ((dirtyFlags & 0x64L) != 0L) {
            this.submitButton.setEnabled(uiModelIsNextEnabled);
            // isLoading is handed to com.bumptech.glide.f_2.y together with the loading view.
            com.bumptech.glide.f_2.y(this.loadingView, uiModelIsLoading);
        }
        // Listeners and text watchers are attached only on a full rebind, not on each data change.
        if ((dirtyFlags & 0x40L) != 0L) {
            ViewExtensionsKt.setOnViewClick(this.submitButton, this.submitClickListener);
            TextBindingAdapter.setTextWatcher(this.dayInput, dayTextListener, dayWatcher);
            TextBindingAdapter.setTextWatcher(this.monthInput, monthTextListener, monthWatcher);
            ViewExtensionsKt.setOnViewClick(this.saveButton, this.saveClickListener);
            TextBindingAdapter.setTextWatcher(this.yearInput, yearTextListener, yearWatcher);
        }
        if ((dirtyFlags & 0x6cL) != 0L) {
            // Text is pushed only when its own holder, the state, the view model or a full rebind
            // changed.
            TextBindingAdapter.setText(this.dayInput, dayLiveDataGet);
        }
        if ((dirtyFlags & 0x66L) != 0L) {
            TextBindingAdapter.setText(this.monthInput, monthLiveDataGet);
        }
        if ((dirtyFlags & 0x65L) != 0L) {
            TextBindingAdapter.setText(this.yearInput, yearLiveDataGet);
        }
    }

    // Inverse bindings: copy the typed text back into the ui model
    public h_2 dayWatcher = new h_2() {
        @Override
        public void a() {
            // Reads the typed text; if any link from the view model down to the day holder is
            // null, the edit is dropped silently.
            String callbackArg_0 = TextBindingAdapter.getTextString(dayInput);
            BirthdayViewModel viewModel = mBirthdayViewModel;
            if (viewModel != null) {
                LiveData viewModelState = viewModel.state;
                if (viewModelState != null) {
                    BirthdayUiModel uiModelGet = (BirthdayUiModel) viewModelState.getValue();
                    if (uiModelGet != null) {
                        k_2<String> uiModelDay = uiModelGet.day;
                        if (uiModelDay != null) {
                            uiModelDay.i(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk as dayWatcher, ending at the month holder.
     */
    public h_2 monthWatcher = new h_2() {
        @Override
        public void a() {
            String callbackArg_0 = TextBindingAdapter.getTextString(monthInput);
            BirthdayViewModel viewModel = mBirthdayViewModel;
            if (viewModel != null) {
                LiveData viewModelState = viewModel.state;
                if (viewModelState != null) {
                    BirthdayUiModel uiModelGet = (BirthdayUiModel) viewModelState.getValue();
                    if (uiModelGet != null) {
                        k_2<String> uiModelMonth = uiModelGet.month;
                        if (uiModelMonth != null) {
                            uiModelMonth.i(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk as dayWatcher, ending at the year holder.
     */
    public h_2 yearWatcher = new h_2() {
        @Override
        public void a() {
            String callbackArg_0 = TextBindingAdapter.getTextString(yearInput);
            BirthdayViewModel viewModel = mBirthdayViewModel;
            if (viewModel != null) {
                LiveData viewModelState = viewModel.state;
                if (viewModelState != null) {
                    BirthdayUiModel uiModelGet = (BirthdayUiModel) viewModelState.getValue();
                    if (uiModelGet != null) {
                        k_2<String> uiModelYear = uiModelGet.year;
                        if (uiModelYear != null) {
                            uiModelYear.i(callbackArg_0);
                        }
                    }
                }
            }
        }
    };

    @Override
    public final void setListener(BirthdayPresenter Listener) {
        // Bit 0x10 lies in no mask that l() tests, so setting a listener changes no view.
        this.mListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        f(6);
        M();
    }

    @Override
    public final void setViewModel(BirthdayViewModel ViewModel) {
        // Bit 0x20 is in every data mask in l(). A new view model therefore refreshes the state
        // read, all three texts, the submit button and the loading view.
        this.mBirthdayViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        f(9);
        M();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Submit button, source id 4: without a view model the click does nothing.
            case 4: {
                BirthdayViewModel viewModel = mBirthdayViewModel;
                if (viewModel != null) {
                    if (dayInput != null) {
                        dayInput.getText();
                        if (monthInput != null) {
                            monthInput.getText();
                            if (yearInput != null) {
                                yearInput.getText();
                                Editable day = dayInput.getText();
                                Editable month = monthInput.getText();
                                Editable year = yearInput.getText();
                                // Mark the form as loading
                                v_2<BirthdayUiModel> mutableState = viewModel.mutableState;
                                BirthdayUiModel current = mutableState.d();
                                // A null state stays null rather than getting a loading copy;
                                // otherwise only the first argument changes and the rest are
                                // carried over.
                                mutableState.j(current != null
                                        ? current.copy(true, current.isNextEnabled, current.day, current.month, current.year)
                                        : null);
                                fr.a_2 disposables = viewModel.disposables;
                                android.support.v4.media.b_2 profileService = viewModel.dataSource;
                                // The fields must hold digits, because Integer.parseInt throws
                                // NumberFormatException on empty or non-numeric text. Padding
                                // example: year 987, month 3 and day 7 become 0987, 03 and 07.
                                String yearText = String.format("%04d", Integer.parseInt(year.toString()));
                                String monthText = String.format("%02d", Integer.parseInt(month.toString()));
                                String dayText = String.format("%02d", Integer.parseInt(day.toString()));
                                // Birthday as yyyy-MM-dd
                                String birthday = u0_2.u(yearText, "-", monthText, "-", dayText);
                                er.f_2 request = profileService.m0(new NameRequest(null, null, null,
                                        null, null, null, birthday, null, null, null, null, null, 4031))
                                        .v(as.a_2.b);
                                er.p_2 scheduler = dr.b_2.a();
                                // Built from the view model's handleError and onBirthdaySaved;
                                // after the subscribe call, the observer is also passed to
                                // disposables.b.
                                lr.f_2 observer = new lr.f_2(viewModel::handleError, viewModel::onBirthdaySaved);
                                Objects.requireNonNull(observer, "observer is null");
                                try {
                                    request.e(new mr.i_2.a_2(observer, scheduler));
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    throw android.support.v4.media.a_2.c(e, e,
                                            "Actually not, but can't pass out an exception otherwise...", e);
                                }
                                disposables.b(observer);
                            }
                        }
                    }
                }
                break;
            }
            // Save button, source id 5: it only calls showCompletion on the presenter, if one is
            // set; nothing is sent from here.
            case 5: {
                BirthdayPresenter listener = mListener;
                if (listener != null) {
                    listener.showCompletion();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence text) {
        switch (sourceId) {
            // Day field, id 1: the new text is passed with the month and year fields' current
            // contents, always in day, month, year order.
            case 1: {
                BirthdayViewModel viewModel = mBirthdayViewModel;
                if (viewModel != null) {
                    if (monthInput != null) {
                        monthInput.getText();
                        if (yearInput != null) {
                            yearInput.getText();
                            viewModel.onDateChanged(text, monthInput.getText(), yearInput.getText());
                        }
                    }
                }
                break;
            }
            // Month field, id 2: the new text goes in the middle position.
            case 2: {
                BirthdayViewModel viewModel = mBirthdayViewModel;
                if (viewModel != null) {
                    if (dayInput != null) {
                        dayInput.getText();
                        if (yearInput != null) {
                            yearInput.getText();
                            viewModel.onDateChanged(dayInput.getText(), text, yearInput.getText());
                        }
                    }
                }
                break;
            }
            // Year field, id 3: the new text goes in the last position.
            case 3: {
                BirthdayViewModel viewModel = mBirthdayViewModel;
                if (viewModel != null) {
                    if (dayInput != null) {
                        dayInput.getText();
                        if (monthInput != null) {
                            monthInput.getText();
                            viewModel.onDateChanged(dayInput.getText(), monthInput.getText(), text);
                        }
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
