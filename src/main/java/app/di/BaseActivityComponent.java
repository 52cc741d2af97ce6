/*
 * Declares no members; it only joins the listed interfaces so that one subclass is typed as all of
 * them.
 */
package app.di;

import com.jalridor.android.utils.MuniGlideModule;

public abstract class BaseActivityComponent
    implements ApplicationInjector,
        MuniGlideModule.HttpClientProvider,
        sp.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2,
        wp.a_2 {}
