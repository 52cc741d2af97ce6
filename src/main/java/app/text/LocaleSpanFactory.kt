/*
 * Builds Android LocaleList objects from a d_2 list, mapping each element with e.D2, and either
 * wraps them in a LocaleSpan or sets them on a text paint.
 */
package app.text

import a2.d_2
import android.os.LocaleList
import android.text.style.LocaleSpan
import com.bumptech.glide.e

internal object LocaleSpanFactory {

    fun createLocaleSpan(localeList: d_2): Any {
        return LocaleSpan(LocaleList(*localeList.map { e.D2(it) }.toTypedArray()))
    }

    fun applyTextLocales(textPaint: b2.c_2, localeList: d_2) {
        textPaint.setTextLocales(
            LocaleList(*localeList.map { e.D2(it) }.toTypedArray())
        )
    }
}
