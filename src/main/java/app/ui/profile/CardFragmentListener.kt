package app.ui.profile

/**
 * Implemented by the host activity of the card step: the wizard, or the card detail screen, which
 * shows the card alone.
 */
interface CardFragmentListener {
  fun setBackVisible(visible: Boolean)
  fun setContinueVisible(visible: Boolean)
  fun setShareVisible(visible: Boolean)
  fun navigateToNext()
  fun navigateBack()
}
