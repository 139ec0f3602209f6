package ru.velvovex.android.presentation.screens.subscription

import android.os.Bundle
import ru.velvovex.android.presentation.common.IntentMediator

object SuggestSubscriptionRequest : IntentMediator.IRequest {

    /**
     * Must stay unique among IntentMediator requests so results reach the right handler.
     */
    private val requestCode = 30010

    override fun getRequestCode(): Int = requestCode

    /**
     * The request carries no extra arguments.
     */
    override fun getBundle(): Bundle = Bundle() // Empty bundle
}
