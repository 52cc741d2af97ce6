package option

/**
 * The empty Option under the name some files import; it is the one [app.optional.NoneOption].
 */
typealias None = app.optional.NoneOption
