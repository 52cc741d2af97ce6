/*
 * Declares a disposable presenter that exposes its current State2.
 */
package presenter

import common.Disposable
import model.State2

interface Presenter : Disposable {

    val state: State2
}
