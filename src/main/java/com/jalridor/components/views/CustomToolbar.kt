/*
 * Wraps an inflated Toolbar and a container under it, managing title, subtitle, menu, back arrow,
 * one extra view inside the toolbar and one in the container, with a white-and-navy default scheme
 * and an aquamarine-and-white inverted one. The menu id and the navigation icon decide the
 * toolbar's side padding in updatePadding, which most setters call. isInverted is remembered so a
 * back arrow set later gets the matching tint.
 */
package com.jalridor.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.jalridor.android.R
import databinding.CustomToolbarBinding

class CustomToolbar constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val toolbar: Toolbar
    private var topView: View? = null
    private var bottomView: View? = null
    private var isInverted = false
    /**
     * -1 means no menu; setToolbarMenu stores the resource id here before updatePadding tests it.
     */
    var toolbarMenuId = -1
    private val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spacing_normal_600)

    private val bottomContainer: LinearLayout

    init {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // attachToRoot is true, so the inflated views become children of this view.
        val binding = CustomToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        toolbar = binding.toolbarCustom
        bottomContainer = binding.linearLayout
        setBackgroundResource(R.color.white)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar)

        // Attribute index 0, default false, decides whether the back arrow shows from the start.
        setBackButton(typedArray.getBoolean(0, false))
        // Runs after setBackButton so any arrow ends up navy and isInverted starts false.
        applyDefaultStyle()
        typedArray.recycle()
    }

    fun setToolbarMenu(menu: Int) {
        toolbar.apply {
            // Clearing first keeps a second call from adding its items to the previous menu.
            getMenu().clear()
            inflateMenu(menu)
            toolbarMenuId = menu
            updatePadding()
        }
    }

    fun applyInvertedStyle() {
        isInverted = true
        updatePadding()
        setBackgroundResource(R.color.aquamarine)
        toolbar.apply {
            setTitleTextColor(ContextCompat.getColor(this@CustomToolbar.context, R.color.white))
            // Only the current icon is tinted; setBackButton reads isInverted to tint an icon
            // added later.
            navigationIcon?.setTint(ContextCompat.getColor(this@CustomToolbar.context, android.R.color.white))
        }
        invalidate()
        requestLayout()
    }

    fun applyDefaultStyle() {
        isInverted = false
        updatePadding()
        setBackgroundResource(R.color.white)
        toolbar.apply {
            setTitleTextColor(ContextCompat.getColor(this@CustomToolbar.context, R.color.blue_navy))
            navigationIcon?.setTint(ContextCompat.getColor(this@CustomToolbar.context, R.color.blue_navy))
        }
        invalidate()
        requestLayout()
    }

    fun setBackButtonListener(listener: () -> Unit) {
        toolbar.setNavigationOnClickListener {
            listener.invoke()
        }
    }

    fun setBottomView(bottomView: View) {
        // The previous bottom view is removed first, so the container holds one view set through
        // here.
        bottomContainer.removeView(this.bottomView)
        this.bottomView = bottomView
        bottomView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.height_toolbar_views_normal_100)
        )
            .apply {
                setMargins(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_normal_600),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_small_800),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_normal_600),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_small_800)
                )
            }
        bottomContainer.addView(bottomView)
    }

    fun setSubtitle(subtitle: String?) {
        updatePadding()
        toolbar.apply {
            setSubtitle(subtitle ?: "")
        }
    }

    fun setTitle(@StringRes title: Int?) {
        updatePadding()
        toolbar.setTitle(title?.let { context.getString(it) }.orEmpty())
    }

    fun setTitle(title: String?) {
        updatePadding()
        toolbar.setTitle(title.orEmpty())
    }

    fun setTopView(topView: View) {
        // Removes the previous top view, so the toolbar holds at most one view added through here.
        toolbar.removeView(this.topView)
        updatePadding()
        this.topView = topView
        topView.layoutParams = Toolbar.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.height_toolbar_views_normal_100)
        ).apply {
            gravity = Gravity.START
        }
        toolbar.addView(topView)
    }

    fun setOnMenuItemClickListener(listener: Toolbar.OnMenuItemClickListener) {
        toolbar.setOnMenuItemClickListener(listener)
    }

    /**
     * Shows the back arrow as the navigation icon; setBackButtonListener says what it does.
     */
    fun showBackButton() = setBackButton(true)

    private fun setBackButton(showBack: Boolean) {
        updatePadding()
        toolbar.navigationIcon = if (showBack) ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_black_24dp) else null
        // White when inverted, navy otherwise; with showBack false the icon is null and nothing is
        // tinted.
        toolbar.navigationIcon?.setTint(ContextCompat.getColor(context, if (isInverted) android.R.color.white else R.color.blue_navy))
    }

    /**
     * Left padding is dropped when a navigation icon is set and right padding when a menu id is
     * set; for example, a menu without an icon gives horizontalPadding on the left and 0 on the
     * right, and both give 0 on each side.
     */
    fun updatePadding() {
        when {
            toolbarMenuId != -1 && toolbar.navigationIcon != null -> toolbar.setPadding(0, 0, 0, 0)

            toolbar.navigationIcon != null -> toolbar.setPadding(0, 0, horizontalPadding, 0)

            toolbarMenuId != -1 -> toolbar.setPadding(horizontalPadding, 0, 0, 0)

            else -> toolbar.setPadding(
                horizontalPadding, 0, horizontalPadding, 0
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
