// Stand-in: Compose's FontFamily (androidx.compose.ui.text.font.FontFamily) under the name the code
// uses; fontFamily is the real one.
package y1

import androidx.compose.ui.text.font.FontFamily

abstract class k_2 {
    abstract val fontFamily: FontFamily
}
