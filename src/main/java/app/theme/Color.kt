package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Text of titles and amounts on the earnings screens, the app's navy blue (R.color.blue_navy).
 */
val TextPrimary = Color(0xFF1B2A4E)

/**
 * Text of the tips on the empty earnings dashboard, a greyed blue (R.color.bluish_grey_two).
 */
val ColorDarkBlueGray = Color(0xFF8A98AD)
