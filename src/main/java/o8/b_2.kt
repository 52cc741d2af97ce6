package o8

import app.callbacks3.DispatchingCallback

/**
 * The shared callback class the code also calls DispatchingCallback: the int picks the branch
 * (for example 26 starts Sentry for the loaded profile, 28 checks the connection, 29 posts a
 * received notification).
 */
typealias b_2 = DispatchingCallback
