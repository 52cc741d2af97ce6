/*
 * Sealed set of events for a sale screen. The two cases that carry a value compare, hash and print
 * by that one field only. The three singleton objects need no overrides, because each has a single
 * instance and so compares by identity.
 */
package app.callbacks

import android.content.Intent

sealed class DirectSaleEvent
{
	class DirectSaleError(val message: String) : DirectSaleEvent()
	{
		override fun toString(): String
		{
			return "DirectSaleError(message=$message)"
		}

		override fun equals(other: Any?): Boolean
		{
			if (this === other)
			{
				return true
			}

			if (other !is DirectSaleError)
			{
				return false
			}

			if (message != other.message)
			{
				return false
			}

			return true
		}

		override fun hashCode(): Int
		{
			return message.hashCode()
		}
	}


	class ShareEvent(val intent: Intent) : DirectSaleEvent()
	{
		override fun equals(other: Any?): Boolean
		{
			if (this === other)
			{
				return true
			}

			if (other !is ShareEvent)
			{
				return false
			}

			// Intent does not override equals, so this compares references: two ShareEvents are
			// equal only when they hold the same Intent instance.
			if (intent != other.intent)
			{
				return false
			}

			return true
		}

		override fun hashCode(): Int
		{
			return intent.hashCode()
		}

		override fun toString(): String
		{
			return "ShareEvent(intent=$intent)"
		}
	}

	object ReloadEvent : DirectSaleEvent()

	object CloseEvent : DirectSaleEvent()

	object ResetEvent: DirectSaleEvent()
}
