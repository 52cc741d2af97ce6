/*
 * Effects the earn screen acts on: a message, a contact URL, or a chart week.
 */
package earn.ui

sealed class EarnEffect  {
    data class ShowMessageEffect(val message: String) : EarnEffect()

    data class ContactMuniEffect(val url: String) : EarnEffect()

    data class LoadChartEffect(val weekOfYear: String) : EarnEffect()
}
