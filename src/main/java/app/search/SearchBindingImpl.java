/*
 * Concrete binding for activity_search. The public constructor has mapBindings fill a 10-slot view
 * array, with sViewIdMap giving slots for views found by id, and passes the slots to
 * SearchBinding. invalidateAll sets dirty bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags under the instance lock and, when that bit was set, sets up
 * window-insets handling on the results list. No variables are observed, so onFieldChange never
 * reports a change.
 */
package app.search;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalridor.android.R;
import com.jalridor.components.views.LoadingView;
import com.jalridor.components.views.NoConnectionView;

import f3.b0_2;
import f3.i0_2;

import hv.c0_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

import orders.ui.MultiTaskAction;

import ss.j_2;

import yp.c_2;

public final class SearchBindingImpl
    extends SearchBinding {

  /**
   * Slots 0 and 1, the coordinator root and the RecyclerView, have no id entry here; they are the
   * two views whose tags the constructor clears.
   */
  public static final SparseIntArray sViewIdMap = new SparseIntArray();

  static {
    sViewIdMap.put(R.id.toolbar, 2);
    sViewIdMap.put(R.id.editText_query, 3);
    sViewIdMap.put(R.id.imageView_clear_query, 4);
    sViewIdMap.put(R.id.layout_empty_results, 5);
    sViewIdMap.put(R.id.imageView_empty_search, 6);
    sViewIdMap.put(R.id.textView_empty_search, 7);
    sViewIdMap.put(R.id.loadingView, 8);
    sViewIdMap.put(R.id.no_connection_view_search, 9);
  }

  /**
   * All bits are set (-1) until the constructor's invalidateAll replaces the value with 0x1;
   * executeBindings resets it to 0.
   */
  public long dirtyFlags = -1L;

  public SearchBindingImpl(
      final DataBindingComponent bindingComponent,
      final View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 10, null, sViewIdMap));
  }

  private SearchBindingImpl(
      final DataBindingComponent bindingComponent,
      final View root,
      final Object[] bindings) {
    super(
        bindingComponent,
        root,
        (EditText) bindings[3],
        (ImageView) bindings[4],
        (ConstraintLayout) bindings[5],
        (CoordinatorLayout) bindings[0],
        (LoadingView) bindings[8],
        (NoConnectionView) bindings[9],
        (RecyclerView) bindings[1],
        (Toolbar) bindings[2]);
    // Bound views that have no field in this binding
    final ImageView imageViewEmptySearch = (ImageView) bindings[6];
    final TextView textViewEmptySearch = (TextView) bindings[7];
    this.coordinatorLayout.setTag(null);
    this.recyclerView.setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil find it again from the root
    // view.
    root.setTag(R.id.dataBinding, this);
    // Sets bit 0x1 and requests a rebind, so the first executeBindings runs the insets setup.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing under the same lock invalidateAll writes under means a flag set
      // during a pass survives for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // invalidateAll only sets bit 0x1, so this block runs once after each invalidation and is
    // skipped when nothing is pending.
    if ((dirtyFlags & 0x1L) != 0) {
      // Window insets handling for the results list
      View v = this.recyclerView;
      j_2.g(v, "v");
      final c_2 paddingApplierStart = new c_2();
      final c_2 marginApplierStart = new c_2();
      final ArrayList list = new ArrayList<>();
      // Each of the two appliers gets the same two L2 selections; only the padding applier
      // receives c0_2.O0(true), and only for the first selection.
      paddingApplierStart.d(com.bumptech.glide.e.L2(true, true, true, false, 248), c0_2.O0(true));
      marginApplierStart.d(com.bumptech.glide.e.L2(true, true, true, false, 248), c0_2.O0(false));
      paddingApplierStart.d(com.bumptech.glide.e.L2(false, false, false, true, 247), c0_2.O0(false));
      marginApplierStart.d(com.bumptech.glide.e.L2(false, false, false, true, 247), c0_2.O0(false));
      final yp.b_2 insetter = new yp.b_2(paddingApplierStart, marginApplierStart, 0, 0, list);
      // A yp.e left on the view by an earlier pass is reused; otherwise a new one is made from the
      // view and stored, so every pass on this view shares one initial state.
      final Object initialState = v.getTag(R.id.insetter_initial_state);
      yp.e initialViewState;
      if (initialState instanceof yp.e) {
        initialViewState = (yp.e) initialState;
      } else {
        initialViewState = null;
      }
      if (initialViewState == null) {
        initialViewState = new yp.e(v);
        v.setTag(R.id.insetter_initial_state, initialViewState);
      }
      final MultiTaskAction insetsListener = new MultiTaskAction(insetter, initialViewState, 6);
      final WeakHashMap<View, i0_2> weakHashMap = b0_2.a;
      b0_2.i_2.u(v, insetsListener);
      v.addOnAttachStateChangeListener(new yp.a_2());
      if (b0_2.g_2.b(v)) {
        b0_2.h_2.c(v);
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, including the all-bits value before invalidateAll.
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(
      final int localFieldId,
      final Object object,
      final int i) {
    // With no observed variables, every field id reports no change.
    return false;
  }
}
