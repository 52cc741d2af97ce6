/*
 * Binds fragment_stockout from an already inflated root. bind looks up the label, loading view,
 * list and title by id and casts the root to SwipeRefreshLayout. That root is stored twice, as the
 * private rootView behind getRoot and as swipeRefresh, so both names reach one object. bind is the
 * only factory here, so the caller inflates the layout itself and passes its root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jalridor.android.R;
import com.jalridor.components.views.LoadingView;

/**
 * View binding of fragment_stockout: the refreshable list of stockouts under a title and the
 * unresolved-count label.
 */
public final class FragmentStockoutBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;
    @NonNull
    public final TextView labelTextView;
    @NonNull
    public final LoadingView progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView textViewTitle;

    /**
     * Private; only bind calls it, after every lookup returned non-null.
     */
    private FragmentStockoutBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView labelTextView,
            @NonNull LoadingView progressBar, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.labelTextView = labelTextView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /** Throws when the layout lacks one of the views, naming the first missing id. */
    @NonNull
    public static FragmentStockoutBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the exception names the first view not found.
        // For example, with the label and loading view present but no recyclerView, the message
        // names R.id.recyclerView.
        int id = R.id.labelTextView;
        TextView labelTextView = rootView.findViewById(id);
        if (labelTextView != null) {
            id = R.id.progress_bar;
            LoadingView progressBar = rootView.findViewById(id);
            if (progressBar != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    // The root is cast, not looked up, so id is not moved for it. A root of
                    // another type throws ClassCastException here, after the first three views
                    // were found and before the title is sought.
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
                    id = R.id.textView_title;
                    TextView textViewTitle = rootView.findViewById(id);
                    if (textViewTitle != null) {
                        return new FragmentStockoutBinding(swipeRefresh, labelTextView, progressBar,
                                recyclerView, swipeRefresh, textViewTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
