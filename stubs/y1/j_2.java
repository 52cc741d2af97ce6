// Stand-in: Compose's Font (androidx.compose.ui.text.font.Font) under the name the code uses; font
// returns the real font. Its ResourceLoader is the nested a_2.
package y1;

import androidx.compose.ui.text.font.Font;

public interface j_2 {
    /** The real Font. */
    Font font();

    /** Stand-in: Font.ResourceLoader; the code implements it with no members of its own. */
    interface a_2 {
    }
}
