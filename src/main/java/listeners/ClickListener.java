package listeners;

import android.view.View;

/**
 * Click callback of a generated binding: a click on the view is handed to the binding's
 * _internalCallbackOnClick. Each binding here holds one such callback, so the source id is 0.
 */
public final class ClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public ClickListener(Listener listener) {
        this.listener = listener;
        this.sourceId = 0;
    }

    @Override
    public final void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    /** The binding that handles its views' clicks. */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
