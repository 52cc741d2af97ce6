/*
 * Casts the input to fs.i_2 and returns q_2.l yielding it.
 */
package app.usecases

import android.support.v4.media.b_2
import er.q_2

class ResolveFlowUseCase(

) : b_2()
{
	override fun n0(input: Any): q_2<*>
	{
		val item = input as fs.i_2<*, *>

		return q_2.l { item }
	}
}
