package app.productdetail.handlers

import android.content.Intent
import android.widget.Toast
import app.catalog.ui2.CatalogMessageEvent
import com.jalridor.android.R
import com.jalridor.catalog.ProductDetailActivity

/**
 * Shows the one-time events of the product detail screen: messages as toasts, the share link in the
 * system share sheet. When the server has no such product the screen says so and closes.
 */
class ProductDetailEventHandler(private val activity: ProductDetailActivity) : (CatalogMessageEvent) -> Unit {

    override fun invoke(event: CatalogMessageEvent) {
        when (event) {
            is CatalogMessageEvent.ShowMessageEvent ->
                Toast.makeText(activity, event.message, Toast.LENGTH_LONG).show()
            is CatalogMessageEvent.ShareProductDetailEvent -> {
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, event.url)
                    type = "text/plain"
                }
                activity.startActivity(Intent.createChooser(sendIntent, null))
            }
            CatalogMessageEvent.ServerErrorEvent -> {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.product_detail_message_error),
                    Toast.LENGTH_LONG
                ).show()
                activity.finish()
            }
            CatalogMessageEvent.SimpleEvent -> Unit
        }
    }
}
