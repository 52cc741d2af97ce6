package f0

import app.dispatch.SwitchRunnable

/**
 * The task runner the code also calls SwitchRunnable: the int picks the task (for example 17 clears
 * the app's data directory and stored state for the home screen use case).
 */
typealias o = SwitchRunnable
