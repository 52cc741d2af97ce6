/*
 * Shared Android UI helpers. They cover starting a WhatsApp intent with feedback on failure,
 * number formatting, alert dialogs, debounced clicks, plain-text sharing, and turning a deep-link
 * URI into ExternalDeepLinkData. The fragment and view variants delegate to the activity, context
 * or listener versions, and showAlertDialogIfAttached uses NoOpAction as its button action.
 */
package app.ui.actions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.contract.Logger2
import app.deeplink.ExternalDeepLinkData
import app.deeplink.ExternalDeepLinkData.DeepLinkTarget
import app.deeplink.ExternalDeepLinkData.DeepLinkTarget.DeepLinkPayload
import com.jalridor.android.R
import com.jalridor.base.data.ServiceZone
import java.util.Locale
import kotlin.math.floor

/**
 * Builds the intent with the caller's factory and starts it. A missing package and a missing
 * activity each get their own toast plus an error log. Any other exception is only logged at debug
 * level, with no toast.
 */
fun contactOnWhatsApp(activity: Activity, url: String, createIntent: (String) -> Intent, logger: Logger2) {
	try {
		val intent = createIntent.invoke(url)
		activity.startActivity(intent)
	} catch (e: PackageManager.NameNotFoundException) {
		Toast.makeText(activity, R.string.whatsApp_not_installed, Toast.LENGTH_SHORT)
			.show()
		logger.logError("contactMuniOnWhatsApp NameNotFoundException ${e.message}", null)
	} catch (e: ActivityNotFoundException) {
		Toast.makeText(activity, R.string.whatsApp_error, Toast.LENGTH_SHORT)
			.show()
		logger.logError("contactMuniOnWhatsApp ActivityNotFoundException ${e.message}", null)
	} catch (e: Exception) {
		logger.logDebugError("contactMuniOnWhatsApp", e)
	}
}

fun Fragment.contactOnWhatsAppFromFragment(url: String, createIntent: (String) -> Intent, logger: Logger2) {
	contactOnWhatsApp(requireActivity(), url, createIntent, logger)
}

/**
 * Whole values print without a decimal point. For example, 3.0 gives "3" and 1e20 gives
 * "100000000000000000000" instead of "1.0E20", while 2.5 keeps toString as "2.5".
 */
fun Double.formatNumber() : String {
	return if (this == floor(this)) {
		"%.0f".format(this)
	} else {
		this.toString()
	}
}

/**
 * With no context, the call returns null and shows nothing. The button only closes the dialog.
 */
fun Fragment.showAlertDialogIfAttached(
	title: String,
	message: String
) = context?.showAlertDialog(title, message, NoOpAction)

/**
 * Clicks within 1000 ms of the last handled click are dropped.
 */
fun View.setDebouncedClickListener(action: (View) -> Unit) {
	this.setOnClickListener(DebouncedClickListener(1000, action))
}

/** [setDebouncedClickListener] with the view passed first. */
@JvmName("setDebouncedClickListenerOn")
fun setDebouncedClickListener(view: View, action: (View) -> Unit) = view.setDebouncedClickListener(action)

/**
 * Uses the CustomAlertDialog style. The single button carries the item-not-found positive label
 * and runs the given action before the dialog closes.
 */
fun Context.showAlertDialog(
	title: String,
	message: String,
	positiveButtonAction: () -> Unit
) {
	val builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
	builder.setTitle(title)
	builder.setMessage(message)
	builder.setPositiveButton(R.string.alert_item_not_found_error_text_positive_button) { _, _ ->
		positiveButtonAction()
	}
	builder.show()
}

/**
 * Opens the system chooser, with no title, to send the message as plain text.
 */
fun Fragment.shareText(message : String) {
	val sendIntent: Intent = Intent().apply {
		action = Intent.ACTION_SEND
		putExtra(Intent.EXTRA_TEXT, message)
		type = "text/plain"
	}

	val shareIntent = Intent.createChooser(sendIntent, null)
	startActivity(shareIntent)
}

/**
 * The last path segment names the target. For example, ".../credit-history" becomes
 * "CREDIT_HISTORY", which maps to OpenCreditHistory. An unknown or missing segment gives a null
 * payload. The ServiceZone always comes from the service-zone query parameter.
 */
fun parseDeepLink(uri: Uri, userDeepLink: String): ExternalDeepLinkData {
	// Locale.ROOT keeps upper-casing the same whatever the device language is.
	val target = uri.lastPathSegment?.uppercase(Locale.ROOT)?.let {
		try {
			DeepLinkTarget.valueOf(it.replace("-", "_"))
		} catch (e: IllegalArgumentException) {
			null
		}
	}

	val payload = when (target) {
		DeepLinkTarget.ORDERS -> DeepLinkPayload.OpenOrders
		DeepLinkTarget.ORDER -> DeepLinkPayload.OpenOrder
		DeepLinkTarget.CLIENTS -> DeepLinkPayload.OpenClients
		DeepLinkTarget.PROFILE -> DeepLinkPayload.OpenProfile
		DeepLinkTarget.CATALOG -> {
			// Either query parameter may be null when it is absent from the URI.
			DeepLinkPayload.OpenCatalog(
				uri.getQueryParameter("category-slug"),
				uri.getQueryParameter("product-uuid")
			)
		}
		DeepLinkTarget.FEED -> {
			val feedItemId = uri.getQueryParameter("feed-item-id")
			DeepLinkPayload.OpenFeed(feedItemId)
		}
		DeepLinkTarget.OPEN_APP -> DeepLinkPayload.OpenApp
		DeepLinkTarget.OPEN_CART -> DeepLinkPayload.OpenCart
		DeepLinkTarget.EARN -> DeepLinkPayload.OpenEarn
		DeepLinkTarget.CREDIT_HISTORY -> DeepLinkPayload.OpenCreditHistory
		else -> null
	}
	// orEmpty avoids a null name when the parameter is missing.
	val serviceZone = ServiceZone(uri.getQueryParameter("service-zone").orEmpty())
	val deepLinkData = ExternalDeepLinkData(uri, userDeepLink, payload, serviceZone)
	return deepLinkData
}
