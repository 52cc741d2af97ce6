/*
 * Binds the terms dialog's layout. bind looks up the WebView and then the accept button under the
 * given root, builds the binding only when both exist, and getRoot returns the root it was given.
 */
package com.jalridor.auth.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalridor.android.R;

/**
 * View binding of dialog_terms_and_conditions: the WebView showing the terms and the accept
 * button below it.
 */
public final class DialogTermsAndConditionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final WebView webViewTerms;

  public final MaterialButton buttonAccept;

  private DialogTermsAndConditionsBinding(LinearLayout rootView, WebView webViewTerms,
      MaterialButton buttonAccept) {
    this.rootView = rootView;
    this.webViewTerms = webViewTerms;
    this.buttonAccept = buttonAccept;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Fails with a NullPointerException naming the first view the layout lacks.
   */
  public static DialogTermsAndConditionsBinding bind(View rootView) {
    // id always holds the last id looked up, so the message below names the view that stopped the
    // binding. With webView_terms present and button_accept absent, id is button_accept when the
    // exception is built.
    int id = R.id.webView_terms;
    WebView webViewTerms = rootView.findViewById(id);
    if (webViewTerms != null) {
      id = R.id.button_accept;
      MaterialButton buttonAccept = rootView.findViewById(id);
      if (buttonAccept != null) {
        // The root is cast, so a root that is not a LinearLayout fails here with a
        // ClassCastException.
        return new DialogTermsAndConditionsBinding((LinearLayout) rootView, webViewTerms, buttonAccept);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
