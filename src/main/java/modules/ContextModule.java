package modules;

import android.content.Context;

import app.context.ContextHolder;
import app.session2.IntentFactory;
import app.viewutils.SharedHelpers;

import java.util.Objects;

/**
 * Provides the application context and the factory of the app's deep-link intents.
 */
public final class ContextModule {

    /**
     * The context the holder keeps; the component builds its holder from the application.
     */
    public static Context provideContext(ContextHolder holder) {
        Context context = holder.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    /**
     * A new factory on every call. The Glide argument only gets a null check.
     */
    public static IntentFactory provideIntentFactory(com.bumptech.glide.e glide) {
        Objects.requireNonNull(glide);
        return new SharedHelpers();
    }
}
