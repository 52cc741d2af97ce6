/*
 * Sealed event type with one case, which carries the notification that finished showing in the
 * foreground. Equality is written by hand, so two events wrapping equal notifications compare
 * equal.
 */
package app.events3

import app.di.RemoteMessageNotification as MuniNotification

sealed class ForegroundNotificationEvent {

	/**
	 * Event that finishes showing a remote message notification in the foreground.
	 */
	class FinishForegroundNotificationShowing(
		val muniRemoteMessageNotification: MuniNotification
	) : ForegroundNotificationEvent() {
		/**
		 * Equality rests only on the wrapped notification's equals, and hashCode delegates to it
		 * in the same way, so the two stay consistent.
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is FinishForegroundNotificationShowing) return false

			if (muniRemoteMessageNotification != other.muniRemoteMessageNotification) return false

			return true
		}

		override fun hashCode(): Int {
			return muniRemoteMessageNotification.hashCode()
		}

		override fun toString(): String {
			return "FinishForegroundNotificationShowing(muniRemoteMessageNotification=$muniRemoteMessageNotification)"
		}
	}
}
