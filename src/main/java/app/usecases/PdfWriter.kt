/*
 * Writes a PdfDocument into the held stream, then closes the document.
 */
package app.usecases

import android.graphics.pdf.PdfDocument
import java.io.FileOutputStream

class PdfWriter(private val stream: FileOutputStream) : (PdfDocument) -> Unit
{
	override fun invoke(p: PdfDocument)
	{
		p.writeTo(stream)
		p.close()
	}
}
