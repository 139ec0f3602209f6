/*
 * Identifies the suggest-subscription request to IntentMediator by a fixed code and a bundle built
 * anew on each read.
 */
package ru.velvovex.android.presentation.screens.subscription

import android.os.Bundle
import ru.velvovex.android.presentation.common.IntentMediator

object SuggestSubscriptionRequest : IntentMediator.IRequest {

    override val requestCode = 30010

    override val bundle: Bundle get() = Bundle() // Empty bundle
}
