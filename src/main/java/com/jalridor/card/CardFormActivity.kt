/*
 * Runs a profile card wizard inside one activity. It starts at ExplanationFragment, and each time
 * a step fragment calls back through one of the listener interfaces, it pushes the next step
 * fragment with showFragment. Most of these callbacks first send a CardEvent.ContinueWizard to
 * analytics. All steps share the toolbar arrow, close button and progress bar through
 * setContinueVisible, setBackVisible, setShareVisible and updateProgress. navigateBack returns to
 * the name step. showCompletion reports the step from getCurrentStepName and opens a dialog whose
 * negative button closes the wizard. onSubmit ends the wizard by opening the intent from
 * openProfileAction.
 */
package com.jalridor.card

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding3.CardFormBinding
import cardevents.CardEvent
import app.ui.profile.BirthdayFragment as BirthdayContract
import app.ui.profile.BirthdayPresenter
import app.ui.profile.CardFragment
import app.ui.profile.CardFragmentListener
import app.ui.profile.ChildrenFragment
import app.ui.profile.ChildrenFragmentListener
import app.ui.profile.ExplanationFragment
import app.ui.profile.ExplanationFragmentListener
import app.ui.profile.GenderCallbacks
import app.ui.profile.GenderFragment
import app.ui.profile.GenderFragmentListener
import app.ui.profile.LocationDetailsFragment
import app.ui.profile.LocationDetailsFragmentListener
import app.ui.profile.NameFragment2
import app.ui.profile.PhotoUploadFragment2
import app.ui.profile.PhotoUploadFragmentListener
import app.ui.profile.NameFragmentListener as StepListener
import app.ui.profile.ThankYouFragment2
import app.ui.profile.WorkFragment2
import app.ui.profile.WorkFragmentListener
import com.appsflyer.R
import dialog.DialogDismissListener
import app.ui.util.showFragment
import garleria.BaseHiltCardFormActivity
import garleria.ClickRouter
import javax.inject.Inject
import toolbarnav.NavigationClickListener
import app.analytics.Analytics

