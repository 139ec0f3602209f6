/*
 * Shows a form for reporting an error seen on another screen: it prefills a comment describing
 * that error, masks the phone field and sends the comment and phone to the presenter on a
 * debounced tap of the send button. The fragment also offers view callbacks that toggle the
 * loading overlay, mark invalid fields, show a success notice, fill in the phone and go back. The
 * screen name, error and back-navigation flag come from the arguments Bundle built by create and
 * are read through argument delegates. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.velvovex.android.presentation.screens.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentReportErrorBinding
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.base.refreshable.RequestError
import ru.velvovex.android.presentation.common.extension.applyWindowInsetsAsMargin
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.clearErrorOnTextChange
import ru.velvovex.android.presentation.common.extension.onKeyboardStateChanged
import ru.velvovex.android.presentation.common.extension.getPhoneInput
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.value
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class ReportErrorFragment : BaseFragment(), ReportErrorView {

    /**
     * Five dependencies are resolved from kodein in constructor-parameter order, and moxyPresenter
     * keeps the presenter across configuration changes.
     */
    private val presenter by moxyPresenter { kodein.direct.run { ReportErrorPresenter(
        instance(),
        instance(),
        instance(),
        instance(),
        instance()
    ) } }

    override val layoutResId: Int = R.layout.fragment_report_error

    override val isBottomBarVisible = false

    private val screenName by argument<String>(key = ARG_SCREEN)

    private val reportedError by argument<RequestError>(key = ARG_ERROR)

    private val doubleBackNavigationAllowed by argument<Boolean>(key = ARG_DOUBLE_BACK)

    private var _binding: FragmentReportErrorBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so only view-lifecycle code may
     * touch it.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.reportErrorScrollView.applyWindowInsetsAsMargin(false, true)
        // The loading overlay is found by id rather than through the binding, and the safe call
        // skips it when the layout has no such view.
        view.findViewById<FrameLayout>(R.id.loadingScreen)?.applyWindowInsetsAsMargin(false, true)

        binding.reportErrorAppbar.setNavigationOnClickListener { onBackPressed() }
        // A terminated mask stops taking characters once the Russian phone pattern is full.
        MaskFormatWatcher(MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER))
            .installOn(binding.reportErrorPhoneText)

        // Prefill only on first creation, so a comment the user edited and the system restored is
        // not overwritten after recreation.
        if (savedInstanceState == null) {
            setInitialComment()
        }

        clearErrorOnTextChange(binding.reportErrorCommentInput, binding.reportErrorPhoneInput)

        binding.reportErrorSendMessage.setOnDebouncedClickListener {
            presenter.onSendReportPressed(
                comment = binding.reportErrorCommentText.value,
                phone = binding.reportErrorPhoneText.getPhoneInput()
            )
        }
        // While the keyboard is open (it is true), the send button is hidden.
        view.onKeyboardStateChanged {
            binding.reportErrorSendMessage.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // Pops two entries only when the caller allowed it and the stack holds more than two: with
        // 3 entries and the flag set, backTimes(2) runs, while with 2 entries it falls back to
        // exit().
        if (parentFragmentManager.backStackEntryCount > 2 && doubleBackNavigationAllowed) {
            router.backTimes(2)
        } else {
            router.exit()
        }
    }

    /**
     * Presenter-driven navigation follows the same back rule as the toolbar arrow and the system
     * back button.
     */
    override fun navigateBack() = onBackPressed()

    override fun showLoading() {
        view?.findViewById<FrameLayout>(R.id.loadingScreen)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<FrameLayout>(R.id.loadingScreen)?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun reportSuccess() {
        notifications.reportSuccess(getString(R.string.report_error_success_message))
    }

    override fun setUserPhone(phone: String) {
        binding.reportErrorPhoneText.setText(phone)
    }

    override fun showCommentError() {
        binding.reportErrorCommentInput.error = getString(R.string.required_field_error)
    }

    override fun showPhoneError() {
        binding.reportErrorPhoneInput.error = getString(R.string.default_field_error)
    }

    private fun setInitialComment() {
        binding.reportErrorCommentText.setText(
            when (val error = reportedError) {
                RequestError.ValidationError ->
                    getString(R.string.report_validation_error_comment, screenName)
                is RequestError.ServerError ->
                    getString(R.string.report_server_error_comment, error.code, screenName)
                RequestError.OtherError ->
                    getString(R.string.report_undefined_error_comment, screenName)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold destroyed views while it sits on the
        // back stack.
        _binding = null
    }

    companion object {

        private const val ARG_SCREEN = "arg_screen"
        private const val ARG_ERROR = "arg_error"
        private const val ARG_DOUBLE_BACK = "arg_double_back"

        /**
         * The keys written here must match the ones the argument delegates read, and the error
         * goes in as a Parcelable.
         */
        fun create(
            screenName: String,
            reportedError: RequestError,
            allowDoubleBackNavigation: Boolean
        ): ReportErrorFragment = ReportErrorFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SCREEN, screenName)
                putParcelable(ARG_ERROR, reportedError)
                putBoolean(ARG_DOUBLE_BACK, allowDoubleBackNavigation)
            }
        }
    }
}
