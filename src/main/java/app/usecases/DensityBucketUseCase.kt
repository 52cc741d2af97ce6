/*
 * Buckets the screen's densityDpi into a ScreenDensity value.
 */
package app.usecases

import android.content.Context
import app.campaign.model.ScreenDensity
import app.contract.Transformer

class DensityBucketUseCase(private val context: Context) : Transformer<Unit, ScreenDensity>()
{
	override fun transform(input: Unit): ScreenDensity
	{
		val density = context.resources.displayMetrics.densityDpi

		// Traces: 240 gives HIGH_OR_LOWER, 320 gives XHIGH, 480 gives XXHIGH, and 481 gives
		// XXXHIGH. A negative value also falls through to XXXHIGH.
		return if (density in 0..240)
		{
			ScreenDensity.HIGH_OR_LOWER
		}
		else if (density in 241..320)
		{
			ScreenDensity.XHIGH
		}
		else if (density in 321..480)
		{
			ScreenDensity.XXHIGH
		}
		else
		{
			ScreenDensity.XXXHIGH
		}
	}
}
