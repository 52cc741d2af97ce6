package pf

/**
 * A dropdown of the address form that controls another one: [key] is its own field, [tag] the
 * field it fills, [selected] its own choices and [dependents] the child's choices for each of them.
 */
data class DropdownSpec(
    val key: String,
    val tag: String,
    val selected: List<String>,
    val dependents: Map<String, List<String>>
)
