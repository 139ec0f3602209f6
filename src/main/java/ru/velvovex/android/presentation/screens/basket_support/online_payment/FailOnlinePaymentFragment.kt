/*
 * Shows the payment failure screen. Each time its view is created, it empties the in-memory
 * basket. Its one button makes the basket screen the new root, then asks the hosting AppActivity
 * to open its main screen.
 */
package ru.velvovex.android.presentation.screens.basket_support.online_payment

import android.os.Bundle
import android.view.View

import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.databinding.ActivityFailPaymentBinding
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.screens.AppActivity

class FailOnlinePaymentFragment : BaseFragment() {

    override val layoutResId: Int = R.layout.activity_fail_payment
    private val binding: ActivityFailPaymentBinding
        get() {
            return _binding!!
        }
    private var _binding: ActivityFailPaymentBinding? = null

    private val basketHolder: InMemoryBasketHolder by instance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the child with id root rather than the passed view, and the binding is cleared
        // again in onDestroyView.
        _binding = ActivityFailPaymentBinding.bind(view.findViewById(R.id.root))

        basketHolder.clear()

        binding.goToMainScreen.setOnClickListener {
            router.newRootScreen(Screens.basketScreen)
            (activity as AppActivity).toOpenMainScreen()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override val isBottomBarVisible: Boolean = false

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
