/*
 * One bar segment's value, colour, and whether StackedBarRenderer outlines it dashed.
 */
package app.chart.bar

class EarnValue(val value: Float, val color: Int, val dashed: Boolean)
