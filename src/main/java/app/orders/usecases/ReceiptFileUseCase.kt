package app.orders.usecases

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.support.v4.media.Mapper
import app.country.FileData
import app.optional.Either
import app.usecases.BitmapJpegWriter
import app.usecases.CacheDirUseCase
import app.usecases.PdfWriter
import er.q_2
import java.io.FileOutputStream

/**
 * Writes a rendered receipt into its file in the app's private folder: the input is the pair of
 * the rendering (a bitmap, or a PDF document) and the receipt's file; gives the file's path.
 */
class ReceiptFileUseCase(private val context: Context) : Mapper() {

    override fun n0(input: Any?): q_2<*> {
        val (rendering, file) = input as Pair<*, *>
        return q_2.l {
            val fileData = file as FileData
            val path = CacheDirUseCase(context).transform(fileData)
            FileOutputStream(path).use { stream ->
                when (val receipt = rendering as Either<*, *>) {
                    is Either.Left<*> -> BitmapJpegWriter(stream).invoke(receipt.a as Bitmap)
                    is Either.Right<*> -> PdfWriter(stream).invoke(receipt.b as PdfDocument)
                }
            }
            fileData.path = path
            path
        }
    }
}
