/*
 * Binds a fixed position to a click: each click calls the handler's onItemClick with that position
 * and the clicked view, so one handler can serve many items.
 */
package jaltelix;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemClickHandler handler;
    public final int position;

    @Override
    public final void onClick(View view) {
        handler.onItemClick(position, view);
    }

    public ItemClickListener(ItemClickHandler itemClickHandler, int i) {
        handler = itemClickHandler;
        position = i;
    }

    public interface  ItemClickHandler {
        void onItemClick(int position, View view);
    }
}
