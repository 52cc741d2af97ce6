/*
 * Empty abstract base that only joins three interfaces under one type.
 */
package app.di;

public abstract class BaseActivityInjector implements app.chart.bar.ActivityInjector, wp.a_2,
        dagger.hilt.android.components.ViewComponent {}
