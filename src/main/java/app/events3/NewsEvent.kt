/*
 * News events: ShowMessage carries text and compares by it, while DismissNews is one shared
 * instance.
 */
package app.events3

sealed class NewsEvent {
	class ShowMessage(val message: String) : NewsEvent() {
		/**
		 * The printed name is ShowMessageNews, not the class name.
		 */
		override fun toString() =
			"ShowMessageNews(message=$message)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ShowMessage) return false

			if (message != other.message) return false

			return true
		}

		override fun hashCode(): Int {
			return message.hashCode()
		}
	}

	object DismissNews : NewsEvent()

}
