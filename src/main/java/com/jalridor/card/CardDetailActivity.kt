/*
 * Shows the card step on its own, outside the wizard. It inflates the shared card form layout,
 * shows the close button, hides the progress bar and toolbar arrow, and hosts one CardFragment. Of
 * the fragment callbacks, only navigateBack acts: it closes this screen and starts the intent
 * built by the injected openUpdateProfileAction.
 */
package com.jalridor.card

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import app.binding3.CardFormBinding
import app.ui.profile.CardFragment
import app.ui.profile.CardFragmentListener
import app.ui.util.showFragment
import garleria.BaseHiltActivity
import garleria.ClickRouter
import javax.inject.Inject

class CardDetailActivity : BaseHiltActivity(), CardFragmentListener {

  @Inject
  lateinit var openUpdateProfileAction: () -> Intent

  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    CardFormBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    binding.closeButton.isVisible = true
    binding.progressBar.isVisible = false
    binding.toolbar.navigationIcon = null
    binding.closeButton.setOnClickListener(ClickRouter(this, DEFAULT_CODE))
    // The fragment is added only on first creation. A recreated activity keeps the fragment it
    // already had, so none is added again.
    if (savedInstanceState == null) {
      showFragment(fragment = CardFragment(), false)
    }
  }

  /**
   * The three visibility callbacks and navigateToNext do nothing here, so the chrome set in
   * onCreate stays fixed.
   */
  override fun setBackVisible(visible: Boolean) {}

  override fun setContinueVisible(visible: Boolean) {}

  override fun setShareVisible(visible: Boolean) {}

  override fun navigateToNext() {}

  override fun navigateBack() {
    finish()
    startActivity(openUpdateProfileAction.invoke())
  }

  companion object {
    const val DEFAULT_CODE = 0
  }
}
