package app.deeplink

/**
 * Enum representing the types of deep links that can be handled.
 */
enum class DeepLinkType {
    /**
     * Internal app deep link.
     */
    INTERNAL_DEEP_LINK,

    /**
     * External deep link to an external package.
     */
    PACKAGE_EXTERNAL_DEEP_LINK,

    /**
     * External deep link to an https link.
     */
    HTTPS_EXTERNAL_DEEP_LINK
}
