// Stand-in: Compose's ResourceFont (a Font read from a font resource) under the name the code uses.
package y1

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle

class a0_2(val resId: Int, val weight: t_2, val style: Int) : j_2 {
    private val real: Font = Font(resId, weight.fontWeight(), FontStyle(style))

    override fun font(): Font = real
}
