// Stand-in: data binding's TextViewBindingAdapter under the real-looking name the code also uses
// (o3.TextBindingAdapter); the same adapter as o3.g_2.
package o3;

import android.widget.TextView;

import androidx.databinding.h_2;

public final class TextBindingAdapter extends g_2 {
    private TextBindingAdapter() {
    }

    public static String getTextString(TextView view) {
        return a(view);
    }

    /** Sets the text only when it differs from what the view shows. */
    public static void setText(TextView view, CharSequence text) {
        b(view, text);
    }

    /** setTextWatcher with the inverse-binding listener under its short name. */
    public static void setTextWatcher(TextView view, OnTextChanged on, h_2 textAttrChanged) {
        setWatcher(view, on, textAttrChanged == null ? null : textAttrChanged::a);
    }
}
