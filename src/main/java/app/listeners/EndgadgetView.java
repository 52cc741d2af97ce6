package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.orders.ui.FeedbackReasonAdapter;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Click listener of a feedback reason row: toggles the clicked reason's key in the adapter's
 * selection, rebinds the row and reports the key with its new state to the adapter's onToggle.
 * kind tells the call sites apart; the reason rows pass 1.
 */
public final class EndgadgetView implements View.OnClickListener {
    public final FeedbackReasonAdapter adapter;
    public final FeedbackReasonAdapter.ReasonViewHolder holder;
    public final int kind;

    public EndgadgetView(FeedbackReasonAdapter adapter, FeedbackReasonAdapter.ReasonViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        // A row that is being removed has no position any more; its click is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Pair<? extends String, ? extends String> item = adapter.getCurrentList().get(position);
        String key = item.getFirst();
        ArrayList<String> selected = adapter.getSelectedReasons();
        boolean isSelected;
        if (selected.contains(key)) {
            selected.remove(key);
            isSelected = false;
        } else {
            selected.add(key);
            isSelected = true;
        }
        adapter.notifyItemChanged(position);
        adapter.getOnToggle().invoke(key, isSelected);
    }
}
