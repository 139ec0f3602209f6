/*
 * Shows a form for a support request by email, fills it from the presenter's user data and, on
 * send, passes the title with the entered fields to the presenter. The presenter answers through
 * the view methods: it sets the initial fields, shows or hides the loading screen, and reports
 * field errors or a photo size overflow. The view binding exists only between onViewCreated and
 * onDestroyView, so binding-based callbacks must arrive inside that window.
 */
package ru.velvovex.android.presentation.screens.help.email_support

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentEmailSupportBinding
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.applyWindowInsetsAsMargin
import ru.velvovex.android.presentation.common.extension.clearErrorOnTextChange
import ru.velvovex.android.presentation.common.extension.decoratePhone
import ru.velvovex.android.presentation.common.extension.getPhoneInput
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.useCompatInputFilter
import ru.velvovex.android.presentation.common.extension.value
import ru.velvovex.android.presentation.screens.attache_content.photos.AttachedPhotosFragment

/**
 * The secondary constructor writes the title under this key, and the title delegate reads it back
 * from the arguments.
 */
private const val titleKey = "title"

/**
 * Screen for sending a support request by email; the title passed in is shown in the app bar and
 * sent along with the request, and the photo limits below apply to attached photos. The title is
 * kept in the arguments, so a screen recreated by the system still has it.
 */
class EmailSupportFragment() : BaseFragment(), EmailSupportView,
        AttachedPhotosFragment.AttachedPhotosSettings {
    /**
     * The primary constructor takes no arguments, so a recreated instance gets the title only from
     * the saved arguments bundle.
     */
    constructor(title: String) : this() {
        arguments = bundleOf(titleKey to title)
    }

    private val title: String by argument(titleKey)

    /**
     * The presenter is built by moxyPresenter, and its eight dependencies are each resolved from
     * kodein by type.
     */
    private val presenter by moxyPresenter {
        kodein.direct.run {
            EmailSupportPresenter(instance(), instance(), instance(), instance(), instance(), instance(), instance(),
                    instance())
        }
    }

    private var _binding: FragmentEmailSupportBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override val layoutResId: Int = R.layout.fragment_email_support

    override val isBottomBarVisible: Boolean = false

    override val maxPhotoNumber: Int = 5

    override val maxPhotoSizeKb: Int = 1500

    override val targetPhotoDimensionsPx: Int = 2560

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is bound to the emailSupportRoot child, not to the fragment's root view
        // itself.
        _binding = FragmentEmailSupportBinding.bind(view.findViewById(R.id.emailSupportRoot))

        with(binding) {
            emailSupportAppbar.setNavigationOnClickListener { onBackPressed() }

            emailSupportScrollView.applyWindowInsetsAsMargin(false, true)
            emailSupportLoadingScreen.loadingIndicatorAllScreen.applyWindowInsetsAsMargin(false, true)

            // The predicate keeps letters only, so digits, spaces and punctuation are filtered out
            // of the name.
            emailSupportNameText.useCompatInputFilter { it.isLetter() }
            emailSupportPhoneText.decoratePhone(false)

            clearErrorOnTextChange(
                    emailSupportNameInput,
                    emailSupportEmailInput,
                    emailSupportCommentInput,
                    emailSupportPhoneInput
            )

            // Email, comment and phone are trimmed but the name is not, and the phone is read
            // through getPhoneInput instead of the decorated field text.
            emailSupportSend.setOnDebouncedClickListener {
                presenter.onSendPressed(title, emailSupportNameText.value, emailSupportEmailText.value.trim(),
                        emailSupportCommentText.value.trim(), emailSupportPhoneText.getPhoneInput().trim())
            }
        }

        setupAppBar()
    }

    private fun setupAppBar() {
        binding.emailSupportAppbar.title = title
    }

    override fun setInitialUserInfo(name: String, email: String, phone: String) {
        binding.emailSupportNameText.setText(name)
        binding.emailSupportEmailText.setText(email)
        binding.emailSupportPhoneText.setText(phone)
    }

    override fun showLoading() {
        // The view is looked up instead of going through binding, so a call after the view is
        // destroyed finds a null view and does nothing instead of throwing.
        view?.findViewById<FrameLayout>(R.id.emailSupportLoadingScreen)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<FrameLayout>(R.id.emailSupportLoadingScreen)?.visibility = View.GONE
    }

    override fun reportSizeOverflowException() {
        notifications.showRequestError(getString(R.string.photo_attachment_size_limit_violation))
    }

    override fun showNameError() {
        binding.emailSupportNameInput.error = getString(R.string.default_field_error)
    }

    override fun showEmailError() {
        binding.emailSupportEmailInput.error = getString(R.string.default_field_error)
    }

    override fun showCommentError() {
        binding.emailSupportCommentInput.error = getString(R.string.required_field_error)
    }

    /**
     * An empty phone gets the required-field message, and a filled but rejected one gets the
     * default field error.
     */
    override fun showPhoneError(isFieldEmpty: Boolean) {
        binding.emailSupportPhoneInput.error =
                getString(if (isFieldEmpty) R.string.required_field_error else R.string.default_field_error)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy
        // until a new view is created.
        _binding = null
    }
}
