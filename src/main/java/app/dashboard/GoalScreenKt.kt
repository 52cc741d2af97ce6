/*
 * Draws a day's earnings summary with Compose: an optional legend for pending items, a header row
 * with the day's text and total, an optional no-earnings block taken from the week model, and one
 * row per incentive. Pending incentives get a dashed-outline swatch in the same dashed style as
 * the legend sample, while the others get a solid filled square. Every click is handed in as a
 * lambda, so these composables keep no state of their own.
 */
package app.dashboard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.drawing.dashedBorder
import app.incentives.model.EarningDayUiModel
import app.incentives.model.WeekUiModel
import app.theme.AppFontFamily
import app.theme.TextPrimary
import com.jalridor.android.R

@Composable
fun EarnGoalsContent(
    earningDay: EarningDayUiModel?,
    week: WeekUiModel?,
    onHelpClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
    onGetMoreClientsClick: () -> Unit,
    onCategoryGoalClick: () -> Unit,
    onWeeklyGoalClick: () -> Unit,
) {
    // With no day model nothing is drawn at all, not even the legend or the week block; a null
    // week by itself only skips the no-earnings block.
    if (earningDay == null) return
    with(earningDay) {
        Column {
            // The legend, together with its help button, shows only when the day has pending
            // incentives.
            if (hasPendingIncentives) PendingLegend(onHelpClick)

            Row(modifier = Modifier.padding(bottom = 10.dp)) {
                Text(
                    text = dayDescription,
                    color = TextPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = AppFontFamily,
                )
                // weight(1f) gives the total all the row width left after the description, and
                // TextAlign.End pins it to the right edge, so the description keeps its natural
                // width on the left.
                Text(
                    text = totalDayValue,
                    modifier = Modifier.weight(1f),
                    color = TextPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.End,
                )
            }

            if (week != null) {
                with(week) {
                    // All four of these handlers go only to NoEarningsContent; onHelpClick is the
                    // one handler used elsewhere, by the legend.
                    if (isNoEarningsViewVisible) NoEarningsContent(
                        onLearnMoreClick,
                        onGetMoreClientsClick,
                        onCategoryGoalClick,
                        onWeeklyGoalClick,
                    )
                }
            }

            // Each incentive emits one row in list order, with 14dp of space below it; the list
            // that map returns is not used.
            incentives.map { incentiveItem ->
                Row(
                    modifier = Modifier.padding(bottom = 14.dp).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The item's color goes through Color(...), so it is read as a packed color
                    // value; in the pending case only dashedBorder receives it.
                    val modifier = if (incentiveItem.isPending) {
                        Modifier
                            .size(15.dp, 15.dp)
                            .dashedBorder(width = 1.5.dp, color = Color(incentiveItem.color))
                    } else {
                        // The solid swatch is filled with the item's color after clipping to
                        // corners rounded by 2 percent of its size, so both kinds of swatch share
                        // the same 15dp box.
                        Modifier
                            .size(15.dp, 15.dp)
                            .border(BorderStroke(1.5.dp, Color.Unspecified), RectangleShape)
                            .clip(RoundedCornerShape(2))
                            .background(Color(incentiveItem.color))
                    }
                    Box(
                        modifier = modifier,
                    )
                    // padding plus weight(1f) make the description take the width left between the
                    // 15dp swatch and the value text, with a 4dp gap on each side.
                    Text(
                        text = incentiveItem.description,
                        modifier = Modifier.padding(horizontal = 4.dp).weight(1f),
                        color = TextPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = AppFontFamily,
                    )

                    Text(
                        text = incentiveItem.formattedValue,
                        color = TextPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = AppFontFamily,
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
    }
}

@Composable
fun PendingLegend(onHelpClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(15.dp, 15.dp)
                .dashedBorder(width = 1.5.dp, color = Color(0xFFFF441F)),
        )
        Text(
            text = stringResource(R.string.earn_pending_legend),
            modifier = Modifier.padding(start = 8.dp),
            color = TextPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = AppFontFamily,
        )
        // Taps on the question-mark icon are reported only through onHelpClick; the legend itself
        // does nothing else on click.
        IconButton(
            onClick = onHelpClick,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_question_mark_21),
                contentDescription = null,
            )
        }
    }
}
