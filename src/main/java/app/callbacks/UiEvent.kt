/*
 * Sealed set of UI events. Each value-carrying case hand-writes equals, hashCode and toString
 * keyed on its single field, so two events built from equal fields compare equal and hash alike.
 * DismissEvent is a singleton object and needs no overrides.
 */
package app.callbacks

import android.content.Intent
import app.sales.FeedItem

sealed class UiEvent
{
	class ShowFeedItemDetail(val item: FeedItem) : UiEvent()
	{

		/**
		 * Equality is decided solely by FeedItem.equals, so the result follows whatever that type
		 * defines.
		 */
		override fun equals(other: Any?): Boolean
		{
			if (this === other)
			{
				return true
			}

			if (other !is ShowFeedItemDetail)
			{
				return false
			}
			if (item != other.item)
			{
				return false
			}

			return true
		}

		override fun hashCode(): Int
		{
			return item.hashCode()
		}

		override fun toString(): String
		{
			return "ShowFeedItemDetail(item=$item)"
		}
	}


	class ShareCatalogue(
		val message: String
	) : UiEvent()
	{
		override fun toString(): String
		{
			return "ShareCatalogue(message=$message)"
		}

		override fun equals(other: Any?): Boolean
		{
			if (this === other)
			{
				return true
			}

			if (other !is ShareCatalogue)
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
			// The hash comes from the same field that equals checks, so equal events always share
			// a hash bucket.
			return message.hashCode()
		}


	
	}

	class ShareFeedItemEvent(val intent: Intent) : UiEvent()
	{
		override fun equals(other: Any?): Boolean
		{
			if (this === other)
			{
				return true
			}

			if (other !is ShareFeedItemEvent)
			{
				return false
			}
			// Intent keeps reference equality, so events wrapping distinct but identical intents
			// are unequal.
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
			return "ShareFeedItemEvent(intent=$intent)"
		}
	}


	class OpenCampaignLink(val actionUrl: String) : UiEvent()
	{
		override fun toString(): String
		{
			return "OpenCampaignLink(actionUrl=$actionUrl)"
		}

		override fun equals(other: Any?): Boolean
		{
			if (this === other) return true
			if (other !is OpenCampaignLink) return false

			if (actionUrl != other.actionUrl) return false

			return true
		}

		override fun hashCode(): Int
		{
			return actionUrl.hashCode()
		}


	}

	// Only one instance exists, so identity comparison suffices.
	object DismissEvent : UiEvent()

	class MessageEvent(val message: String) : UiEvent()
	{
		override fun toString(): String
		{
			return "MessageEvent(message=$message)"
		}

		override fun equals(other: Any?): Boolean
		{
			if (this === other) return true
			if (other !is MessageEvent) return false

			if (message != other.message) return false

			return true
		}

		override fun hashCode(): Int
		{
			return message.hashCode()
		}
	}

	
}
