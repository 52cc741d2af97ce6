/*
 * Holds a tier's start and end bounds, integer progress and index.
 */
package app.incentives2

data class CurrentTier(val start:Double,val end:Double,val progress:Int,val index:Int)