class CardFormActivity : BaseHiltCardFormActivity(),
    ExplanationFragmentListener,
    StepListener,
    BirthdayPresenter,
    LocationDetailsFragmentListener,
    PhotoUploadFragmentListener,
    CardFragmentListener,
    GenderFragmentListener,
    ChildrenFragmentListener,
    WorkFragmentListener,
    GenderCallbacks {

  @Inject
  lateinit var openProfileAction: () -> Intent

  @Inject
  lateinit var analytics: Analytics

  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    CardFormBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    // A maximum of 100 makes updateProgress values percentages.
    binding.progressBar.max = 100
    binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 2))
    binding.closeButton.setOnClickListener(ClickRouter(this, 1))

    // Only the first creation adds the first step; a recreated activity gets its steps back from
    // the fragment manager.
    if (savedInstanceState == null) {
      showFragment(fragment = ExplanationFragment(), false)
    }

    // This is tracked on every creation, including recreation, because it sits outside the check
    // above. A missing extras bundle or key passes null as the source.
    val source = intent.extras?.getString("source")
    analytics.track(CardEvent.StartCardEvent(source))
  }

  override fun showBirthDateStep() {
    analytics.track(CardEvent.ContinueWizard("birth-date"))
    showFragment(fragment = LocationDetailsFragment(), true)
  }

  /**
   * Moves on to NameFragment2 without an analytics event, unlike most of the step callbacks.
   */
  override fun onNext() {
    showFragment(fragment = NameFragment2(), true)
  }

  override fun onBack() {
    analytics.track(CardEvent.ContinueWizard("name"))
    showFragment(fragment = BirthdayContract(), true)
  }

  /**
   * Drives the close button, not the toolbar arrow; navigateBack hides the button while it shows
   * the arrow.
   */
  override fun setBackVisible(visible: Boolean) {
    binding.closeButton.isVisible = visible
  }

  override fun setContinueVisible(visible: Boolean) {
    if (visible) {
      // Resolves the theme's homeAsUpIndicator to a resource id and loads that drawable. If no
      // drawable comes back, requireNotNull throws IllegalArgumentException with the message
      // below.
      val backIcon = TypedValue().run {
        theme.resolveAttribute(R.attr.homeAsUpIndicator, this, true)
        requireNotNull(ContextCompat.getDrawable(this@CardFormActivity, resourceId)) {
          "Cannot load drawable $resourceId"
        }
      }
      binding.toolbar.navigationIcon = backIcon
    } else {
      // A null icon removes the toolbar arrow, while the listener set in onCreate stays attached.
      binding.toolbar.navigationIcon = null
    }
  }

  override fun navigateBack() {
    val name = NameFragment2::class.simpleName
    // Pops every back stack entry above the one named by NameFragment2's simple class name. Flag 0
    // keeps that entry itself, and if no entry has that name, nothing is popped. The three calls
    // after this then reset the chrome for the name step.
    supportFragmentManager.popBackStack(name, 0)
    setContinueVisible(true)
    setBackVisible(false)
    setShareVisible(true)
  }

  override fun finishScreen() {
    analytics.track(CardEvent.ContinueWizard("custom-details"))
    showFragment(fragment = PhotoUploadFragment2(), true)
  }

  override fun navigateToNext() {
    analytics.track(CardEvent.ContinueWizard("view-card"))
    // Resets the bar to 0 without animation, so a later updateProgress animates upward from zero.
    binding.progressBar.setProgressCompat(0, false)
    showFragment(fragment = GenderFragment(), true)
  }

  override fun onPhotoMissing() {
    analytics.track(CardEvent.ContinueWizard("upload-photo"))
    showFragment(fragment = CardFragment(), true)
  }

  override fun onFinish() {
    analytics.track(CardEvent.ContinueWizard("gender"))
    showFragment(fragment = ChildrenFragment(), true)
  }

  override fun onSubmit() {
    // finish() is called first, so this wizard is not left behind the profile screen; the intent
    // from openProfileAction is still started while the activity finishes.
    finish()
    startActivity(openProfileAction.invoke())
  }

  override fun onFinish2() {
    analytics.track(CardEvent.ContinueWizard("employment-status"))
    showFragment(fragment = ThankYouFragment2(), true)
  }

  override fun onFinished2() {
    analytics.track(CardEvent.ContinueWizard("children"))
    showFragment(fragment = WorkFragment2(), true)
  }

  override fun setShareVisible(visible: Boolean) {
    binding.progressBar.isVisible = visible
  }

  override fun updateProgress(progress: Int) {
    // Only a rise animates. At 40, a call with 60 animates, while a call with 20 or with 40 jumps
    // straight to the value.
    val animate = binding.progressBar.progress < progress
    binding.progressBar.setProgressCompat(progress, animate)
  }

  override fun showCompletion() {
    // The step name is read before the dialog opens, so it names the step on screen when the close
    // action was chosen.
    analytics.track(CardEvent.CloseWizardEvent(getCurrentStepName()))
    val dialogBuilder = AlertDialog.Builder(this, com.jalridor.android.R.style.CustomAlertDialog)
        .apply {
          setView(com.jalridor.android.R.layout.dialog_skip_warning)
          setPositiveButton(com.jalridor.android.R.string.card_skip_positive_label, DialogDismissListener.cardForm)
          // Only the negative button closes the activity; the positive button is handled by
          // DialogDismissListener.cardForm.
          setNegativeButton(com.jalridor.android.R.string.card_skip_negative_label) { _, _ ->
            finish()
          }
        }
    dialogBuilder.show()
  }

  fun getCurrentStepName(): String {
    // last() needs at least one added fragment and throws NoSuchElementException on an empty list.
    // The last entry is matched against the step types; any other type, such as
    // ExplanationFragment or ThankYouFragment2, gives an empty name.
    val fragmentList = supportFragmentManager.fragments
    return when (fragmentList.last()) {
      is NameFragment2 -> "name"
      is BirthdayContract -> "birthday"
      is LocationDetailsFragment -> "details"
      is PhotoUploadFragment2 -> "upload-photo"
      is CardFragment -> "view-card"
      is GenderFragment -> "gender"
      is ChildrenFragment -> "children"
      is WorkFragment2 -> "employment-status"
      else -> ""
    }
  }

  companion object {
    const val DEFAULT_CODE = 0
  }
}
