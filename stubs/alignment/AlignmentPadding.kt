// Stand-in: Compose foundation's AlignmentLineOffsetDp modifier under the name the code uses; hands
// on to the public Modifier.paddingFrom, a NaN distance being unspecified.
package alignment

import androidx.compose.foundation.layout.paddingFrom
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.unit.Dp

fun AlignmentPadding(alignmentLine: AlignmentLine, before: Float, after: Float): Modifier =
    Modifier.paddingFrom(
        alignmentLine,
        if (before.isNaN()) Dp.Unspecified else Dp(before),
        if (after.isNaN()) Dp.Unspecified else Dp(after)
    )
