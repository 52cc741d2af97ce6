/*
 * Adds no members; subclasses get ViewModelBase behavior unchanged.
 */
package app.livedata

import viewmodel.ViewModelBase

open class BaseViewModel2 : ViewModelBase()
