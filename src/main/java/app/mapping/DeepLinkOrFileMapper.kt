/*
 * Sends one input to a repository chosen at construction. Each constructor sets kind together with
 * its repository, so the casts in m0 always match. The input must be a CartDeepLink for the
 * catalog source or a File for the profile source, otherwise it throws ClassCastException.
 */
package app.mapping

import app.campaign.model.CartDeepLink
import app.credit.ProfileDataSource as ProfileRepository
import app.catalog.repository2.CatalogDataSource
import java.io.File

/**
 * Saves a deep link (kind 0) or uploads a photo file (kind 1).
 */
class DeepLinkOrFileMapper : android.support.v4.media.b_2 {
    val kind: Int
    val repository: Any

    constructor(profileRepository: ProfileRepository) : super() {
        kind = 1
        repository = profileRepository
    }

    override fun m0(input: Any): er.b_2 {
        return when (kind) {
            0 -> (repository as CatalogDataSource).saveItem(input as CartDeepLink)
            else -> (repository as ProfileRepository).uploadPhoto(input as File)
        }
    }

    constructor(deepLinkRepository: CatalogDataSource) : super() {
        kind = 0
        repository = deepLinkRepository
    }
}
