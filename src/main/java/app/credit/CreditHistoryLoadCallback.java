/*
 * Wraps a ProfileRepository so it can serve as two callbacks. accept saves a received Profile into
 * the repository's cache. apply returns u() of a new fetchProfile(false) call, whatever Boolean it
 * receives.
 */
package app.credit;

import app.profile.Profile;

import hr.d_2;
import hr.g_2;

import kotlin.jvm.internal.Intrinsics;

import app.credit.ProfileCache;

public final class CreditHistoryLoadCallback implements d_2, g_2 {
    public final ProfileRepository repository;

    @Override
    public final void accept(Object obj) {
        ProfileRepository profileRepository = this.repository;
        Profile profile = (Profile) obj;
        Intrinsics.checkNotNullParameter(profileRepository, "this$0");
        ProfileCache cache = profileRepository.cache;
        Intrinsics.checkNotNullExpressionValue(profile, "it");
        // The Intrinsics check just before throws on a null profile, so the cache never receives
        // null from here.
        cache.save(profile);
    }

    @Override
    public final Object apply(Object obj) {
        ProfileRepository profileRepository = this.repository;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(profileRepository, "this$0");
        // Both true and false lead to the same fetchProfile(false) call.
        return profileRepository.fetchProfile(false).u();
    }

    public CreditHistoryLoadCallback(ProfileRepository profileRepository) {
        this.repository = profileRepository;
    }
}
