/*
 * Callbacks the host activity gives this step for progress reporting and navigation.
 */
package app.ui.profile

interface BirthdayPresenter {

    fun updateProgress(progress: Int)

    fun showCompletion()

    fun showBirthDateStep()
}
