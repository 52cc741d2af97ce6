/*
 * Pairs each given uuid with the value lists fixed in the constructor.
 */
package app.basket

class PairBuilder(val values: List<List<Any>>) :
    (String) -> Pair<String, List<List<Any>>> {

    override fun invoke(uuid: String) = uuid to values
}
