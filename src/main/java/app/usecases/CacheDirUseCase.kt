/*
 * Turns a FileData into a file path inside the app-private directory named by its folder, creating
 * that directory if it is absent.
 */
package app.usecases

import android.content.Context
import app.contract.Transformer
import app.country.FileData
import java.io.File

class CacheDirUseCase(private val context: Context) : Transformer<FileData, String>()
{
	override fun transform(input: FileData): String
	{
		val filePath = context.getDir(input.folder, Context.MODE_PRIVATE).path

		val directory = File(filePath)

		if (!directory.exists())
		{
			directory.mkdirs()
		}

		// For name "a.jpg", the result is the directory path followed by "/a.jpg".
		return "$filePath/${input.name}"
	}
}
