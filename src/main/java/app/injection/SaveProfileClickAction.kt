/*
 * Saves the edit-profile form when the save button is clicked. It reads every field from the
 * activity's binding and, if the address form has no empty value, builds an update request and one
 * chained completable. The chain links the optional photo upload, an address update built from the
 * loaded profile, and the profile update call, and it is subscribed with the view model's
 * completion and error handlers. If any address value is empty, nothing is sent; an error state
 * carrying the address-form message is posted to the view model's events instead. The view model's
 * state is updated before the chain is built.
 */
package app.injection

import android.view.View
import androidx.appcompat.widget.u0_2
import app.data.DelegatingCallback
import app.mapping.CallbackRouter
import app.profile.WorkingStatus
import app.profile.Gender
import app.profile.HasChildren
import app.profile.NameRequest as UpdateProfileRequest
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

        // A null text gives a null value, and such a field is left null in the request because
        // toRequestField is then skipped.
        val firstName = binding.editTextLeaderName.text?.toString()
        val lastName = binding.editTextLeaderLastName.text?.toString()

        val dayInput = binding.editTextLeaderBirthdayDay.text?.toString()
        val monthInput = binding.editTextLeaderBirthdayMonth.text?.toString()
        val yearInput = binding.editTextLeaderBirthdayYear.text?.toString()

        val city = binding.editTextLeaderCity.text?.toString()
        val details = binding.editTextLeaderDetails.text?.toString()
        val genderInput = binding.editTextLeaderGender.text?.toString()
        val hasChildrenInput = binding.editTextLeaderChild.text?.toString()
        val workingStatusInput = binding.editTextLeaderWorkingStatus.text?.toString()

        val photo = photoFile
        val addressQuery = binding.addressFormView.queryString
        val addressData = binding.addressFormView.getData()

        // Any empty address field makes the form invalid
        val hasEmptyAddressField = addressData.any { it.value.isEmpty() }
        if (!hasEmptyAddressField) {
            val uiModel = model.mutableState
            // The current state is copied with its first property set to true before any request
            // is built; if the state is null, null is passed on.
            uiModel.j(uiModel.d()?.copy(true))

            // The birth date is left out when any of the three parts is empty. For example, day 5,
            // month 3, year 1990 gives 1990-03-05.
            val birthDate = if (dayInput.isNullOrEmpty() || monthInput.isNullOrEmpty() || yearInput.isNullOrEmpty()) {
                null
            } else {
                // toInt throws NumberFormatException on non-numeric input, which empty-checking
                // does not prevent. Padding turns year "90" into "0090" and month "3" into "03".
                val year = "%04d".format(yearInput?.toInt())
                val month = "%02d".format(monthInput?.toInt())
                val day = "%02d".format(dayInput?.toInt())
                u0_2.u(year, "-", month, "-", day)
            }

            // Gender, children and working status are found by comparing each option's localized
            // label with the field text. No match gives null, and that field then stays null in
            // the request.
            val gender = Gender.all.firstOrNull { model.context.getString(it.stringResId) == genderInput }?.key
            val hasChildren =
                HasChildren.all.firstOrNull { model.context.getString(it.stringResId) == hasChildrenInput }?.value
            val workingStatus = WorkingStatus.all.firstOrNull { model.context.getString(it.stringResId) == workingStatusInput }?.value

            val disposables = model.disposables
            // The upload and its CallbackRouter step are added only when photoFile is set;
            // otherwise mr.d_2.B begins the chain.
            val photoUpload = photo?.let { model.uploadPhotoUseCase.m0(it).l(CallbackRouter(model, 20)) }
                ?: mr.d_2.B
            val profile = model.loadProfileUseCase.execute(Unit)
            // The loaded profile is passed to u0_2.z twice, and the result feeds the address
            // update together with the address form's query and data.
            val profileSource = u0_2.z(profile, profile)
            val addressUpdate = rr.l_2(profileSource, DelegatingCallback(model, addressQuery, addressData, 7))
            val profileUpdate = photoUpload.f(
                rr.m_2(addressUpdate, EditProfileHandler(model, 2)).l(EditProfileConsumer(model, 2))
            )
            val updateProfileUseCase = model.updateProfileUseCase
            // Each text value passes through toRequestField only when it is non-null; birthDate is
            // sent as the plain formatted string or null.
            val request = UpdateProfileRequest(
                firstName = firstName?.let { model.toRequestField(it) },
                lastName = lastName?.let { model.toRequestField(it) },
                birthDate = birthDate,
                city = city?.let { model.toRequestField(it) },
                addressDetails = details?.let { model.toRequestField(it) },
                gender = gender?.let { model.toRequestField(it) },
                hasChildren = hasChildren?.let { model.toRequestField(it) },
                workingStatus = workingStatus?.let { model.toRequestField(it) }
            )
            // The profile update is joined to the end of the photo and address chain here, so it
            // is part of the single completable subscribed below.
            val completable = profileUpdate.f(updateProfileUseCase.m0(request)).v(`as`.a_2.b)
            val scheduler = dr.b_2.a()
            val onComplete = EditProfileHandler(model, 0)
            val onError = EditProfileConsumer(model, 0)
            val observer = lr.f_2(onError, onComplete)
            Objects.requireNonNull(observer, "observer is null")
            // A NullPointerException from subscribing is rethrown unchanged; other throwables are
            // wrapped by a helper and thrown.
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
            disposables.b(observer)
        } else {
            // No request is subscribed on this branch, so an incomplete address leaves the profile
            // unchanged and only posts the error state.
            com.bumptech.glide.f_2.N(
                model.mutableEvents,
                ProfileState.Error(model.resources.getString(R.string.edit_profile_error_address_form))
            )
        }
    }
}
