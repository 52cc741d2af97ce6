/*
 * Pairs a scope with a group index and an optional pending value.
 */
package app.core

class ScopeEntry(
    val scope: ComposeScope,
    val groupIndex: Int,
    var pending: h0.c_2<Any>?
)
