/*
 * Declares the data binding base for the birthday form. It holds seven views: the three date text
 * fields, the submit and save buttons, the scroll container and the loading view. It also holds
 * the presenter and view model variables, and it leaves their setters to a subclass.
 */
package app.binding3;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.profile.BirthdayPresenter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalridor.card.viewmodel.BirthdayViewModel;
import com.jalridor.components.views.LoadingView;

public abstract class BirthdayBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialButton submitButton;
    public final TextInputEditText dayInput;
    public final NestedScrollView scrollView;
    public final TextInputEditText monthInput;
    public final LoadingView loadingView;
    public final MaterialButton saveButton;
    public final TextInputEditText yearInput;

    /**
     * Not read in any view update. The subclass reads it only when the save button is clicked, so
     * replacing it needs no rebind.
     */
    public BirthdayPresenter mListener;

    public BirthdayViewModel mBirthdayViewModel;

    static {
        NONE = 0;
    }

    public BirthdayBinding(Object _bindingComponent, View _root, MaterialButton submitButton,
            TextInputEditText dayInput, NestedScrollView scrollView, TextInputEditText monthInput,
            LoadingView loadingView, MaterialButton saveButton, TextInputEditText yearInput) {
        // The 4 passed up equals the number of local field ids, 0 to 3, that BirthdayBindingImpl.D
        // handles.
        super(_bindingComponent, _root, 4);
        this.submitButton = submitButton;
        this.dayInput = dayInput;
        this.scrollView = scrollView;
        this.monthInput = monthInput;
        this.loadingView = loadingView;
        this.saveButton = saveButton;
        this.yearInput = yearInput;
    }

    public abstract void setListener(BirthdayPresenter listener);

    public abstract void setViewModel(BirthdayViewModel viewModel);

    /**
     * The generic result of DataBindingUtil.bind is cast to BirthdayBinding on return, so a
     * binding of another type fails here with ClassCastException.
     */
    public static BirthdayBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
