/*
 * Contract that UpdateContextListener calls once; it takes no arguments, so the activity is not
 * passed to it.
 */
package app.di;

public interface UpdateActivityInjector {
    void injectUpdateActivity();
}
