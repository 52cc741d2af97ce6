// Stand-in: Firebase In-App Messaging's Clock (internal.time.Clock) under the name the code uses: the
// time a cached campaign answer is checked against.
package configuration;

public interface ConfigProvider {
    /** Now, in milliseconds since the epoch. */
    long now();

    /** The system clock. */
    ConfigProvider SYSTEM = System::currentTimeMillis;
}
