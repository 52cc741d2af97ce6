package widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * The radio button the stockout rows list a product's actions with; its text may span a title
 * and a subtitle line.
 */
class RadioButtonView(context: Context, attrs: AttributeSet?) : MaterialRadioButton(context, attrs)
