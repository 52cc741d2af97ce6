/*
 * Renders each ProfileState on the edit-profile screen. An initial profile fills the name,
 * birth-date, personal and dropdown fields and the address form. Idle closes the activity, and
 * Error shows a snackbar. The handler is a function object, so it can be passed wherever a
 * (ProfileState) -> Unit callback is expected, and it only touches the activity's binding.
 */
package app.injection

import com.jalridor.profile.EditProfileActivity
import app.profile.Address
import app.profile.Gender
import app.profile.Geolocation
import app.profile.HasChildren
import app.profile.WorkingStatus
import app.ui.model2.ProfileState
import app.ui.util.showErrorSnackbar

class ProfileStateHandler(private val activity: EditProfileActivity) : (ProfileState) -> Unit {

    override fun invoke(state: ProfileState) {
        when (state) {
            is ProfileState.InitialProfile -> {
                val profile = state.profile
                val addressFormResponse = state.addressFormResponse

                activity.binding.editTextLeaderName.setText(profile.firstName)
                activity.binding.editTextLeaderLastName.setText(profile.lastName)

                val personalInfo = profile.personalInfo
                // Birth date is stored as year-month-day
                val dateParts = personalInfo?.birthDate?.split("-")
                // For example, "1990-04-23" splits into ["1990", "04", "23"], so day takes index 2
                // and year takes index 0; getOrNull gives null instead of throwing when there are
                // fewer parts.
                activity.binding.editTextLeaderBirthdayDay.setText(dateParts?.getOrNull(2))
                activity.binding.editTextLeaderBirthdayMonth.setText(dateParts?.getOrNull(1))
                activity.binding.editTextLeaderBirthdayYear.setText(dateParts?.getOrNull(0))

                activity.binding.editTextLeaderDetails.setText(profile.personalInfo?.addressDetails)
                activity.binding.editTextLeaderCity.setText(profile.personalInfo?.city)

                // If no entry matches, including when gender is null, the field is left as it was.
                val genderValue = Gender.all.find { it.key == profile.personalInfo?.gender }
                // The false argument stops the dropdown from filtering its options on this
                // programmatic text.
                genderValue?.let { activity.binding.editTextLeaderGender.setText(activity.getString(it.stringResId), false) }

                val hasChildrenValue = HasChildren.all.find { it.value == profile.personalInfo?.hasChildren }
                hasChildrenValue?.let { activity.binding.editTextLeaderChild.setText(activity.getString(it.stringResId), false) }

                val workingStatusValue = WorkingStatus.all.find { it.value == profile.personalInfo?.workingStatus }
                workingStatusValue?.let { activity.binding.editTextLeaderWorkingStatus.setText(activity.getString(it.stringResId), false) }

                // With no saved addresses, a placeholder at 0.0, 0.0 is used, so the form gets an
                // empty map when the address data is null.
                val defaultAddress = if (profile.addresses.isNotEmpty()) {
                    profile.addresses.firstOrNull() ?: profile.addresses.first()
                } else {
                    Address(Geolocation(0.0, 0.0, false))
                }

                val addressFormData = defaultAddress.data ?: emptyMap()
                activity.binding.addressFormView.setFormResponse(addressFormResponse, false)
                activity.binding.addressFormView.setData(addressFormData)
            }

            ProfileState.Idle -> {
                // Idle is handled by closing the screen.
                activity.finish()
            }

            is ProfileState.Error -> {
                val message = state.message
                showErrorSnackbar(activity.binding.root, message)
                    .show()
            }
        }
    }
}
