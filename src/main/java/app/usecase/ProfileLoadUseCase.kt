/*
 * Ignores its input, which may be null, and returns the profile source's fetchProfile result,
 * called with true.
 */
package app.usecase

import app.credit.ProfileDataSource as ProfileRepository

class ProfileLoadUseCase(
    private val profileRepository: ProfileRepository
) : android.support.v4.media.b_2() {

    override fun n0(input: Any?) =
        profileRepository.fetchProfile(true)
}
