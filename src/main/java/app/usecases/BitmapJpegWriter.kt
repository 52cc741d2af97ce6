/*
 * Writes a bitmap into the held stream as JPEG at quality 90, returning compress's success flag.
 */
package app.usecases

import android.graphics.Bitmap
import java.io.FileOutputStream

class BitmapJpegWriter(private val stream: FileOutputStream) : (Bitmap) -> Boolean
{
	override fun invoke(b: Bitmap): Boolean
	{
		return b.compress(Bitmap.CompressFormat.JPEG, 90, stream)
	}
}
