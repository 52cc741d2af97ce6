/*
 * Builds an address form at runtime as a vertical stack of horizontal rows of labels, text inputs
 * and dropdowns described by an AddressFormResponse. setFormResponse clears the shared lists and
 * rebuilds the rows through addFormItems, which sends each item to addLabel, addInput or
 * addDropdown. Dropdowns with nested rows record a map from parent option to child options in
 * dropdownEntries. Picking a parent option, or calling setData, then refills and enables the
 * dependent dropdown through updateDropdown, or clears and disables it through setItemDisabled,
 * which records its key in disabledKeys. getData and queryString read values back by each view's
 * tag and skip disabled keys.
 */
package com.jalridor.address.view

import app.ui.actions.setDebouncedClickListener
import dialog.DialogDismissListener
import dialog.ItemClickListener as ItemClickHandler
import dialog.OptionParentItem
import dialog.AddressTextWatcher as TextChangeWatcher
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.jalridor.address.entities.data.AddressFormResponse
import com.jalridor.address.entities.data.FormItemResponse
import com.jalridor.android.R
import geo.FieldKind

/**
 * The two-argument constructor lets the view be inflated from XML; DEFAULT_FLAG is passed as the
 * default style attribute.
 */
class AddressFormView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_FLAG) {
    private val rowMarginTop = resources.getDimensionPixelSize(R.dimen.spacing_normal_200)
    private val inputHeight = resources.getDimensionPixelSize(R.dimen.height_edit_text_normal_100)
    private val labelColor = ContextCompat.getColor(context, R.color.grey_bluish)
    private val labelTextSize = resources.getDimension(R.dimen.text_size_subtitle_3)

    /**
     * Holds every label, input and dropdown in creation order, tagged with its item key;
     * addFormItems checks this list so that a key already shown is not built twice.
     */
    private val fieldViews: MutableList<View> = mutableListOf()
    /**
     * Holds keys of dependent dropdowns that are currently cleared and disabled; getData leaves
     * them out, and updateDropdown removes a key once its child is enabled again.
     */
    private val disabledKeys: MutableList<String> = mutableListOf()
    /**
     * Has one entry per dropdown with nested rows, holding its key, the key of its dependent child
     * and the child options for each parent option.
     */
    private val dropdownEntries: MutableList<OptionParentItem> = mutableListOf()
    private val itemClickListener = ItemClickHandler(this, 0)
    private val textWatcher = TextChangeWatcher(this)
    var onChangeListener: ((value: String) -> Unit)? = null

    /** Sets onChangeListener; the checkout state observer attaches its handler through this. */
    @JvmName("attachOnChangeListener")
    fun setOnChangeListener(listener: (value: String) -> Unit) {
        onChangeListener = listener
    }
    var formResponse: AddressFormResponse? = null

    init {
        orientation = VERTICAL
        // These sample rows appear only in the layout editor preview; at runtime the form stays
        // empty until setFormResponse is called.
        if (isInEditMode) {
            addLabel("addressType", "Direccion de entrega", createRow())

            val dropdownRow = createRow()
            addDropdown("addressType", emptyList(), dropdownRow, null, null, null, true)

            val noteRow = createRow()
            addInput("addressType", "", noteRow, true)

            val inputRow = createRow()
            addInput("addressNumber", "", inputRow, true)
            addLabel("addressNumber", "#", inputRow)
            addInput("addressFeatureOne", "", inputRow, true)
            addLabel("addressNumber", "-", inputRow)
            addInput("addressFeatureTwo", "", inputRow, true)
        }
    }

    /**
     * Create row label view
     */
    private fun addLabel(key: String, label: String, container: LinearLayout) {
        val textView = View.inflate(
            context, R.layout.view_address_form_label, null
        ) as AppCompatTextView
        // One-character labels, such as the "#" and "-" separators in the preview row, are centred
        // between the inputs on either side.
        if (label.length == 1) {
            textView.gravity = Gravity.CENTER
        }
        textView.text = label
        textView.tag = key
        textView.setTextColor(labelColor)
        textView.setTypeface(textView.typeface, Typeface.BOLD)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)

