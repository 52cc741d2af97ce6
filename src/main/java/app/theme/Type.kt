package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.jalridor.android.R

/**
 * Montserrat in the four weights the app ships, so a Text's fontWeight picks the matching file.
 */
val AppFontFamily = FontFamily(
    Font(R.font.montserrat_regular, FontWeight.W400),
    Font(R.font.montserrat_medium, FontWeight.W500),
    Font(R.font.montserrat_semibold, FontWeight.W600),
    Font(R.font.montserrat_bold, FontWeight.W700),
)

/**
 * Montserrat regular only, whatever weight a Text asks for.
 */
val FontRegular = FontFamily(Font(R.font.montserrat_regular))
