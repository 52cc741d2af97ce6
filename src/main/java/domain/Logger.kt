package domain

/**
 * The app-wide logger under the name the checkout, clients and profile view models import; it is
 * the one [app.contract.Logger2].
 */
typealias Logger = app.contract.Logger2
