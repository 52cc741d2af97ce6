/*
 * Adds two fields to a material auto-complete field, a typed selected item and a click listener,
 * which this class never reads or sets.
 */
package com.jalridor.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.MaterialAutoCompleteTextView

class MuniAutoCompleteTextView<T : Any> constructor(
    context: Context, attributeSet: AttributeSet?
) : MaterialAutoCompleteTextView(context, attributeSet) {
    
    var selectedItem: T? = null
    var itemSelectedListener: View.OnClickListener? = null
}
