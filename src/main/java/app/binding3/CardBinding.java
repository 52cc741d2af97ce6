/*
 * Declares the data binding base for the card screen. It holds the cancel, download and share
 * buttons plus the card image, along with the listener and view model variables whose setters the
 * subclass supplies.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.profile.CardFragmentListener;

import com.google.android.material.button.MaterialButton;
import com.jalridor.card.viewmodel.CardViewModel;

public abstract class CardBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialButton cancelButton;
    public final MaterialButton downloadButton;
    public final ImageView cardImage;
    public final MaterialButton shareButton;

    public CardFragmentListener mListener;

    public CardViewModel mViewModel;

    static {
        NONE = 0;
    }

    public CardBinding(Object _bindingComponent, View _root, MaterialButton cancelButton,
            MaterialButton downloadButton, ImageView cardImage, MaterialButton shareButton) {
        // The 1 passed up equals the single local field id, 0, that CardBindingImpl.D handles.
        super(_bindingComponent, _root, 1);
        this.cancelButton = cancelButton;
        this.downloadButton = downloadButton;
        this.cardImage = cardImage;
        this.shareButton = shareButton;
    }

    public abstract void setListener(CardFragmentListener listener);

    public abstract void setViewModel(CardViewModel viewModel);

    /**
     * The generic result of DataBindingUtil.bind is cast to CardBinding on return.
     */
    public static CardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
