/*
 * Shows a profile edit screen and keeps its UI state in EditProfileViewModel. onCreate binds the
 * layout to the view model and seeds the state. It then loads the profile and the subscription
 * together off the main thread, giving the pair to EditProfileHandler or the error to
 * EditProfileConsumer. The photo and save buttons get debounced actions that receive this
 * activity, and each name and birthday field gets its own watcher. The avatar is fetched with
 * Glide, with this activity as the listener that shows the photo button. The companion's
 * updateFormValidity reads the five text fields and writes the save flag into that seeded state.
 */
package com.jalridor.profile

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jalridor.android.R
import com.jalridor.profile.viewmodels.EditProfileViewModel
import app.orders7.ViewCallbackDispatcher as PhotoResultCallback
import app.ui.actions.setDebouncedClickListener
import app.binding.EditProfileLayoutBinding
import viewutils.setAdapterEntries
import app.injection.AvatarPickerClickAction
import app.injection.EditProfileBaseActivity
import app.injection.EditProfileBlankWatcher1
import app.injection.EditProfileBlankWatcher2
import app.injection.EditProfileBlankWatcher3
import app.injection.EditProfileBlankWatcher4
import app.injection.EditProfileBlankWatcher5
import app.injection.ProfileStateHandler
import app.injection.SaveProfileClickAction
import app.livedata.EventObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import app.contract.Logger2
import app.profile.callbacks.DefaultPageRanges
import app.profile.callbacks.EditProfileConsumer
import app.profile.callbacks.EditProfileHandler
import app.profile.Gender
import app.profile.HasChildren
import app.profile.WorkingStatus
import app.ui.model2.EditProfileUiModel
import java.io.File

/**
 * Implements Glide's RequestListener itself, so the avatar request in onCreate reports success or
 * failure back to this activity.
 */
class EditProfileActivity : EditProfileBaseActivity(), RequestListener<Drawable> {

    /**
     * Inflated on first access, which is the setContentView call in onCreate;
     * LazyThreadSafetyMode.NONE skips locking, so it must be read from one thread only.
     */
    val binding: EditProfileLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        EditProfileLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Activity-scoped through viewModels(), so the same instance and its state survive
     * configuration changes.
     */
    val viewModel: EditProfileViewModel by viewModels()

    /**
     * Registered while the activity is being constructed because AndroidX requires result
     * launchers to be registered before the activity is started; GetContent hands a nullable Uri
     * to the callback.
     */
    val photoPickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(GetContent(), PhotoResultCallback(this, 1) as ActivityResultCallback<Uri?>)

    lateinit var logger: Logger2

    @JvmField var photoFile: File? = null

    /**
     * Read by the avatar load in onCreate, so it has to be assigned before that point; reading an
     * unassigned lateinit property throws.
     */
    lateinit var profilePhotoUrl: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // push updates to the views.
        binding.lifecycleOwner = this

        // LiveData delivers these events only while this activity is at least started.
        viewModel.events.observe(
            this,
            EventObserver(
                ProfileStateHandler(this)
            )
        )

        viewModel.run {
            // Seeds the state before any watcher or handler runs, so later copy(saveEnabled = ...)
            // calls have a model to copy from.
            mutableState.value = EditProfileUiModel(true)

            // zip pairs the first profile emission with the first subscription emission, and
            // firstOrError takes only that pair; if either source completes empty, a
            // NoSuchElementException reaches the error consumer. Work runs on the IO scheduler,
            // results arrive on the main thread, and the disposable is kept in the view model's
            // disposables.
            disposables.add(
                Observable.zip(
                    loadProfileUseCase.execute(Unit),
                    loadSubscription,
                    BiFunction { first, second -> first to second }
                )
                    .firstOrError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(EditProfileHandler(this, 1), EditProfileConsumer(this, 1))
            )
        }

        binding.buttonAddPhoto.setDebouncedClickListener(
            AvatarPickerClickAction(
                this
            )
        )

