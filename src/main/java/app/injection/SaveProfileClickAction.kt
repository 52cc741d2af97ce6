package app.injection

import android.view.View
import androidx.appcompat.widget.u0_2
import app.data.DelegatingCallback
import app.mapping.CallbackRouter
import app.profile.Audience
import app.profile.Gender
import app.profile.HasChildren
import app.profile.UpdateProfileRequest
import app.profile.callbacks.EditProfileConsumer
import app.profile.callbacks.EditProfileHandler
import app.ui.model2.ProfileState
import com.jalridor.android.R
import com.jalridor.profile.EditProfileActivity
import java.util.Objects

internal class SaveProfileClickAction(
    private val activity: EditProfileActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.apply {
            saveProfile()
        }
    }

    private fun EditProfileActivity.saveProfile() {
        val model = viewModel

        val firstName = binding.firstNameInput.text?.toString()
        val lastName = binding.lastNameInput.text?.toString()

        val dayInput = binding.dayInput.text?.toString()
        val monthInput = binding.monthInput.text?.toString()
        val yearInput = binding.yearInput.text?.toString()

        val email = binding.emailInput.text?.toString()
        val fiscalId = binding.fiscalIdInput.text?.toString()
        val genderInput = binding.genderInput.text?.toString()
        val hasChildrenInput = binding.hasChildrenInput.text?.toString()
        val audienceInput = binding.audienceInput.text?.toString()

        val photo = photoFile
        val addressQuery = binding.addressInput.queryString
        val addressData = binding.addressInput.data

        // Any empty address field makes the form invalid
        val hasEmptyAddressField = addressData.any { it.value.isEmpty() }
        // An empty address map counts as valid. Otherwise a single empty value sends an Error
        // event instead of saving.
        if (!hasEmptyAddressField) {
            val uiModel = model.uiModel
            // This sets the first copy parameter of the current UI model to true before the chain
            // is built.
            uiModel.j(uiModel.d()?.copy(true))

            // The birth date is left out only when all three parts are empty. For example, day 5,
            // month 3, year 1990 gives 1990-03-05.
            val birthDate = if (dayInput.isNullOrEmpty() && monthInput.isNullOrEmpty() && yearInput.isNullOrEmpty()) {
                null
            } else {
                val year = "%04d".format(yearInput?.toInt())
                val month = "%02d".format(monthInput?.toInt())
                val day = "%02d".format(dayInput?.toInt())
                u0_2.u(year, "-", month, "-", day)
            }

            // Options are matched by comparing their localized label to the field text. No match
            // leaves the value null.
            val gender = Gender.options.firstOrNull { model.context.getString(it.labelRes) == genderInput }?.value
            val hasChildren =
                HasChildren.options.firstOrNull { model.context.getString(it.labelRes) == hasChildrenInput }?.value
            val audience = Audience.options.firstOrNull { model.context.getString(it.labelRes) == audienceInput }?.value

            val disposables = model.disposables
            // The photo is uploaded only if one was picked. Otherwise mr.d_2.B takes its place in
            // the chain.
            val photoUpload = photo?.let { model.uploadPhotoUseCase.m0(it).l(DelegatingCallback(model, 20)) }
                ?: mr.d_2.B
            val profile = model.getProfileUseCase.execute(Unit)
            val profileSource = u0_2.z(profile, profile)
            val addressUpdate = rr.l_2(profileSource, CallbackRouter(model, addressQuery, addressData, 7))
            // Order: photo upload, then the address update built from the current profile, then
            // the profile request.
            val profileUpdate = photoUpload.f(
                rr.m_2(addressUpdate, EditProfileHandler(model, 2)).l(EditProfileConsumer(model, 2))
            )
            val updateProfileUseCase = model.updateProfileUseCase
            // Fields that are null stay null and skip toRequestField.
            val request = UpdateProfileRequest(
                firstName = firstName?.let { model.toRequestField(it) },
                lastName = lastName?.let { model.toRequestField(it) },
                birthDate = birthDate,
                email = email?.let { model.toRequestField(it) },
                fiscalId = fiscalId?.let { model.toRequestField(it) },
                gender = gender?.let { model.toRequestField(it) },
                hasChildren = hasChildren?.let { model.toRequestField(it) },
                audience = audience?.let { model.toRequestField(it) }
            )
            // The update request is chained after profileUpdate through f.
            val completable = profileUpdate.f(updateProfileUseCase.m0(request)).v(`as`.a_2.b)
            val scheduler = dr.b_2.a()
            val onComplete = EditProfileHandler(model, 0)
            val onError = EditProfileConsumer(model, 0)
            val observer = lr.f_2(onError, onComplete)
            Objects.requireNonNull(observer, "observer is null")
            try {
                completable.e(mr.i_2.a_2(observer, scheduler))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                throw android.support.v4.media.a_2.c(
                    e, e, "Actually not, but can't pass out an exception otherwise...",
                    e
                )
            }
            // Registered after subscribing, so clearing the disposables also drops this save.
            disposables.b(observer)
        } else {
            com.bumptech.glide.f_2.N(
                model.events,
                ProfileState.Error(model.resourceProvider.getString(R.string.edit_profile_error_address_form))
            )
        }
    }
}
