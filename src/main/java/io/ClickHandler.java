package io;

import android.view.View;

/**
 * Data binding's click callback: binds a source id at construction so one listener can serve
 * several views, and passes the id and the clicked view on to its owner.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ClickListener listener;
    public final int sourceId;

    public ClickHandler(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface ClickListener {
        void onClick(int sourceId, View view);
    }
}
