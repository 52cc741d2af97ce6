/*
 * Abstract binding for the activity_search layout. The constructor stores each view it receives in
 * a public final field, inflate() creates a binding from the layout through DataBindingUtil, and
 * two getters return the query field and its clear button. SearchBindingImpl supplies the views
 * from its mapped bindings array.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalridor.android.R;
import com.jalridor.components.views.LoadingView;
import com.jalridor.components.views.NoConnectionView;

public abstract class SearchBinding
    extends ViewDataBinding {

  public SearchBinding(
      final Object bindingComponent,
      final View root,
      final EditText editTextQuery,
      final ImageView imageViewClearQuery,
      final ConstraintLayout layoutEmptyResults,
      final CoordinatorLayout coordinatorLayout,
      final LoadingView loadingView,
      final NoConnectionView noConnectionView,
      final RecyclerView recyclerViewSearchQueryResults,
      final Toolbar toolbar) {
    // The 0 is the local field count given to ViewDataBinding, so this binding observes no
    // variables.
    super(bindingComponent, root, 0);

    this.editText = editTextQuery;
    this.clearQueryImage = imageViewClearQuery;
    this.emptyResultsLayout = layoutEmptyResults;
    this.coordinatorLayout = coordinatorLayout;
    this.loadingView = loadingView;
    this.noConnectionView = noConnectionView;
    this.recyclerView = recyclerViewSearchQueryResults;
    this.toolbar = toolbar;
  }

  public final ConstraintLayout emptyResultsLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final LoadingView loadingView;

  public final NoConnectionView noConnectionView;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final EditText editText;

  public final ImageView clearQueryImage;

  public static final int defaultFlags = 0;

  /** Inflates activity_search unattached and binds it, as the generated inflate does. */
  public static SearchBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the caller must add the root view to a
    // hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false);
  }

  /** The query field, under the name the search screen reads it by. */
  public EditText getEditTextQuery() {
    // Returns the same EditText the constructor received as editTextQuery.
    return editText;
  }

  /** The clear button of the query field, under the name the search screen reads it by. */
  public ImageView getImageViewClearQuery() {
    // Returns the same ImageView the constructor received as imageViewClearQuery.
    return clearQueryImage;
  }
}
