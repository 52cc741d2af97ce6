/*
 * Adapts input for another b_2. It takes a Pair of String and FileData, turns the FileData into a
 * String with the transformer, and passes the new pair to next.n0.
 */
package app.orders6

import android.support.v4.media.b_2
import app.contract.Transformer
import app.country.FileData
import er.q_2

class ComposedUseCase(private val transform: Transformer<FileData, String>,
                      private val next: b_2) : b_2() {

    override fun n0(input: Any?): q_2<*> {
        val reasonItem = input as Pair<String, FileData>

        return next.n0(Pair(reasonItem.first, transform.transform(reasonItem.second)))

    }
}
