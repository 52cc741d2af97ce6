// Stand-in: Compose's FontListFontFamily (FontFamily(fonts)) under the name the code uses.
package y1

import androidx.compose.ui.text.font.FontFamily

class o(val fonts: List<j_2>) : k_2() {
    override val fontFamily: FontFamily = FontFamily(fonts.map { it.font() })
}
