/*
 * Builds an address entry form at runtime inside a vertical LinearLayout. Each addRow call appends
 * a horizontal row, and addInput, addLabel and addDropdown place weighted children into it,
 * recording each one in fieldViews with its key as tag. A dropdown with dependents registers a
 * DropdownSpec that maps each selected choice to the choices of a dependent dropdown, and
 * addFormItems adds those dependent items on new rows. A click or fillValues then either fills and
 * enables the dependent field through selectDropdownValue or clears and disables it through
 * setItemDisabled, which records its tag in disabledTags. getData reads every field that is not
 * disabled into a key-to-text map, and getQueryString joins those values in the order given by
 * form's fieldNames.
 */
package com.jalridor.checkout.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.l_2
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.jalridor.address.entities.data.AddressFormResponse
import com.jalridor.address.entities.data.FormItemResponse
import com.jalridor.address.entities.data.FormItemType
import com.jalridor.android.R
import pf.AddressTextWatcher
import pf.DropdownItemClickListener
import pf.DropdownSpec

class AddressFormView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    /**
     * Dimensions are read once at construction: spacingNormal becomes each row's top margin and
     * editTextHeight the fixed height of every input.
     */
    private val spacingNormal: Int = resources.getDimensionPixelSize(R.dimen.spacing_normal_200)
    private val editTextHeight: Int =
        resources.getDimensionPixelSize(R.dimen.height_edit_text_normal_100)
    private val labelColor: Int = ContextCompat.getColor(context, R.color.grey_bluish)
    private val labelTextSize: Float = resources.getDimension(R.dimen.text_size_subtitle_3)
    /**
     * Every added field in insertion order; getData iterates it, addFormItems checks it so a name
     * is never added twice, and each view's tag must be a String because getData casts it.
     */
    private val fieldViews = mutableListOf<View>()
    /**
     * Tags of dependent dropdowns that are currently disabled, kept without duplicates; getData
     * leaves these out of its result.
     */
    private val disabledTags = mutableListOf<String>()
    /**
     * One spec per dropdown created with dependents, looked up by key on item click and in
     * fillValues.
     */
    private val dropdowns = mutableListOf<DropdownSpec>()
    private val itemClickListener = DropdownItemClickListener(this)
    private val textWatcher = AddressTextWatcher(this)
    /**
     * Only fieldNames is read, by getQueryString; while null the query string is empty.
     */
    var form: AddressFormResponse? = null
    var onChangeListener: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL

        // Sample layout shown in the IDE preview.
        if (isInEditMode) {
            addLabel("addressType", "Direccion de entrega", addRow())

            addDropdown("addressType", emptyList(), addRow(), null, null, null)
            addInput("addressType", "", addRow())

            val rowFeature = addRow()
            addInput("addressNumber", "", rowFeature)
            addLabel("addressNumber", "#", rowFeature)

            addInput("addressFeatureOne", "", rowFeature)
            addLabel("addressNumber", "-", rowFeature)

            addInput("addressFeatureTwo", "", rowFeature)
        }
    }

    /**
     * Runs only the dependent logic when the dropdown was built with dependents: the chosen text
     * is looked up in its spec, and a hit enables the dependent field with those choices and empty
     * text, while a miss clears and disables it. The click is always passed on to
     * itemClickListener afterwards.
     */
    private fun onDropdownItemClick(
            dependents: List<List<FormItemResponse>>?,
            adapter: ArrayAdapter<String>,
            key: String,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
    ) {
        if (dependents != null) {
            val currentDropdown = dropdowns.firstOrNull { it.key == key }
            // Falls back to the captured adapter when parent is null or yields null; a null item
            // becomes the text "null", which misses the map.
            val text = "${parent?.getItemAtPosition(position) ?: adapter.getItem(position)}"
            val dependentValues = currentDropdown?.dependents?.get(text)
            if (currentDropdown == null || dependentValues == null) {
                setItemDisabled(currentDropdown)
            } else {
                selectDropdownValue(dependentValues, currentDropdown, "")
            }
        }
        itemClickListener.onItemClick(parent, view, position, id)
    }

    /**
     * Only the first field whose tag equals the spec's tag is cleared, disabled and given the grey
     * row background; a null spec does nothing.
     */
    private fun setItemDisabled(currentDropdown: DropdownSpec?) {
        if (currentDropdown == null) return
        val textInput = fieldViews.firstOrNull { fv ->
            fv.tag == currentDropdown.tag
        } as? TextInputLayout
        textInput?.let {
            it.editText?.setText("")
            it.isEnabled = false
            (it.parent as LinearLayout).setBackgroundResource(R.drawable.bg_round_corners_fill_grey_pale_dark)
        }
        if (!disabledTags.contains(currentDropdown.tag)) {
            disabledTags.add(currentDropdown.tag)
        }
    }

    /**
     * With dependents, the spec tag is the name of the first item with a non-null key across all
     * lists (first throws if there is none). The map goes from each keyed item's key to its
     * choices, so for items keyed "Calle" and "Carrera" it has two entries, and a repeated key
     * keeps the last choices.
     */
    fun addDropdown(
            key: String,
            items: List<String>,
            row: LinearLayout,
            hint: String? = null,
            dependents: List<List<FormItemResponse>>? = null,
            tag: String? = null
    ) {
        val adapter = ArrayAdapter(context, R.layout.dropdown_menu_popup_item, items)
        adapter.setDropDownViewResource(R.layout.dropdown_menu_popup_item)
        val dView = inflate(context, R.layout.view_address_form_spinner, null) as TextInputLayout
        val autoCompleteTextView = dView.editText as AutoCompleteTextView
        dView.tag = key
        dependents?.let {
            val allItems = it.flatten()
            val tag2 = allItems.first { i -> i.key != null }.name
            dropdowns.add(
                    DropdownSpec(
                            key = key,
                            tag = tag2,
                            selected = items,
                            dependents = allItems.filter { i -> i.key != null }
                                    .map { i -> Pair(i.key!!, i.choices) }.toMap()
                    )
            )
        }

        row.addView(
            dView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            })
        fieldViews.add(dView)

        // A non-null tag marks a dropdown added as a dependent: it starts disabled and without an
        // adapter until selectDropdownValue attaches choices. This step must follow row.addView,
        // because only then is dView.parent the row.
        if (tag != null) {
            dView.isEnabled = false
            (dView.parent as LinearLayout).setBackgroundResource(R.drawable.bg_round_corners_fill_grey_pale_dark)
        } else {
            autoCompleteTextView.setAdapter(adapter)
        }

        if (!hint.isNullOrEmpty()) {
            autoCompleteTextView.hint = hint
        }

        // The listener captures the adapter built from the initial items, used when parent gives
        // no item.
        autoCompleteTextView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    onDropdownItemClick(dependents, adapter, key, parent, view, position, id)
                }

        // Each dependents list gets its own new row below this one, and this key is passed as tag
        // so those dropdowns start disabled.
        dependents?.forEach {
            addFormItems(it, addRow(), key)
        }
    }

    /**
     * Every input shares the single textWatcher and gets a generated view id.
     */
    fun addInput(key: String, hint: String?, row: LinearLayout) {
        val input =
                inflate(context, R.layout.view_address_form_input, null) as TextInputLayout
        input.id = View.generateViewId()
        input.tag = key
        input.editText?.apply {
            setSingleLine()
            this.hint = hint
            addTextChangedListener(textWatcher)
        }

        row.addView(
            input, LinearLayout.LayoutParams(0, editTextHeight).apply {
                weight = 1f
            })
        fieldViews.add(input)
    }

    fun addLabel(key: String, label: String, row: LinearLayout) {
        val txtLabel = inflate(context, R.layout.view_address_form_label, null) as AppCompatTextView
        // One-character labels such as "#" or "-" are centred, since they act as separators
        // between inputs.
        if (label.length == 1) {
            txtLabel.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        }
        txtLabel.text = label
        txtLabel.tag = key
        txtLabel.setTextColor(labelColor)
        txtLabel.setTypeface(txtLabel.typeface, Typeface.BOLD)
        txtLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)

        row.addView(
            txtLabel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                // Half the weight of a field, so in the row input, label, input the widths split
                // 2/5, 1/5, 2/5.
                weight = 0.5f
            })
        fieldViews.add(txtLabel)
    }

    fun addRow(): LinearLayout {
        val row = LinearLayout(context).apply {
            orientation = HORIZONTAL
            val params = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, spacingNormal, 0, 0)

            layoutParams = params
        }
        // Rows are appended at the bottom, so they appear in call order.
        addView(row)

        return row
    }

    /**
     * Each key is matched with findViewWithTag, which finds only the first view with that tag.
     * After a dropdown's text is set, its dependent field is enabled with the choices for
     * entry.value and preset to data[spec.tag], or disabled when that value is missing or blank or
     * entry.value has no dependents.
     */
    fun fillValues(data: Map<String, String>) {
        data.forEach { entry ->
            when (val foundFormItem = findViewWithTag<View>(entry.key)) {
                is TextInputLayout -> {
                    // Passing false sets the text without running the dropdown's filter.
                    if (foundFormItem.editText is AutoCompleteTextView) {
                        (foundFormItem.editText as AutoCompleteTextView).setText(entry.value, false)
                    } else {
                        foundFormItem.editText?.setText(entry.value)
                    }
                }
                is l_2 -> foundFormItem.setText(entry.value)
            }
            dropdowns.find { dr -> dr.key == entry.key }?.let {
                val tagValue = data[it.tag]
                val values = it.dependents[entry.value]
                if (tagValue == null || tagValue.isBlank() || values == null) {
                    setItemDisabled(it)
                } else {
                    selectDropdownValue(values, it, tagValue)
                }
            }
        }
    }

    /**
     * All items share the given row; names already present are skipped, and item types other than
     * the three listed add nothing.
     */
    fun addFormItems(formItems: List<FormItemResponse>, row: LinearLayout, tag: String?) {
        formItems.forEach { item ->
            if (fieldViews.none { fv -> fv.tag == item.name }) {
                when (item.type) {
                    FormItemType.DROPDOWN -> addDropdown(
                            item.name,
                            item.choices,
                            row,
                            item.hint,
                            item.dependents,
                            tag
                    )
                    FormItemType.LABEL -> addLabel(item.name, item.label, row)
                    FormItemType.INPUT -> addInput(item.name, item.hint, row)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Inputs give their edit text or "" when there is none, labels give their shown text; if two
     * fields share a tag, toMap keeps the later one.
     */
    fun getData(): Map<String, String> {
        val values = mutableListOf<Pair<String, String>>()
        for (fv in fieldViews) {
            val tag = fv.tag as String
            if (disabledTags.contains(tag)) continue
            when (fv) {
                is TextInputLayout -> {
                    val text = fv.editText?.text?.toString() ?: ""
                    values.add(Pair(tag, text))
                }
                is AppCompatTextView -> {
                    values.add(Pair(tag, fv.text.toString()))
                }
            }
        }

        return values.toMap()
    }

    /**
     * With fieldNames ["addressType", "addressNumber"] and values "Calle" and "10" this returns
     * "Calle 10"; names absent from getData, such as disabled ones, are skipped, and trim drops
     * the trailing space.
     */
    fun getQueryString(): String {
        val formData = getData()
        val data = StringBuilder()
        form?.fieldNames?.forEach { name ->
            formData[name]?.let { value ->
                data.append(value)
                data.append(" ")
            }
        }

        return data.toString().trim()
    }

    /**
     * Gives the first field tagged with the spec's tag a fresh adapter over dependentValues, sets
     * the initial text without filtering, enables it and removes the grey background. The tag
     * leaves disabledTags even when no field matches, so getData includes it again.
     */
    fun selectDropdownValue(dependentValues: List<String>, currentDropdown: DropdownSpec, dependentInitialValue: String?) {
        val adapter = ArrayAdapter(
                context,
                R.layout.dropdown_menu_popup_item,
                dependentValues
        )
        adapter.setDropDownViewResource(R.layout.dropdown_menu_popup_item)
        fieldViews.firstOrNull { fv ->
            fv.tag == currentDropdown.tag
        }?.let {
            val textInput = it as? TextInputLayout
            val et = textInput?.editText as AutoCompleteTextView
            et.setAdapter(adapter)
            et.setText(dependentInitialValue, false)
            textInput.isEnabled = true
            (it.parent as LinearLayout).background = null
        }
        disabledTags.remove(currentDropdown.tag)
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
