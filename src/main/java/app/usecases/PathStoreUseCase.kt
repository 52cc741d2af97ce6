package app.usecases

import android.support.v4.media.b_2
import app.contract.Transformer
import app.country.FileData
import java.io.IOException

/**
 * Runs pathUseCase on the FileData input and, unless the subscriber is gone, stores the result in data.path.
 */
class PathStoreUseCase(
	private val pathUseCase: Transformer<FileData, String>
) : b_2()
{
	override fun m0(input: Any): er.b_2
	{
		val data = input as FileData

		return mr.b_2()
		{
			try
			{
				val path = pathUseCase.transform(data)

				// When the subscriber is gone, returns without assigning data.path or completing.
				if (it.isDisposed)
				{
					return@b_2
				}

				data.path = path

				it.onComplete()
			}
			catch (error: IOException)
			{
				it.onError(error)
			}
			catch (error: Throwable)
			{
				it.onError(error)
			}
		}
	}
}
