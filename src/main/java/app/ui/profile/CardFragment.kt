package app.ui.profile

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import app.binding3.CardBinding
import app.filters.BackgroundTask
import app.livedata.EventObserver
import app.mapping.CallbackRouter
import app.ui.actions.setDebouncedClickListener
import app.ui.model.CardUiModel
import app.ui.model.ShareEvent
import app.ui.util.showErrorSnackbar
import com.bumptech.glide.Glide
import com.jalridor.components.utils.FragmentViewBindingDelegate
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jalridor.card.viewmodel.CardViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * Shows the leader's business card. Share sends the card image with a short text; cancel and
 * download go back to the wizard or on to its next step through the host.
 */
class CardFragment : CardFragment2(), RequestListener<Drawable> {

  private val viewModel: CardViewModel by viewModels()

  private val binding: CardBinding by FragmentViewBindingDelegate(this, CardBinding::bind)

  /**
   * Must be assigned before the view is created, because the card image is loaded from it.
   */
  lateinit var cardImageUrl: String

  /**
   * Host activity must implement CardFragmentListener. The cast throws if it does not, or if the
   * fragment is detached and activity is null.
   */
  private val listener: CardFragmentListener
    get() = activity as CardFragmentListener

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.setViewModel(viewModel)
    binding.setListener(listener)
    binding.lifecycleOwner = viewLifecycleOwner

    listener.setBackVisible(true)
    listener.setContinueVisible(false)
    listener.setShareVisible(false)

    viewModel.cardState.observe(viewLifecycleOwner, EventObserver {
      when (it) {
        is ShareEvent.ShareEventOpen -> startActivity(it.intent)
        is ShareEvent.ShareEventError -> showErrorSnackbar(binding.root, it.message).show()
        ShareEvent.ShareEventClose -> Unit
      }
    })

    binding.shareButton.setDebouncedClickListener { shareCard() }

    // Loading until the card image arrives or fails.
    viewModel.mutableCard.value = CardUiModel(true)
    Glide.with(this)
      .load(cardImageUrl)
      .listener(this)
      .into(binding.cardImage)
  }

  /**
   * Writes the shown card to a file the share target can read, then lets the view model build the
   * share chooser. Nothing happens while no card image is shown.
   */
  private fun shareCard() {
    val bitmap = (binding.cardImage.drawable as? BitmapDrawable)?.bitmap ?: return
    val context = requireContext()
    viewModel.disposables.add(
      Single.fromCallable(BackgroundTask(viewModel, bitmap, 5))
        .map { file -> FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file as File) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ uri -> CallbackRouter(viewModel, 4).accept(Pair(uri, cardImageUrl)) }, {
          viewModel.logger.logError("shareCard", it)
        })
    )
  }

  override fun onLoadFailed(
    e: GlideException?,
    model: Any?,
    target: Target<Drawable>?,
    isFirstResource: Boolean
  ): Boolean {
    viewModel.mutableCard.value = CardUiModel(false)
    return false
  }

  override fun onResourceReady(
    resource: Drawable?,
    model: Any?,
    target: Target<Drawable>?,
    dataSource: DataSource?,
    isFirstResource: Boolean
  ): Boolean {
    viewModel.mutableCard.value = CardUiModel(false)
    return false
  }

  companion object
}
