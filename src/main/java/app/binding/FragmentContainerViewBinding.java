package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.jalridor.android.R;

import bindings.LayoutBinding;

public final class FragmentContainerViewBinding implements LayoutBinding {
  public final FragmentContainerView rootView;

  public FragmentContainerViewBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static FragmentContainerViewBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the caller attaches the root. The cast
    // throws ClassCastException if the layout's root is not a FragmentContainerView.
    View rootView = inflater.inflate(R.layout.credit_history_activity, null, false);
    return new FragmentContainerViewBinding((FragmentContainerView) rootView);
  }
}
