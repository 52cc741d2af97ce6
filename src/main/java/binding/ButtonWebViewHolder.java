/*
 * Pairs a MaterialButton with a WebView in two final fields that the constructor sets, with no
 * further logic.
 */
package binding;

import android.webkit.WebView;

import com.google.android.material.button.MaterialButton;

public final class ButtonWebViewHolder implements r4.a_2 {
    public final MaterialButton button;
    public final WebView webView;

    public ButtonWebViewHolder(MaterialButton button, WebView webView) {
        this.button = button;
        this.webView = webView;
    }
}
