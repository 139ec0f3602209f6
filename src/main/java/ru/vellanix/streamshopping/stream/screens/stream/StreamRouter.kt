/*
 * Turns stream-screen navigation requests into Android intents. Opening a product sends the
 * openProductPageIntent held by StreamParameters, with the product's vendor code added as an
 * extra. Text sharing starts a system chooser from the injected Context.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import android.content.Context
import android.content.Intent

import javax.inject.Inject

import ru.vellanix.streamshopping.stream.R
import ru.vellanix.streamshopping.stream.model.enity.ProductCard

private const val SHARED_CONTENT_TYPE = "text/plain"

internal class StreamRouter @Inject constructor(private val context: Context,
                                                private val parameters: StreamParameters): StreamContract.Router {

    override fun openProductPage(productCard: ProductCard) {
        val data = Intent().also {
            // Only the vendor code travels with the request, under this literal key, which the
            // receiving side must read.
            it.putExtra("StreamShopping.product_vendor_code", productCard.vendorCode)
        }

        parameters.openProductPageIntent.send(context, -1, data)
    }

    override fun openTextSharing(text: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = SHARED_CONTENT_TYPE
        }

        // Wrapping the send intent in a chooser shows an app picker titled with
        // sslib_share_dialog_title.
        Intent.createChooser(intent, context.getString(R.string.sslib_share_dialog_title)).also { sendIntent ->
            // Нужно, чтобы вызвать startActivity не из Activity
            sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(sendIntent)
        }
    }
}
