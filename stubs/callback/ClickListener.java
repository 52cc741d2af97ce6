// Stand-in: data binding's generated OnClickListener callback (androidx.databinding.generated.callback)
// under the name the card bindings use: a click is handed to the binding with the source id given at
// construction.
package callback;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
