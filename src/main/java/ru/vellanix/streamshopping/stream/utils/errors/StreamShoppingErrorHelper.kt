/*
 * Maps throwables to ErrorDescriptors built from the app's string resources; the when has only an
 * else branch, so every throwable gets the same unknown-error text.
 */
package ru.vellanix.streamshopping.stream.utils.errors

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import javax.inject.Inject
import ru.vellanix.streamshopping.stream.R

class StreamShoppingErrorHelper @Inject constructor(context: Context) : ErrorHelper {
    /**
     * Resources are taken once, at construction, from the injected Context.
     */
    private val resources: Resources = context.resources

    override fun errorDescriptor(throwable: Throwable): ErrorDescriptor {
        return when (throwable) {
            else -> unknownErrorDescriptor(throwable)
        }
    }

    private fun unknownErrorDescriptor(throwable: Throwable): ErrorDescriptor {
        return ErrorDescriptor(getString(R.string.sslib_unknown_error_text))
    }

    private fun getString(@StringRes resId: Int): String {
        return resources.getString(resId)
    }
}
