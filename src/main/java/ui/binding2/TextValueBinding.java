/*
 * Base for a binding with one TextView: subclasses keep the text and textSize values in these
 * public fields and decide, in setText and setTextSize, when the view is updated.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {

    public String text;

    public Float textSize;

    public final TextView textView;

    public TextValueBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }

    public abstract void setText(String value);

    public abstract void setTextSize(Float size);
}