        val params = LinearLayout.LayoutParams(
            0,
            LayoutParams.MATCH_PARENT
        )
        // A label gets half the weight of an input, so in a row of input, label, input the label
        // takes 0.5 of 2.5, a fifth of the width.
        params.weight = 0.5f
        container.addView(textView, params)

        fieldViews.add(textView)
    }

    private fun addInput(key: String, hint: String, container: LinearLayout, isEnabled: Boolean) {
        val textField = View.inflate(
            context, R.layout.view_address_form_input, null
        ) as TextInputLayout
        textField.id = View.generateViewId()
        textField.tag = key
        textField.editText?.let { editText ->
            editText.setSingleLine()
            editText.hint = hint
            // Every input shares this one watcher instance.
            editText.addTextChangedListener(textWatcher)
        }
        // A disabled input becomes tap-only and shows the alert dialog instead of opening for
        // editing.
        configureEditText(
            textField.editText, isEnabled
        )

        val params = LinearLayout.LayoutParams(
            0, inputHeight
        )
        params.weight = 1f

        container.addView(textField, params)

        fieldViews.add(textField)
    }

    private fun addDropdown(
        key: String,
        options: List<String>,
        container: LinearLayout,
        hint: String?,
        subTree: List<List<FormItemResponse>>?,
        parentKey: String?,
        isEnabled: Boolean
    ) {
        val hasHint = !hint.isNullOrEmpty()
        val adapter = ArrayAdapter(
            context, R.layout.dropdown_menu_popup_item, options
        )
        adapter.setDropDownViewResource(R.layout.dropdown_menu_popup_item)

        val dropdown = View.inflate(
            context, R.layout.view_address_form_spinner, null
        ) as TextInputLayout
        val autoCompleteTextView = (dropdown.editText as AutoCompleteTextView)
        dropdown.tag = key

        // For a dropdown with nested rows, at least one nested item must name a parent, or first
        // throws NoSuchElementException. Only the first such item's key becomes the child key. If
        // two nested items name the same parent option, associateBy keeps the options of the last
        // one.
        subTree?.let {
            // The first nested item that depends on a parent option is the dependent dropdown
            val childItem = it.flatten().first {
                it.parent != null
            }
            val childKey = childItem.key
            val children = it.flatten().filter {
                it.parent != null
            }.associateBy({
                it.parent!!
            }, {
                it.options
            })
            dropdownEntries.add(
                OptionParentItem(
                    key, childKey, options, children
                )
            )
        }

        container.addView(
            dropdown, LinearLayout.LayoutParams(
                0, LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            })
        fieldViews.add(dropdown)
        // A root dropdown gets its options at once. A dependent one, with parentKey set, starts
        // disabled and its whole row is greyed until a parent option is picked; dropdown.parent is
        // the row passed in, because addView ran above.
        if (isEnabled) {
            if (parentKey == null) {
                autoCompleteTextView.setAdapter(adapter)
            } else {
                dropdown.isEnabled = false
                (dropdown.parent as LinearLayout).setBackgroundResource(R.drawable.bg_round_corners_fill_grey_pale_dark)
            }
        } else {
            // In a disabled form no adapter is attached, so the dropdown never lists options.
            configureEditText(autoCompleteTextView, false)
        }

        if (hasHint) {
            autoCompleteTextView.setHint(hint)
        }

        // For a dropdown with nested rows, the picked option's text is looked up in its child map.
        // On a match, updateDropdown gives the child those options with an empty value; with no
        // match, the child is cleared and disabled. The text comes from the adapter view, or from
        // this dropdown's own adapter if that is null.
        autoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            subTree?.let {
                val parentItem = dropdownEntries.find { parentItem ->
                    parentItem.key == key
                }
                val optionChanged = (parent?.getItemAtPosition(position) ?: adapter.getItem(position)).toString()
                val optionChildren = parentItem?.subOptions?.get(optionChanged)
                if (parentItem == null || optionChildren == null) {
                    setItemDisabled(parentItem)
                } else {
                    updateDropdown(optionChildren, parentItem, "")
                }
            }
            itemClickListener.onItemClick(parent, view, position, id)
        }

        // Nested rows are added as new rows after this dropdown's row, with this key as parentKey
        // so that their dropdowns start disabled; they always use the default isEnabled of true.
        subTree?.let {
            it.forEach { row ->
                val subContainer = createRow()
                addFormItems(row, subContainer, key)
            }
        }
    }

    private fun addFormItems(
        items: List<FormItemResponse>,
        container: LinearLayout,
        parentKey: String? = null,
        isEnabled: Boolean = true
    ) {
        // An item whose key already has a view is skipped, so a key repeated across rows or nested
        // trees is built only once; types other than the three handled are ignored.
        items.forEach { item ->
            if (!fieldViews.any { e ->
                    e.tag == item.key
                }) {
                when (item.type) {
                    FieldKind.DROPDOWN -> addDropdown(
                        item.key,
                        item.options,
                        container,
                        item.placeholder,
                        item.children,
                        parentKey,
                        isEnabled
                    )
                    FieldKind.LABEL -> addLabel(item.key, item.value, container)
                    FieldKind.INPUT -> addInput(
                        item.key, item.placeholder, container, isEnabled
                    )
                    else -> Unit
                }
            }
        }
    }

    private fun setItemDisabled(parentItem: OptionParentItem?) {
        parentItem?.let {
            // Only a TextInputLayout child is cleared and disabled, but the key is recorded in
            // every case, so getData leaves it out even when no view matched.
            val disabledView =
                fieldViews.find { view ->
                    view.tag == parentItem.childKey
                }
            if (disabledView is TextInputLayout) {
                disabledView.editText?.setText("")
                disabledView.isEnabled = false
                (disabledView.parent as LinearLayout).setBackgroundResource(
                    R.drawable.bg_round_corners_fill_grey_pale_dark
                )
            }
            if (!disabledKeys.contains(parentItem.childKey)) disabledKeys.add(parentItem.childKey)
        }
    }

    /**
     * Each row is added to this view at once, so rows appear in call order, each with rowMarginTop
     * above it.
     */
    private fun createRow(): LinearLayout {
        val container = LinearLayout(context)
        container.orientation = HORIZONTAL

        val layout = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        layout.setMargins(0, rowMarginTop, 0, 0)
        container.layoutParams = layout
        addView(container)
        return container
    }

    /**
     * Values are matched to views by tag; dropdown text is set with filtering off so the
     * suggestion list does not open.
     */
    fun setData(data: Map<String, String>) {
        data.forEach { item ->
            val view = findViewWithTag<View>(item.key)
            if (view is TextInputLayout && view.editText is AutoCompleteTextView) {
                (view.editText as AutoCompleteTextView).setText(
                    item.value, false
                )
            } else if (view is TextInputLayout) {
                view.editText?.setText(item.value)
            } else if (view is AppCompatTextView) {
                view.setText(item.value)
            }
            // This runs only when item.key belongs to a dropdown that has dependents. The child is
            // enabled and filled only if data also holds a non-blank value for the child key and
            // the parent value is one of the known options; otherwise it is cleared and disabled.
            // For example, a parent value with an empty child value disables the child.
            if (dropdownEntries.find { dropdownEntries.any { e -> e.key == item.key } } != null) {
                val parent = dropdownEntries.firstOrNull {
                    it.key == item.key
                }
                val value = data[item.key]
                val subTree = dropdownEntries.firstOrNull {
                    it.key == item.key
                }
                val children = data[parent?.childKey]
                val optionChildren = subTree?.subOptions?.get(value)
                if (parent == null || children.isNullOrBlank() || optionChildren == null) {
                    setItemDisabled(parent)
                } else {
                    updateDropdown(
                        optionChildren, parent, children
                    )
                }
            }
        }
    }

    // Values of disabled fields are left out
    fun getData() = fieldViews.mapNotNull { view ->
        val isValid = !disabledKeys.contains(view.tag as String)
        // The tag is cast to String; every add method sets a String key. If a label and an input
        // share a key, toMap keeps the value of the later view.
        when {
            view is TextInputLayout && isValid -> {
                (view.tag as String) to (view.editText?.text?.toString() ?: "")
            }
            view is AppCompatTextView && isValid -> {
                (view.tag as String) to (view.text.toString())
            }
            else -> {
                null
            }
        }
    }.toMap()

    /**
     * Joins the values in geolocationQueryStructure order, each followed by a space, and skips
     * keys with no entry. A present but empty value still adds a space, so two spaces can appear
     * inside, and trim removes only the ends. With no formResponse or no structure the result is
     * "".
     */
    val queryString: String
        get() {
            val data = getData()

            val queryParts = StringBuilder()

            formResponse?.let {
                it.geolocationQueryStructure?.let { item ->
                    item.forEach { structItem ->
                        data[structItem]?.let { value ->
                            queryParts.append(value)
                            queryParts.append(" ")
                        }
                    }
                }
            }

            return queryParts.toString().trim()
        }

    private fun updateDropdown(
        options: List<String?>, parentItem: OptionParentItem, parentValue: String?
    ) {
        // The parent's focusability shows whether the form was built editable, because only
        // configureEditText(false) turns it off. The child is always enabled again. An editable
        // child gets the new adapter, the value with filtering off and a cleared row background;
        // otherwise it becomes tap-only with the alert.
        val dropdown = findViewWithTag<View>(parentItem.key) as? TextInputLayout
        val adapter = ArrayAdapter(
            context, R.layout.dropdown_menu_popup_item, options
        )
        adapter.setDropDownViewResource(R.layout.dropdown_menu_popup_item)
        fieldViews.find {
            it.tag == parentItem.childKey
        }?.let {
            (it as? TextInputLayout)?.isEnabled = true
            val editText = (it as? TextInputLayout)?.editText
            editText?.isEnabled = true
            // The child only becomes selectable when the parent dropdown itself is editable
            if (dropdown?.editText?.isFocusableInTouchMode == true) {
                (editText as AutoCompleteTextView).setAdapter(adapter)
                editText.setText(
                    parentValue, false
                )
                ((it.parent) as LinearLayout).background = null
            } else {
                configureEditText(
                    editText, false
                )
            }
        }
        // Removing the key lets getData return the child's value again.
        disabledKeys.remove(parentItem.childKey)
    }

    internal fun setFormResponse(formResponse: AddressFormResponse, isEnable: Boolean) {
        // The form is rebuilt only when the response differs from the current one, so calling
        // again with an equal response keeps the entered values. All three lists are cleared
        // first, because addFormItems skips keys already in fieldViews and getData skips
        // disabledKeys. isEnable is passed negated, so true builds every field disabled.
        if (this.formResponse != formResponse) {
            this.formResponse = formResponse
            removeAllViews()
            fieldViews.clear()
            disabledKeys.clear()
            dropdownEntries.clear()
            formResponse.rows.forEach { row ->
                addFormItems(row, createRow(), null, !isEnable)
            }
        }
    }

    private fun configureEditText(
        editText: EditText?, isEnable: Boolean
    ) {
        // Does nothing for enabled fields. A disabled field loses touch focus, so no keyboard
        // opens, and a debounced tap shows an alert built from the address_form_view_dialog_alert
        // strings, whose positive button uses DialogDismissListener.addressForm.
        if (isEnable) return
        editText?.isFocusableInTouchMode = false
        editText?.setDebouncedClickListener {
            val title = resources.getString(R.string.address_form_view_dialog_alert_title)
            val content = resources.getString(R.string.address_form_view_dialog_alert_message)
            val action =
                resources.getString(R.string.address_form_view_dialog_alert_primary_action)

            val builder = AlertDialog.Builder(
                context, R.style.CustomAlertDialog
            )
            builder.setTitle(title)
            builder.setMessage(content)
            builder.setPositiveButton(action, DialogDismissListener.addressForm)
            builder.show()
        }
        editText?.setBackgroundResource(
            R.drawable.bg_round_corners_fill_grey_pale_dark
        )
    }

    companion object {
        /**
         * The value 0 is passed as defStyleAttr, so no default style attribute is applied.
         */
        const val DEFAULT_FLAG = 0
    }
}
