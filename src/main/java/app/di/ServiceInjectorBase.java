/*
 * Abstract supertype that joins MessagingServiceInjector with the service component markers;
 * MessagingServiceInjector2 extends it.
 */
package app.di;

import wp.GeneratedComponentBuilder;

public abstract class ServiceInjectorBase implements MessagingServiceInjector, GeneratedComponentBuilder,
        dagger.hilt.android.components.ServiceComponent {
}
