/*
 * Concrete card binding: it drives a container's visibility from the card ui model's isLoading
 * flag and forwards the cancel and download buttons to the listener. The dirtyFlags bits are 0x1
 * for the card LiveData, 0x2 listener, 0x4 view model and 0x8 full rebind. The setters and D set
 * these bits under the instance lock, and l() takes and clears them in one step.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.jalridor.android.R;
import com.jalridor.card.viewmodel.CardViewModel;

import app.ui.profile.CardFragmentListener;
import app.ui.model.CardUiModel;
import viewutils.ViewExtensionsKt;
import yj.ClickListener;

public final class CardBindingImpl extends CardBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final FrameLayout frameContainer;
    public final ClickListener cancelClickListener;
    public final ClickListener downloadClickListener;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.explanation, 4);
        viewIds.put(R.id.imageView_card, 5);
        viewIds.put(R.id.buttons_container, 6);
        viewIds.put(R.id.share_card_button, 7);
        viewIds.put(R.id.upload_animation, 8);
    }

    public CardBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        // 9 is one more than the highest index in viewIds, which is 8.
        this(bindingComponent, root, ViewDataBinding.z(
                bindingComponent, root, 9, null, viewIds));
    }

    private CardBindingImpl(
            androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // Positions 1, 2, 5 and 7 become the cancel, download, card image and share fields.
        // Position 0 is the root FrameLayout, and position 3 is the container kept in
        // frameContainer.
        super(bindingComponent, root, (MaterialButton) bindings[1],
                (MaterialButton) bindings[2],
                (ImageView) bindings[5],
                (MaterialButton) bindings[7]
        );
        this.dirtyFlags = -1L;
        this.cancelButton.setTag(null);
        this.downloadButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.frameContainer = (FrameLayout) bindings[3];
        this.frameContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.cancelClickListener = new ClickListener(this, 1);
        this.downloadClickListener = new ClickListener(this, 2);
        this.t();
    }

    @Override
    public final void t() {
        synchronized (this) {
            // Replaces any pending bits with 0x8, which both masks tested in l() include.
            this.dirtyFlags = 0x8L;
        }
        M();
    }

    @Override
    public final boolean q() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean D(int localFieldId, Object object, int fieldId) {
        // Field id 0 means that any property of the observed object changed
        switch (localFieldId) {
            // Local id 0 is the one l() passes along with the card LiveData; it maps to bit 0x1,
            // and any other fieldId is ignored.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void l() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardViewModel viewModel = mViewModel;
        boolean uiModelIsLoading = false;
        // 0xd is card 0x1 plus view model 0x4 plus full rebind 0x8. The listener bit 0x2 is left
        // out because no view depends on mListener.
        long cardFlags = dirtyFlags & 0xdL;

        if (cardFlags != 0L) {
            CardUiModel uiModelGet = null;
            LiveData viewModelCard;
            if (viewModel != null) {
                // read viewModel.card
                viewModelCard = viewModel.card;
            } else {
                viewModelCard = null;
            }
            W(0, viewModelCard);

            if (viewModelCard != null) {
                // read viewModel.card.getValue()
                uiModelGet = (CardUiModel) viewModelCard.getValue();
            }

            // With no view model, no card LiveData or no value, isLoading stays false and
            // setVisible receives false.
            if (uiModelGet != null) {
                // read viewModel.card.getValue().isLoading
                uiModelIsLoading = uiModelGet.isLoading;
            }
        }

        // Click listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            ViewExtensionsKt.setOnViewClick(this.cancelButton, this.cancelClickListener);
            ViewExtensionsKt.setOnViewClick(this.downloadButton, this.downloadClickListener);
        }
        if (cardFlags != 0L) {
            ViewExtensionsKt.setVisible(this.frameContainer, uiModelIsLoading);
        }
    }

    @Override
    public final void setListener(CardFragmentListener Listener) {
        // Bit 0x2 matches no mask in l(); onClick reads mListener at click time instead.
        this.mListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        f(6);
        M();
    }

    @Override
    public final void setViewModel(CardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        f(9);
        M();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Cancel, id 1, calls navigateBack and download, id 2, calls navigateToNext; with no
            // listener set, both clicks do nothing.
            case 1: {
                CardFragmentListener listener = mListener;
                if (listener != null) {
                    listener.navigateBack();
                }
                break;
            }
            case 2: {
                CardFragmentListener listener = mListener;
                if (listener != null) {
                    listener.navigateToNext();
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
