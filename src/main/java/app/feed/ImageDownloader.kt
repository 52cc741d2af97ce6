/*
 * Builds a chain for a GenerateFileData request: a BackgroundTask over the request's image file
 * data, followed by a TaskDispatcher step given the whole request. params must be a
 * GenerateFileData, or the cast throws.
 */
package app.feed

import android.content.Context
import android.support.v4.media.b_2
import app.callbacks5.TaskDispatcher
import app.contract.Transformer
import app.country.FileData
import app.filters.BackgroundTask
import app.fileupload.GenerateFileData
import er.q_2

class ImageDownloader(
    val context: Context,
    val nameMapper: Transformer<FileData, String>,
    val fetcher: b_2
) : b_2() {

    override fun n0(params: Any?): q_2<*> {
        val input = params as GenerateFileData
        val fd = input.image
        return q_2.l(BackgroundTask(this, fd, 6))
            .j(TaskDispatcher(this, input, 24))
    }
}
