/*
 * Lets the user pick a restock quantity from a dropdown of multiples of the product's step, up to
 * its restock quantity. onViewCreated reads the product from the arguments set by newInstance and
 * builds the unit labels. It stores them in the activity-scoped view model's state, then observes
 * that state to refill the dropdown. View model events go to RestockEventHandler, and the continue
 * button goes to RestockConfirmClickHandler.
 */
package orders.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TableLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.contract.Logger2 as Logger
import app.livedata.EventObserver
import app.orders.OrderProductAvailability
import app.orders7.RestockUnitSelectionState
import app.ui.actions.setDebouncedClickListener
import com.bumptech.glide.f_2
import com.jalridor.android.R
import app.restock.databinding.RestockUnitSelectionBinding as FragmentRestockUnitSelectionBinding
import com.jalridor.orders.viewmodels.RestockUnitSelectionViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class RestockUnitSelectionFragment : RestockUnitSelectionFragmentBase() {
    companion object Factory {
        /**
         * The product is passed as a Serializable argument so it survives fragment recreation.
         * onViewCreated throws if the argument is missing or has another type.
         */
        fun newInstance(orderProductAvailability: OrderProductAvailability) : RestockUnitSelectionFragment =
            RestockUnitSelectionFragment().apply {
                val args = Bundle().apply {
                    putSerializable("ARG_ORDER_PRODUCT", orderProductAvailability)
                }
                arguments = args
            }
    }

    val viewModel: RestockUnitSelectionViewModel by activityViewModels()
    val binding by f_2.V(this, FragmentRestockUnitSelectionBinding::bind)

    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var openContactSupportAction: (message: String) -> Intent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val orderProduct = (arguments?.getSerializable("ARG_ORDER_PRODUCT") as? OrderProductAvailability)
            ?: throw Exception("Unable to get serializable ARG_ORDER_PRODUCT from bundle argument")

        // generate units array
        val step = orderProduct.productAvailability.step
        val maxQuantity = orderProduct.productAvailability.quantityForRestock
        val units = ArrayList<String>()
        // The number of digits after the point in step's text sets the rounding scale. For
        // example, step 0.25 gives 2 and step 1.0 gives 1.
        val decimalPlaces = step.toString().split(".")[1].length
        var unit = step
        // The do-while adds step at least once, even when step exceeds the maximum. Each sum is
        // rounded to the step's scale, so float drift such as 0.1 + 0.2 = 0.30000000000000004
        // cannot produce a stray label, and whole values print without decimals. With step 0.5 and
        // maximum 2.0, the labels are 0.5, 1, 1.5 and 2, and the loop stops at 2.5.
        do {
            val roundedUnit = BigDecimal(unit.toString()).setScale(decimalPlaces, RoundingMode.HALF_UP)
            units.add(
                if (roundedUnit.toDouble() % 1.0 == 0.0) roundedUnit.toInt().toString() else roundedUnit.toString()
            )
            unit += step
        } while (BigDecimal(unit.toString()).setScale(decimalPlaces, RoundingMode.HALF_UP).toDouble() <= maxQuantity)
        val mutableState = viewModel.mutableState
        // Only the units are replaced and isLoading is kept. If the state has no value yet, it
        // stays null and the units are not stored.
        mutableState.value = mutableState.value?.let {
            RestockUnitSelectionState(it.isLoading, units)
        }

        // Each emission rebuilds the dropdown adapter and resets the selection to the first unit,
        // overwriting any earlier choice.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.boxUnitSelection.isVisible = !state.isLoading
            binding.progressBar.isVisible = state.isLoading
            binding.unitDropdown.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    com.jalridor.android.R.layout.support_simple_spinner_dropdown_item,
                    state.units
                )
            )

            binding.unitDropdown.setText(state.units.firstOrNull(), false)
        }

        viewModel.events.observe(viewLifecycleOwner, EventObserver(RestockEventHandler(this)))

        val orderProductAvailability = (arguments?.getSerializable("ARG_ORDER_PRODUCT") as? OrderProductAvailability)
            ?: throw Exception("Unable to get serializable ARG_ORDER_PRODUCT from bundle argument")

        // Both texts list every unit joined with commas. They are read once from the state's value
        // at this point, not on later updates.
        binding.labelView.text = resources.getString(
            R.string.restock_unit_selection_label,
            orderProductAvailability.orderProduct.name,
            viewModel.state.value?.units?.joinToString()
        )

        binding.unitInputLayout.suffixText = resources.getString(
            R.string.restock_unit_selection_sufix,
            viewModel.state.value?.units?.joinToString()
        )

        val tableLayoutParams = TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT, 1.0f
        )

        binding.unitInputLayout.suffixTextView.layoutParams = tableLayoutParams
        binding.unitInputLayout.suffixTextView.gravity = Gravity.CENTER_VERTICAL

        val firstUnitValue = viewModel.state.value?.units?.firstOrNull()
        binding.unitDropdown.setText(firstUnitValue, false)

        // ON CONFIRM CLICKED (:
        binding.buttonContinue.setDebouncedClickListener(RestockConfirmClickHandler(this))
    }
}
