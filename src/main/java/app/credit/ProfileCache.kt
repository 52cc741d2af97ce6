package app.credit

import app.profile.Profile
import bs.a_2
import er.l_2
import qr.v_2

/**
 * Keeps the last profile in memory. Observers get the profile held when they subscribe and every
 * one saved after; clear starts over empty, so later observers wait for the next save.
 */
class ProfileCache {

    private var profiles: a_2<Profile> = a_2.D()

    fun isEmpty(): Boolean = profiles.getValue() == null

    fun getProfile(): l_2<Profile> = v_2(profiles)

    fun save(profile: Profile) {
        profiles.e(profile)
    }

    fun clear() {
        profiles = a_2.D()
    }
}
