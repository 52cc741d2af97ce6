package session

/**
 * The session store under the name the older feed screens give it: the same credentials store the
 * app graph provides.
 */
typealias SessionManager = app.session.SessionStore
