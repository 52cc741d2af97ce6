/*
 * Enumerates the two card kinds, CREDIT and DEBIT, each annotated with a matching name.
 */
package app.card

import jp.q_2
import jp.v_2

@v_2(generateAdapter = false)
enum class CardType {
    @q_2(name = "CREDIT") CREDIT, @q_2(name = "DEBIT") DEBIT
}
