/*
 * Wraps a ProfileRepository for use as an error handler, a profile saver or a mapper. accept
 * switches on kind: kind 0 logs a Throwable under the tag fetchCreditBalanceHistoryForPage, and
 * every other kind saves the received Profile to the repository cache. apply returns the cache's
 * getProfile() result rather than anything taken from its argument.
 */
package app.credit;

import app.profile.Profile;

import hr.d_2;
import hr.g_2;

import kotlin.jvm.internal.Intrinsics;

import app.credit.ProfileCache;

/** Rx callbacks of {@link ProfileRepository}; {@code kind} selects the consumer behaviour. */
public final class CreditHistoryPageCallback implements d_2, g_2 {
    /**
     * 0 selects error logging in accept; 1, 2 and every other value run identical profile-saving
     * branches.
     */
    public final int kind;
    public final ProfileRepository repository;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                ProfileRepository profileRepository = this.repository;
                // The throwable gets no Intrinsics check here, unlike the profile in the other
                // branches.
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(profileRepository, "this$0");
                profileRepository.logger.logError("fetchCreditBalanceHistoryForPage", throwable);
                return;
            }
            case 1: {
                ProfileRepository profileRepository = this.repository;
                Profile it = (Profile) obj;
                Intrinsics.checkNotNullParameter(profileRepository, "this$0");
                ProfileCache cache = profileRepository.cache;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // A null profile throws from the Intrinsics check above before save is reached.
                cache.save(it);
                return;
            }
            case 2: {
                ProfileRepository profileRepository = this.repository;
                Profile it = (Profile) obj;
                Intrinsics.checkNotNullParameter(profileRepository, "this$0");
                ProfileCache cache = profileRepository.cache;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                cache.save(it);
                return;
            }
            default: {
                ProfileRepository profileRepository = this.repository;
                Profile it = (Profile) obj;
                Intrinsics.checkNotNullParameter(profileRepository, "this$0");
                ProfileCache cache = profileRepository.cache;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                cache.save(it);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        ProfileRepository profileRepository = this.repository;
        Profile profile = (Profile) obj;
        Intrinsics.checkNotNullParameter(profileRepository, "this$0");
        // The incoming profile is not passed on; the result comes from the cache only.
        return profileRepository.cache.getProfile();
    }

    /**
     * The int is stored as kind and decides the accept branch for the life of the instance.
     */
    public CreditHistoryPageCallback(ProfileRepository profileRepository, int i) {
        this.kind = i;
        this.repository = profileRepository;
    }
}
