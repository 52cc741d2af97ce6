package androidx.appcompat.widget

/**
 * The sign-in repository under the name the use cases give it: [B] is the auth API the phone
 * number and code requests go to, [C] the session whose temporal token authorizes the code check.
 * The use cases cast each to its type.
 */
class m_2(
    @JvmField val B: Any,
    @JvmField val C: Any
)
