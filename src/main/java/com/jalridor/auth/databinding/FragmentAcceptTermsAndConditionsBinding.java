package com.jalridor.auth.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_accept_terms_and_conditions: the accept and close buttons of the terms
 * sheet. TermsBindingFactory looks the views up and builds it.
 */
public final class FragmentAcceptTermsAndConditionsBinding implements ViewBinding {
  public final MaterialButton buttonAccept;

  public final ImageButton closeButton;

  public FragmentAcceptTermsAndConditionsBinding(MaterialButton buttonAccept, ImageButton closeButton) {
    this.buttonAccept = buttonAccept;
    this.closeButton = closeButton;
  }

  /** The layout's root, the ConstraintLayout holding both buttons. */
  @Override
  public View getRoot() {
    return (View) buttonAccept.getParent();
  }
}
