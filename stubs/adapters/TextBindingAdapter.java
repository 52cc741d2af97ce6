// Stand-in: data binding's TextViewBindingAdapter under the name the profile and card bindings use;
// it hands on to o3.g_2, the same adapter under its short name.
package adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import o3.g_2;

public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static String getTextString(TextView view) {
        return g_2.a(view);
    }

    /** Sets the text only when it differs from what the view shows. */
    public static void setText(TextView view, CharSequence text) {
        g_2.b(view, text);
    }

    public static void setTextWatcher(TextView view, g_2.OnTextChanged on, InverseBindingListener textAttrChanged) {
        g_2.c(view, on, textAttrChanged);
    }
}
