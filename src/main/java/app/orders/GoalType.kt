/*
 * Defines four goal types, each with a key and a label resource, and formats a goal value
 * according to its type. Gmv and CategoriesGmv go through the supplied transformer, while
 * FinalUsers and NewFinalUsers become whole numbers.
 */
package app.orders

import androidx.annotation.StringRes
import app.contract.Transformer
import com.jalridor.android.R

sealed class GoalType(@JvmField val key: String, @StringRes @JvmField val labelRes: Int) {

    /**
     * The when is an expression over every subclass, so a new GoalType without a branch fails to
     * compile. toInt truncates, so 12.9 gives "12" and -3.7 gives "-3".
     */
    fun formatValue(formatCurrencyUseCase: Transformer<Double, String>, value: Double): String =
        when (this) {
            Gmv -> formatCurrencyUseCase.transform(value)
            CategoriesGmv -> formatCurrencyUseCase.transform(value)
            FinalUsers -> value.toInt().toString()
            NewFinalUsers -> value.toInt().toString()
        }

    object Gmv : GoalType("gmv", R.string.order_list_goals_sales)
    object FinalUsers : GoalType("final_users", R.string.order_list_goals_clients)
    object CategoriesGmv : GoalType("categories_gmv", R.string.order_list_goals_category_sales)
    /**
     * NewFinalUsers reuses the label resource of FinalUsers, so both show the same label.
     */
    object NewFinalUsers : GoalType("new_final_users", R.string.order_list_goals_clients)

    companion object {
        @JvmField val goalTypes = listOf(Gmv, FinalUsers, CategoriesGmv, NewFinalUsers)
    }
}
