package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppFontFamily
import app.theme.TextPrimary

/**
 * The Material theme of the app's Compose content: light colours with the navy primary, and
 * Montserrat as the default font of every text style.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(primary = TextPrimary, onSurface = TextPrimary, background = Color.White),
        typography = Typography(defaultFontFamily = AppFontFamily),
        content = content
    )
}
