/*
 * Turns each UiEvent2 from the order detail view model into work on the activity: snackbars,
 * receipt file creation and sharing, the cancel-reason dialog, and setting the activity result.
 * Receipt handling runs in two steps. A CreateReceiptEvent builds the file off the main thread and
 * passes the result to MultiTaskAction. A ShareReceiptEvent carries a file path that is wrapped in
 * a content URI and offered through a share chooser. Dismiss and reload only set a result code;
 * they do not finish the activity.
 */
package orders.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.google.android.material.snackbar.Snackbar
import com.jalridor.android.R
import com.jalridor.orders.EndUserOrderDetailActivity
import app.orders4.showCancelConfirmation
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.orders5.UiEvent2
import java.io.File

class OrderEventHandler(private val activity: EndUserOrderDetailActivity) : (UiEvent2) -> Unit {

    override fun invoke(event: UiEvent2) {
        with (activity) {
            when(event) {
                is UiEvent2.ShowMessageEvent -> { Snackbar.make(binding.rootView, event.message, Snackbar.LENGTH_LONG).show() }
                is UiEvent2.CreateReceiptEvent -> {
                    // The receipt is built on the computation scheduler and delivered on the main
                    // thread; any failure goes to the view model's onError, tagged
                    // "createReceiptFile".
                    copyHelper.n0(event.generateFileData.orderReceipt)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            MultiTaskAction(this, event.generateFileData, 0).accept(it)
                        },{
                            viewModel.onError("createReceiptFile", it as Throwable)
                        })
                }
                is UiEvent2.ShareReceiptEvent -> {
                    val path = event.path
                    // The authority must match a FileProvider declared for this package, or
                    // getUriForFile throws IllegalArgumentException.
                    val fileUri = FileProvider.getUriForFile(this, packageName + ".fileprovider", File(path))
                    val shareIntent = Intent().apply {
                        // The read grant covers the URIs in both the clip data and EXTRA_STREAM,
                        // so the receiving app can open the file without storage permission.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        action = Intent.ACTION_SEND
                        clipData = ClipData.newRawUri(null, fileUri)
                        // For a path ending in "receipt.pdf" this yields "pdf" and then
                        // "application/pdf"; an unknown or missing extension leaves the type null.
                        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(path)
                        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                        putExtra(Intent.EXTRA_STREAM, fileUri)
                    }
                    try {
                        val chooserIntent = Intent.createChooser(shareIntent, getString(R.string.order_receipt_share_title))
                        startActivity(chooserIntent)
                    } catch (e: ActivityNotFoundException) {
                        // Without an app to handle the chooser, the share is dropped and only a
                        // debug error is logged.
                        helper.logDebugError("shareOrderReceipt Could not resolve activity for intent chooser", null)
                    }
                }
                is UiEvent2.ShowCancelOrderReasonsEvent -> {
                    showCancelConfirmation(this, event.orderNumber, event.cancelOrderReasons, this, event.isOrderInProgress)
                }
                // RESULT_FIRST_USER is 1 and the reload result below is 2, so the caller can tell
                // the two outcomes apart.
                UiEvent2.DismissEvent -> setResult(Activity.RESULT_FIRST_USER)
                UiEvent2.ReloadEvent -> setResult(Activity.RESULT_FIRST_USER+1)
            }
        }
    }
}
