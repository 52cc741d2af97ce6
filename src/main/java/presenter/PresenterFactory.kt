/*
 * Declares how a Presenter is created from a given State2.
 */
package presenter

import model.State2

interface PresenterFactory {

    fun create(state: State2): Presenter
}
