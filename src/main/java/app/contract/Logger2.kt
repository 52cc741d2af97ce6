package app.contract

/**
 * The app-wide logger under the name most callers use; it is a [Logger] and adds nothing, so a
 * Logger2 goes wherever a Logger is asked for.
 */
interface Logger2 : Logger
