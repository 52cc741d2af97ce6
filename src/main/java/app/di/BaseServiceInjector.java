/*
 * Empty abstract base that only joins three interfaces under one type.
 */
package app.di;

public abstract class BaseServiceInjector implements up.b_2.b_3, wp.a_2,
        dagger.hilt.android.components.ViewModelComponent {}
