package oj

import app.mapping.CallbackRouter

/**
 * The router of Rx callbacks the code also calls CallbackRouter: the int picks the branch (for
 * example 1 marks a cart deep link dirty when asked).
 */
typealias m_2 = CallbackRouter
