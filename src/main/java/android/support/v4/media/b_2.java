package android.support.v4.media;

/**
 * Base of the app's use cases, under the name the code gives it. A use case that only completes
 * overrides m0 and returns a Completable; one that gives a value overrides n0 and returns a
 * Single. Callers hold any use case as a b_2 and call the one that fits it.
 *
 * Written in Java so that the Kotlin use cases may take their input as Any or Any? alike.
 *
 * The same short name also stands for Firebase Performance's ConfigurationFlag (the performance
 * config flags extend it): F0, r0 and x0 name the flag under which its value is read from remote
 * config, from the metadata and from the device cache; a flag without one gives null.
 */
public abstract class b_2 {

    /**
     * Runs the use case for input and returns the work as a Completable.
     */
    public er.b_2 m0(Object input) {
        throw new UnsupportedOperationException(getClass().getName() + " gives a value: call n0");
    }

    /**
     * Runs the use case for input and returns its value as a Single.
     */
    public er.q_2 n0(Object input) {
        throw new UnsupportedOperationException(getClass().getName() + " only completes: call m0");
    }

    /** ConfigurationFlag.getRemoteConfigFlag. */
    public String F0() {
        return null;
    }

    /** ConfigurationFlag.getMetadataFlag. */
    public String r0() {
        return null;
    }

    /** ConfigurationFlag.getDeviceCacheFlag. */
    public String x0() {
        return null;
    }
}
