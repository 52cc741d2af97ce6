/*
 * Wraps another Drawable and draws it at its intrinsic size, scaled by a factor that
 * ScaleCalculator picks for the given ScaleType and centred in this drawable's bounds.
 * onBoundsChange computes the offset and scale and stores them in three fields, and draw() later
 * applies them as a canvas transform, so bounds must be set before drawing gives a placed result.
 * Invalidation and scheduling requests from the inner drawable pass through this wrapper. Alpha,
 * tint, colour filter, level, state and animation calls are delegated to the inner drawable.
 */
package ui.drawable

import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.content.res.ColorStateList
import h5.ScaleType
import x4.ScaleCalculator
import qp.RoundingUtils

internal class ScaledDrawable(
    val drawable: Drawable,
    val scaleType: ScaleType) : Drawable(), Drawable.Callback, Animatable {
  /**
   * These start as an identity transform and are rewritten on every bounds change.
   */
  private var offsetX = 0f
  private var offsetY = 0f
  private var scale = 1f
  init {
    // Registers as the inner drawable's callback, so its invalidate and schedule requests reach
    // the overrides below and go on to this drawable's own callback.
    drawable.callback = this
  }

  override fun draw(canvas: Canvas) {
    // restoreToCount in finally undoes the translate and scale even if the inner draw throws,
    // leaving the caller's canvas unchanged.
    val save = canvas.save()
    try {
      canvas.translate(offsetX, offsetY)
      canvas.scale(scale, scale)
      drawable.draw(canvas)
    } finally {
      canvas.restoreToCount(save)
    }
  }

  override fun onBoundsChange(bounds: Rect) {
    val resourceWidth = drawable.intrinsicWidth
    val resourceHeight = drawable.intrinsicHeight
    // Without a positive intrinsic size there is nothing to scale from, so the inner drawable
    // fills the bounds with no transform.
    if (resourceWidth <= 0 || resourceHeight <= 0) {
      drawable.bounds = bounds
      offsetX = 0f
      offsetY = 0f
      scale = 1f
      return
    }
    // Keep the wrapped drawable at its intrinsic size, centered in the area; scaling happens in draw().
    val areaWidth = bounds.width()
    val areaHeight = bounds.height()
    // This local shadows the field, which is why the field is assigned through this.scale below.
    val scale = ScaleCalculator.computeScale(resourceWidth, resourceHeight, areaWidth, areaHeight, scaleType)
    // Example: bounds (10, 20, 210, 120) give a 200×100 area. A 50×50 drawable with a computed
    // scale of 2 covers 100×100, so dx = 50, dy = 0, and the offsets become 60 and 20.
    val dx = RoundingUtils.roundToInt((areaWidth - resourceWidth * scale) / 2.0)
    val dy = RoundingUtils.roundToInt((areaHeight - resourceHeight * scale) / 2.0)
    val dstBounds = Rect(0, 0, resourceWidth, resourceHeight)
    drawable.bounds = dstBounds
    // dstBounds start at the origin, so the area's top-left corner and the centring offset are
    // applied as a canvas translation in draw().
    offsetX = (bounds.left + dx).toFloat()
    offsetY = (bounds.top + dy).toFloat()
    this.scale = scale.toFloat()
  }

  override fun invalidateDrawable(who: Drawable) {
    invalidateSelf()
  }

  /**
   * Reports false when the inner drawable is not Animatable, and start and stop then do nothing.
   */
  override fun isRunning(): Boolean = drawable is Animatable && drawable.isRunning()

  override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
    scheduleSelf(what, `when`)
  }

  override fun unscheduleDrawable(who: Drawable, what: Runnable) {
    unscheduleSelf(what)
  }

  override fun getAlpha(): Int = drawable.alpha

  override fun getColorFilter(): ColorFilter? = drawable.colorFilter

  override fun getIntrinsicHeight(): Int = drawable.intrinsicHeight

  override fun getIntrinsicWidth(): Int = drawable.intrinsicWidth

  override fun getOpacity(): Int = drawable.opacity

  override fun onLevelChange(level: Int): Boolean = drawable.setLevel(level)

  /**
   * Returns the inner drawable's result, which tells the framework whether the state change
   * altered its appearance.
   */
  override fun onStateChange(state: IntArray): Boolean = drawable.setState(state)

  override fun setAlpha(alpha: Int) {
    drawable.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    drawable.colorFilter = colorFilter
  }

  override fun setTint(tintColor: Int) {
    drawable.setTint(tintColor)
  }

  override fun setTintBlendMode(blendMode: BlendMode?) {
    drawable.setTintBlendMode(blendMode)
  }

  override fun setTintList(tint: ColorStateList?) {
    drawable.setTintList(tint)
  }

  override fun setTintMode(tintMode: PorterDuff.Mode?) {
    drawable.setTintMode(tintMode)
  }

  override fun start() {
    if (drawable is Animatable) drawable.start()
  }

  override fun stop() {
    if (drawable is Animatable) drawable.stop()
  }
}
