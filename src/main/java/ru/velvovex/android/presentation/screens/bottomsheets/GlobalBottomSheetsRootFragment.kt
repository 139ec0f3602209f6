/*
 * Hosts the app's global bottom sheets. When its view is created it registers request handlers
 * with the injected IntentMediator. When a handler's handle is called, it shows one dialog
 * fragment in this fragment's child fragment manager. Every handler answers canHandle from the
 * shared canDisplayDialogs flag. That flag is cleared when instance state is saved, set again on
 * resume and on view creation, and reads false once the child manager is destroyed. Some handlers
 * pass the arguments bundle on to their dialog and others ignore it.
 */
package ru.velvovex.android.presentation.screens.bottomsheets

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.screens.app_rating.dialog.RatingDialog
import ru.velvovex.android.presentation.screens.app_update.AppUpdateBottomSheetFragment
import ru.velvovex.android.presentation.screens.basket_support.delete_item.DeleteBasketItemBottomSheetFragment
import ru.velvovex.android.presentation.screens.basket_support.fullbasket.FullBasketBottomSheetFragment
import ru.velvovex.android.presentation.screens.geolocation.ConfirmGeolocationBottomSheetFragment
import ru.velvovex.android.presentation.screens.location.ChooseLocationBottomSheetFragment
import ru.velvovex.android.presentation.screens.subscription.SubscriptionBottomSheetFragment
import ru.velvovex.android.presentation.screens.subscription.SuggestSubscriptionRequest

class GlobalBottomSheetsRootFragment : BaseFragment() {
    private val intentMediator: IntentMediator by instance()

    override val layoutResId = R.layout.fragment_global_bottomsheets_root

    /**
     * Assigned in onViewCreated. Reading canDisplayDialogs while the field is true touches this
     * manager, so querying a handler before the view exists would throw for an uninitialized
     * lateinit.
     */
    private lateinit var rootFragmentManager: FragmentManager

    /**
     * Holds whatever registerRequestHandlers returned; this class never reads it again.
     */
    private var handlers: List<IntentMediator.IRequestHandler>? = null

    // Dialogs may be shown only while the state is not saved and the child manager is alive
    private var canDisplayDialogs: Boolean = true
        get() {
            // When the field is false, the getter returns false without touching the manager. When
            // it is true, the getter still returns false once the child manager is destroyed.
            return if (field) {
                !rootFragmentManager.isDestroyed
            } else
                field
        }

    override fun onSaveInstanceState(outState: Bundle) {
        // Cleared before the state is saved, because DialogFragment.show commits a transaction,
        // and a commit after the state is saved throws IllegalStateException.
        canDisplayDialogs = false
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Reopened on resume, when fragment transactions can be committed again.
        canDisplayDialogs = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Using the child manager ties every shown dialog to this fragment's lifecycle.
        rootFragmentManager = childFragmentManager

        handlers = intentMediator.registerRequestHandlers(
            ChooseLocationDialog(),
            DeleteBasketItemDialog(),
            SubscriptionDialog(),
            AppUpdateDialog(),
            FullBasketDialog(),
            ConfirmLocationDialog(),
            AppRatingDialog()
        )
        // Set here as well, since a new view can follow an earlier save in which the flag was
        // cleared.
        canDisplayDialogs = true
    }

    inner class AppRatingDialog : IntentMediator.IRequestHandler {
        override val requestCode: Int
            get() = RatingDialog.SuggestRatingRequest.requestCode

        override fun canHandle(): Boolean = canDisplayDialogs

        /**
         * The arguments are ignored; the dialog is added under RatingDialog.TAG.
         */
        override fun handle(arguments: Bundle) {
            val dialog = RatingDialog()
            dialog.show(rootFragmentManager, RatingDialog.TAG)
        }
    }

    inner class ChooseLocationDialog : IntentMediator.IRequestHandler {
        /**
         * Matched by this literal value, so the sender has to use the same number.
         */
        override val requestCode: Int
            get() = 29935

        override fun canHandle() = canDisplayDialogs

        override fun handle(arguments: Bundle) {
            val dialog = ChooseLocationBottomSheetFragment()
            dialog.arguments = arguments
            // A null tag means the dialog cannot be looked up by tag later.
            dialog.show(rootFragmentManager, null)
        }

    }

    inner class AppUpdateDialog : IntentMediator.IRequestHandler {
        override val requestCode: Int
            get() = 9111

        override fun canHandle() = canDisplayDialogs

        override fun handle(arguments: Bundle) {
            val dialog = AppUpdateBottomSheetFragment()
            dialog.arguments = arguments
            dialog.show(rootFragmentManager, null)
        }
    }

    inner class SubscriptionDialog : IntentMediator.IRequestHandler {
        override val requestCode: Int
            get() = SuggestSubscriptionRequest.requestCode

        override fun canHandle() = canDisplayDialogs

        /**
         * The arguments bundle is not passed to the subscription sheet.
         */
        override fun handle(arguments: Bundle) {
            val dialog = SubscriptionBottomSheetFragment()
            dialog.show(rootFragmentManager, SubscriptionBottomSheetFragment.TAG)
        }
    }

    inner class FullBasketDialog : IntentMediator.IRequestHandler {
        override val requestCode: Int
            get() = FullBasketBottomSheetFragment.DisplayRequest.requestCode

        override fun canHandle() = canDisplayDialogs

        /**
         * No arguments are passed and no tag is given.
         */
        override fun handle(arguments: Bundle) {
            val dialog = FullBasketBottomSheetFragment()
            dialog.show(rootFragmentManager, null)
        }
    }

    inner class ConfirmLocationDialog : IntentMediator.IRequestHandler {
        /**
         * Matched by this literal value, so the sender has to use the same number.
         */
        override val requestCode: Int
            get() = 9541

        override fun canHandle() = canDisplayDialogs

        override fun handle(arguments: Bundle) {
            val dialog = ConfirmGeolocationBottomSheetFragment()
            dialog.arguments = arguments
            dialog.show(rootFragmentManager, null)
        }

    }

    inner class DeleteBasketItemDialog : IntentMediator.IRequestHandler {
        /**
         * Matched by this literal value, so the sender has to use the same number.
         */
        override val requestCode: Int
            get() = 30127

        override fun canHandle() = canDisplayDialogs

        override fun handle(arguments: Bundle) {
            val dialog = DeleteBasketItemBottomSheetFragment()
            dialog.arguments = arguments
            dialog.show(rootFragmentManager, null)
        }

    }
}
