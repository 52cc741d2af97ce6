/*
 * Abstract type with no body that joins the activity entry point, the activity-component builder
 * entry points and ActivityRetainedComponent into one supertype.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import rp.ActivityEntryPoint;

import wp.GeneratedComponentBuilder;

public abstract class ActivityInjectorHub implements ActivityEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.c_2.c_3,
        GeneratedComponentBuilder,
        dagger.hilt.android.components.ActivityRetainedComponent {
}
