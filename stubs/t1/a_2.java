// Stand-in: Compose's AnnotatedString (androidx.compose.ui.text.AnnotatedString) under the name the
// code uses; a is the real one.
package t1;

import androidx.compose.ui.text.AnnotatedString;

public final class a_2 {
    public final AnnotatedString a;

    public a_2(AnnotatedString text) {
        this.a = text;
    }

    @Override
    public String toString() {
        return a.getText();
    }
}
