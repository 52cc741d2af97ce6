package app.credit

import app.profile.CreditHistoryItem
import app.profile.CustomerCredit
import app.profile.Profile
import er.b_2
import er.l_2
import er.q_2
import java.io.File

/**
 * The community leader's profile, photo and credit history, as the use cases see them.
 */
interface ProfileDataSource {

    /**
     * The cached profile, or a fetch when the cache is empty and the user is logged in.
     */
    fun getProfile(): l_2<Profile>

    fun observeMessages(): q_2<CustomerCredit>

    /**
     * Loads the next page of the credit history, if there is one.
     */
    fun loadNextPage(): b_2

    fun uploadPhoto(photo: File): b_2

    /**
     * Loads the credit history again from its first page.
     */
    fun reset(): b_2

    fun fetchProfile(silently: Boolean): q_2<Profile>

    fun observeItems(): l_2<List<CreditHistoryItem>>

    fun updateEmail(email: String): q_2<Profile>

    fun updateProfile(
        firstName: String?,
        middleName: String?,
        lastName: String?,
        phone: String?,
        dateOfBirth: String?,
        newEmailAddress: String?,
        oldEmailAddress: String?,
        verificationCode: String?,
        gender: String?,
        nationality: String?,
        maritalStatus: String?,
        authCode: String?
    ): b_2

    fun deleteAddress(addressUUID: String): b_2

    fun clear()
}
