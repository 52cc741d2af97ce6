/*
 * Problem-selection screen state: loading flag plus problems to list, empty by default.
 */
package app.orders7

import app.orders3.RestockProblem

data class ProblemSelectionUiModel(
    @JvmField val loading: Boolean = false,
    @JvmField val problems: List<RestockProblem> = emptyList()
)
