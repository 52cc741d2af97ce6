/*
 * Gathers view helpers that can be called from Java as static methods of ViewExtensionsKt. They
 * cover visibility, drop-down entries, Glide image loading, debounced clicks and strike-through
 * text.
 */
@file:JvmName("ViewExtensionsKt")

package viewutils

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.ui.actions.setDebouncedClickListener
import com.bumptech.glide.Glide

fun setVisible(view: View, visible: Boolean) {
    // GONE removes the view from layout, so hiding it frees its space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun AutoCompleteTextView.setAdapterEntries(entries: List<Any>, @LayoutRes rowId: Int? = null, @IdRes resId: Int? = null) {
    // A resId of 0 makes ArrayAdapter treat the whole row layout as the TextView.
    setAdapter(ArrayAdapter(this.context, rowId ?: android.R.layout.simple_list_item_1, resId ?: 0, entries))
}

fun loadImage(imageView: ImageView, url: String?, placeHolder: Drawable? = null) {
    Glide.with(imageView.context).load(url).placeholder(placeHolder).into(imageView)
}

fun setOnViewClick(view: View, onClickListener: View.OnClickListener) {
    // Clicks go through the debounced listener, and the original view is passed on as the source.
    view.setDebouncedClickListener {
        onClickListener.onClick(view)
    }
}

fun setStrikeThrough(view: TextView) {
    // OR keeps the existing paint flags and adds strike-through.
    view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
