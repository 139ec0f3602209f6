/*
 * Turns a throwable into the message text shown by BasePresenter.onError. The when checks types in
 * order, and the first match wins. Each branch yields text from a string resource, the exception's
 * own message or an empty string. Any type not listed gets the generic unknown-error string.
 */
package ru.velvovex.android.presentation.common.base

import android.content.Context

import java.net.ConnectException
import java.net.HttpURLConnection

import retrofit2.HttpException

import ru.velvovex.android.R
import ru.velvovex.android.data.errors.FullBasketException
import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.domain.NetworkManager
import ru.velvovex.android.presentation.common.MediaUtils
import ru.velvovex.android.presentation.screens.notifications.Notifications

class DefaultErrorHandler(
    private val context: Context,
    override val notifications: Notifications,
    override val networkManager: NetworkManager,
) : ErrorHandler {

    override fun proceed(error: Throwable): String? {
        return when {
            // Only a 500 gets its own resource; any other code, for example 403, is formatted into
            // the generic message.
            error is HttpException -> {
                when (error.code()) {
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> context.getString(R.string.error_server_not_available)
                    else -> context.getString(R.string.error_something_bad_happened_with_code, error.code())
                }
            }
            // The four listed codes pass the server's own message through; 581 maps to a fixed
            // resource, and any other code is formatted into the generic text.
            error is ServerBaseException -> {
                when (error.code) {
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    HttpURLConnection.HTTP_NOT_FOUND,
                    429,
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> error.message
                    581 -> context.getString(R.string.error_validation_failed)
                    else -> context.getString(R.string.error_something_bad_happened_with_code, error.code)
                }
            }
            // A null message becomes "", which onError treats as nothing to show.
            error is ConnectException -> error.message ?: ""
            error is MediaUtils.UnsupportedFileExtension -> context.getString(R.string.photo_attachment_unsupported_file_exception)
            error is AddressNormalizationFailedException -> context.getString(R.string.post_address_normalization_failed)
            error is FullBasketException -> context.getString(R.string.no_more_50_products)
            // Also yields "" on a null message, except that the 409 path in onError still shows
            // it.
            error is CustomException -> error.message ?: ""
            else -> context.getString(R.string.error_unknown)
        }
    }

}
