/*
 * Shows a touched entry's value as text in a marker inflated from currency_marker_view, formatted
 * by a transformer the caller assigns, with the marker placed centred above the point.
 */
package app.chart.bar

import android.content.Context
import android.widget.TextView
import app.contract.Transformer
import com.github.mikephil.charting.components.MarkerView
import com.jalridor.android.R

class CurrencyMarkerView(context: Context) : MarkerView(context, R.layout.currency_marker_view) {

    val markerTextView = findViewById<TextView>(R.id.markerTextView)!!

    /**
     * Must be assigned before the first b call, or reading this lateinit field throws.
     */
    lateinit var formatCurrency: Transformer<Double, String>

    override fun b(e: b8.i_2?, highlight: d8.c_2?) {
        // e!! throws if b is called with a null entry; the float from a() is widened to Double for
        // the transformer.
        markerTextView.text = formatCurrency.transform(e!!.a().toDouble() )
        super.b(e, highlight)
    }
    override fun getOffset(): i8.c_2 {
        // A 100 by 40 view gives (-50, -40), putting the marker's bottom centre on the point.
        return i8.c_2((- (width / 2)).toFloat(), (- height).toFloat())
    }
}
