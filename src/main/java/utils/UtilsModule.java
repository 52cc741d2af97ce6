package utils;

/**
 * The module of the app's helpers, such as the preferences helper. It holds no state; the app
 * component keeps one instance and checks that it is there before building a helper.
 */
public final class UtilsModule {
}
