package app.chart.bar

/**
 * Implemented by the view component: fills the injected members of a [CurrencyMarkerView].
 */
interface ActivityInjector {
    fun injectHostFragment(currencyMarkerView: CurrencyMarkerView)
}
