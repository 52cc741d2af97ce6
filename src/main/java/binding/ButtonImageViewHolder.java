/*
 * Holds a MaterialButton and an ImageButton in final fields that the constructor sets once, with
 * no behavior of its own.
 */
package binding;

import android.widget.ImageButton;

import com.google.android.material.button.MaterialButton;

public final class ButtonImageViewHolder implements r4.a_2 {
    public final MaterialButton button;
    public final ImageButton imageButton;

    public ButtonImageViewHolder(MaterialButton button, ImageButton imageButton) {
        this.button = button;
        this.imageButton = imageButton;
    }
}
