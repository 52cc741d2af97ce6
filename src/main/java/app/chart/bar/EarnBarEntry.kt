package app.chart.bar

/**
 * Stack values come from earnValues in order, so segment i matches earnValues[i].
 */
class EarnBarEntry(x: Float, earnValues: List<EarnValue>) :
    b8.c_2(x, earnValues.map { it.value }.toFloatArray()) {
    lateinit var earnValues: List<EarnValue>

    // Never set here. The renderer reads it for non-stacked entries, and an unset lateinit throws.
    lateinit var earnValue: EarnValue

    init {
        this.earnValues = earnValues
    }

    /** An entry at a whole-number x, such as a day's position in the week. */
    constructor(x: Int, earnValues: List<EarnValue>) : this(x.toFloat(), earnValues)
}
