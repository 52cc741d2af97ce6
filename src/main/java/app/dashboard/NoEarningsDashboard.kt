/*
 * Stacks four full-width tip buttons in a column, with a 14dp gap between each one. Each button
 * gets its click handler from the caller. LearnTipItem draws one flat, outlined button with a 50dp
 * square icon and a label beside it. Neither composable holds state, so the caller decides what
 * each tap does.
 */
package app.dashboard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorDarkBlueGray
import app.theme.FontRegular
import com.jalridor.android.R

@Composable
fun NoEarningsContent(
    onLearnMoreClick: () -> Unit,
    onGetMoreClientsClick: () -> Unit,
    onCategoryGoalClick: () -> Unit,
    onWeeklyGoalClick: () -> Unit,
) {
    Column {

        // The rows follow the order of the parameters, and the second and third rows reuse the
        // same icon.
        LearnTipItem(R.drawable.ic_learn_how_to_win, R.string.no_earnings_dashboard_learn_how_to_win, onLearnMoreClick)
        Spacer(modifier = Modifier.height(14.dp))
        LearnTipItem(R.drawable.ic_daily_goal, R.string.no_earnings_dashboard_get_clients, onGetMoreClientsClick)
        Spacer(modifier = Modifier.height(14.dp))
        LearnTipItem(R.drawable.ic_daily_goal, R.string.no_earnings_dashboard_achieve_category_goal, onCategoryGoalClick)
        Spacer(modifier = Modifier.height(14.dp))
        LearnTipItem(R.drawable.ic_weekly_goal, R.string.no_earnings_dashboard_achieve_weekly_goal, onWeeklyGoalClick)

    }
}

@Composable
fun LearnTipItem(@DrawableRes icon: Int, @StringRes text: Int, onHelpClick: () -> Unit) {
    // The zero content padding lets the icon sit flush against the 1dp border, and the null
    // elevation leaves the button without a shadow.
    Button(onClick = onHelpClick, modifier = Modifier.height(50.dp).fillMaxWidth(), elevation = null, border = BorderStroke(1.dp, colorResource(R.color.bluish_grey_lighter)), contentPadding = PaddingValues(0.dp)) {
        Image(painter = painterResource(icon), contentDescription = "", modifier = Modifier.height(50.dp).width(50.dp), contentScale = ContentScale.Fit)
        // Button content is laid out in a RowScope, so weight(1f) gives the text all the width
        // left after the 50dp icon.
        Text(stringResource(text), modifier = Modifier.weight(1f), color = ColorDarkBlueGray, fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = FontRegular, letterSpacing = 0.sp)
    }
}
