// Stand-in: a library's process-wide on switch under the name the code uses; a callback sets it.
package flags;

public final class GlobalFlags {
    public static volatile boolean enabled;

    private GlobalFlags() {
    }
}
