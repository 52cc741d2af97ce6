package domain

/**
 * Leads from one of the app's screens to another. The sign-in fragments hold one for the screens
 * they open.
 */
interface Router
