/*
 * Marks a chooser result for product detail. The result is recognised only by its own code, and
 * nothing is written into the Intent.
 */
package ru.velvovex.android.presentation.screens.location

import android.content.Intent
import ru.velvovex.android.presentation.common.IntentMediator

object ChooseProductDetailLocationResult : IntentMediator.IResult {
    override val resultCode: Int
        get() = CODE

    override fun encodeToIntent(intent: Intent) = Unit

    private const val CODE = 29843
}