        binding.editTextLeaderName.addTextChangedListener(EditProfileBlankWatcher1(this))
        binding.editTextLeaderLastName.addTextChangedListener(EditProfileBlankWatcher2(this))
        binding.editTextLeaderBirthdayDay.addTextChangedListener(EditProfileBlankWatcher3(this))
        binding.editTextLeaderBirthdayMonth.addTextChangedListener(EditProfileBlankWatcher4(this))
        binding.editTextLeaderBirthdayYear.addTextChangedListener(EditProfileBlankWatcher5(this))

        binding.buttonSave.setDebouncedClickListener(
            SaveProfileClickAction(
                this
            )
        )


        binding.run {
            // Labels are resolved from each entry's string resource, in the order of its all list.
            editTextLeaderWorkingStatus.setAdapterEntries(
                WorkingStatus.all.map { getString(it.stringResId) }, null, null
            )
            editTextLeaderChild.setAdapterEntries(
                HasChildren.all.map { getString(it.stringResId) }, null, null
            )
            editTextLeaderGender.setAdapterEntries(
                Gender.all.map { getString(it.stringResId) }, null, null
            )
        }


        binding.run {
            setSupportActionBar(toolbar)

            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }

            // The spinner is started here so that it animates as the placeholder while the photo
            // loads.
            val progressDrawable = CircularProgressDrawable(this@EditProfileActivity).also { drawable ->
                drawable.setColorSchemeColors(
                    ContextCompat.getColor(this@EditProfileActivity, R.color.colorPrimary),
                    ContextCompat.getColor(this@EditProfileActivity, R.color.colorPrimaryDark),
                    ContextCompat.getColor(this@EditProfileActivity, R.color.colorAccent)
                )
                drawable.start()
            }

            // Both caches are off, so every load fetches the photo again instead of showing a
            // cached copy of the same URL; a failure shows ic_avatar.
            Glide.with(this@EditProfileActivity)
                .load(profilePhotoUrl)
                .placeholder(progressDrawable)
                .error(R.drawable.ic_avatar)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .listener(this@EditProfileActivity)
                .into(avatarImage)

        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide still apply the ic_avatar error drawable to avatarImage.
        binding.buttonAddPhoto.visibility = View.VISIBLE
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        binding.run {
            // On success the button is relabelled to the change-photo text, and returning false
            // lets Glide set the loaded drawable on avatarImage.
            buttonAddPhoto.text = getString(R.string.edit_profile_change_photo)
            buttonAddPhoto.visibility = View.VISIBLE
        }
        return false
    }

    companion object Updater {
        const val DEFAULT_FLAG = 0

        // Saving is enabled only when both names are filled and the birthday parts are numeric with valid lengths.
        fun updateFormValidity(activity: EditProfileActivity) {
            val viewModel = activity.viewModel
            val firstName = activity.binding.editTextLeaderName.text.toString()
            val lastName = activity.binding.editTextLeaderLastName.text.toString()
            val day = activity.binding.editTextLeaderBirthdayDay.text.toString()
            val month = activity.binding.editTextLeaderBirthdayMonth.text.toString()
            val year = activity.binding.editTextLeaderBirthdayYear.text.toString()
            // For example, day "07", month "3" and year "199" are all digits, yet the year fails
            // length == 4. TextUtils.isDigitsOnly returns true for an empty string, so an empty
            // day or month is rejected only if 0 lies outside its DefaultPageRanges range.
            val newFormValidity = !firstName.isBlank() && !lastName.isBlank()
                    && TextUtils.isDigitsOnly(day) && TextUtils.isDigitsOnly(month) && TextUtils.isDigitsOnly(year) &&
                    day.length in DefaultPageRanges.firstRange && month.length in DefaultPageRanges.secondRange &&
                    year.length == 4

            newFormValidity.let {
                // If the state is still null, the safe call writes null back and the flag is lost,
                // so this depends on the seed in onCreate; copy keeps every other field of the
                // model.
                viewModel.mutableState.value = viewModel.mutableState.value?.copy(saveEnabled = it)
            }
        }
    }
}
