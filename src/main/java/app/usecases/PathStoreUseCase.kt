package app.usecases

import android.support.v4.media.b_2
import app.contract.Transformer
import app.country.FileData
import java.io.IOException

/**
 * Runs pathUseCase on the FileData input and, unless it.o is set, stores the result in data.path.
 */
class PathStoreUseCase(
	private val pathUseCase: Transformer<FileData, String>
) : b_2()
{
	override fun m0(input: Any): er.b_2
	{
		val data = input as FileData

		return er.b_2.i()
		{
			try
			{
				val path = pathUseCase.transform(data)

				// When it.o is set, returns without assigning data.path or calling it.b().
				if (it.o)
				{
					return@i
				}

				data.path = path

				it.b()
			}
			catch (error: IOException)
			{
				it.a(error)
			}
			catch (error: Throwable)
			{
				it.a(error)
			}
		}
	}
}
