/*
 * Builds four Montserrat font entries from resources, each with its own t_2 constant, and exposes
 * each one cast to a0_2. It groups the same four entries, in order from regular to bold, into
 * fontList, from which fontFamily is built. It also holds primaryColor, built with b_2.d.
 */
package ui.fonts

import com.jalridor.android.R
import hv.c0_2
import ub.b_2
import y1.a0_2
import y1.j_2
import y1.o
import y1.t_2

object AppFonts {

    private val regularFont = b_2.g(R.font.montserrat_regular, t_2.G, 0, 12)

    private val mediumFont = b_2.g(R.font.montserrat_medium, t_2.H, 0, 12)

    private val semiboldFont = b_2.g(R.font.montserrat_semibold, t_2.I, 0, 12)

    private val boldFont = b_2.g(R.font.montserrat_bold, t_2.J, 0, 12)


    val regular = regularFont as a0_2
    val medium = mediumFont as a0_2
    val semibold = semiboldFont as a0_2
    val bold = boldFont as a0_2
    private val fontList = c0_2.u0(*arrayOf<j_2>(regularFont, mediumFont, semiboldFont, boldFont))

    val fontFamily = o(fontList)
    val primaryColor = b_2.d(0xFF012C3D)
}
