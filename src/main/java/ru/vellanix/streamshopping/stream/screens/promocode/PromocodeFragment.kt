/*
 * Shows a dialog with a promocode and its description, plus a button that closes it and one that
 * copies the code and closes it. Both buttons only forward the click to the presenter. The screen
 * updates itself from the presenter's promocode, description and close-command flows, each
 * collected in its own coroutine on uiScope. The presenter is injected in onCreate, view bindings
 * live from onViewCreated to onDestroyView, and uiScope lives until onDestroy.
 */
package ru.vellanix.streamshopping.stream.screens.promocode

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ru.vellanix.streamshopping.stream.R
import ru.vellanix.streamshopping.stream.databinding.SslibFragmentPromocodeBinding
import ru.vellanix.streamshopping.stream.di.components.AppComponentHolder
import ru.vellanix.streamshopping.stream.utils.putParameters

class PromocodeFragment : DialogFragment(R.layout.sslib_fragment_promocode) {

    companion object {
        /**
         * Use this to create the fragment, because onCreate stops with an error when the arguments
         * hold no PromocodeParameters under "params".
         */
        fun createFragment(parameters: PromocodeParameters): PromocodeFragment {
            return PromocodeFragment().apply { putParameters(parameters) }
        }
    }

    @Inject
    internal lateinit var presenter: PromocodeContract.Presenter

    /**
     * Main.immediate runs UI updates on the main thread without re-dispatching when already there.
     * The scope outlives any single view: onDestroyView cancels only its children, and onDestroy
     * cancels the scope itself.
     */
    private var uiScope = CoroutineScope(Dispatchers.Main.immediate)

    private var _binding: SslibFragmentPromocodeBinding? = null

    /**
     * Throws if read outside the window from onViewCreated to onDestroyView, while _binding is
     * null.
     */
    private val ui get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        val parameters = arguments?.getParcelable<PromocodeParameters>("params")
            ?: error("Parameters not set. Use createFragment() to create fragment")

        // Injection runs before super.onCreate, so presenter is set before any later lifecycle
        // callback uses it.
        AppComponentHolder.get()
            .promocodeComponent()
            .create(this, parameters)
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = SslibFragmentPromocodeBinding.bind(view)

        with(ui) {
            closeButton.setOnClickListener { presenter.onCloseButtonClick() }
            copyButton.setOnClickListener { presenter.onCopyAndCloseButtonClick() }
        }

        subscribeUiState()
    }

    override fun onDestroyView() {
        // Collectors are cancelled before _binding is cleared, so no collect block can touch ui
        // after it becomes null.
        uiScope.coroutineContext.cancelChildren()
        with(ui) {
            closeButton.setOnClickListener(null)
            copyButton.setOnClickListener(null)
        }
        _binding = null

        super.onDestroyView()
    }

    override fun onDestroy() {
        uiScope.cancel()
        super.onDestroy()
    }

    private fun subscribeUiState() {
        uiScope.launch {
            presenter.promocode.collect { promocode ->
                ui.promocode.text = promocode
            }
        }
        uiScope.launch {
            presenter.description.collect { description ->
                ui.description.text = description
            }
        }
        uiScope.launch {
            presenter.closeCommands.collect {
                // Allowing state loss means the dismiss does not throw when a close command
                // arrives after the instance state is saved.
                dismissAllowingStateLoss()
            }
        }
    }
}
