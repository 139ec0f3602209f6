/*
 * Collects an email, a first name and a last name for a phone number that has already been
 * confirmed with a code, and passes them to RegistrationPresenter. The presenter answers through
 * the RegistrationView overrides: loading state, field errors, info pages and the move to the
 * profile screen. The arguments written by create are read back through property delegates, and
 * the phone number and code go into the presenter when it is built. initProcessType sets the title
 * and the description, and decides whether the agreement block is shown and required before
 * sending. The view binding is only valid between onCreateView and onDestroyView.
 */
package ru.velvovex.android.presentation.screens.auth.registration

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import org.kodein.di.direct
import org.kodein.di.generic.instance
import moxy.ktx.moxyPresenter
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.databinding.FragmentRegistrationBinding
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.hideKeyboard
import ru.velvovex.android.presentation.common.extension.onKeyboardStateChanged
import ru.velvovex.android.presentation.common.extension.openInGoogleDocs
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.value
import ru.velvovex.android.presentation.screens.auth.authorization.phone.PhoneAuthorizationFragment
import ru.velvovex.android.presentation.screens.auth.authorization.phone.PhoneAuthorizationPresenter
import ru.velvovex.android.presentation.screens.product.detail.MarkdownInfoBottomSheetFragment

class RegistrationFragment : BaseFragment(), RegistrationView {

    private val errorHandler: ErrorHandler by instance()

    /**
     * These are read under the same keys that create writes. Phone, code and process type are
     * always put there as non-null values, while name, surname and email may be null, and then the
     * matching field starts empty.
     */
    private val phoneNumber: String by argument(ARG_PHONE)
    private val confirmCode: String by argument(ARG_CONFIRM_CODE)
    private val initProcessType: PhoneAuthorizationFragment.ProcessType by argument(ARG_INIT_PROCESS)
    private val name: String? by argument(ARG_NAME)
    private val surname: String? by argument(ARG_SURNAME)
    private val email: String? by argument(ARG_EMAIL)

    /**
     * The moxyPresenter delegate keeps the presenter across configuration changes. The presenter
     * gets the phone number and the confirm code, plus six dependencies resolved from kodein in
     * parameter order.
     */
    private val presenter: RegistrationPresenter by moxyPresenter {
        with(kodein.direct) {
            RegistrationPresenter(phoneNumber, confirmCode, instance(), instance(), instance(),
                instance(), instance(), instance())
        }
    }

    private var _binding: FragmentRegistrationBinding? = null
    /**
     * This getter throws if it is used before onCreateView or after onDestroyView has cleared the
     * backing field.
     */
    private val binding: FragmentRegistrationBinding get() = _binding!!

    override var isBottomBarVisible = false
    /**
     * This checkbox state lives only in this field and is not written to saved state, so each new
     * fragment instance starts unticked.
     */
    private var userAgreement = false

    override val layoutResId = R.layout.fragment_registration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each debounced tap flips the flag and then redraws the checkbox icon to match it.
        binding.agreementsLayout.checkUserAgreement.setOnDebouncedClickListener {
            userAgreement = !userAgreement
            updateStatusUserAgreement()
        }
        binding.btnRegistration.setOnDebouncedClickListener { successRegistration() }
        initToolbar()
        initAgreementView()
        initEditFields()
        setupTitle()

        // This closes the screen at once. The toolbar's close menu instead goes through
        // onBackPressed, which waits for the keyboard to close.
        binding.close.setOnClickListener {
            router.exit()
        }

        // When the keyboard closes while the email field is in use, the form scrolls back to its
        // top.
        binding.edEmail.onKeyboardStateChanged { isOpen ->
            if (!isOpen) {
                binding.mainScrollRegistration.scrollTo(0, 0)
            }
        }
    }

    /**
     * All three values are trimmed before sending. In AUTHORIZATION the request is blocked until
     * the agreement is ticked. In REGISTRATION the agreement block is hidden, so no tick is
     * checked.
     */
    private fun successRegistration() {
        when (initProcessType) {
            PhoneAuthorizationFragment.ProcessType.AUTHORIZATION -> {
                if (userAgreement) {
                    presenter.onRegisterPressed(binding.edEmail.value.trim(),
                                                binding.edName.value.trim(),
                                                binding.edLastName.value.trim())
                } else {
                    // ErrorHandler turns the please_read text, wrapped in a CustomException, into
                    // the message shown as a request error.
                    val message = errorHandler.proceed(CustomException(getString(R.string.please_read)))
                    errorHandler.notifications.showRequestError(message)
                }
            }
            PhoneAuthorizationFragment.ProcessType.REGISTRATION -> {
                presenter.onRegisterPressed(binding.edEmail.value.trim(),
                                            binding.edName.value.trim(),
                                            binding.edLastName.value.trim())
            }
        }
    }

    /**
     * AUTHORIZATION shows the login title and the not-found description, and REGISTRATION shows
     * the registration title and the plain description.
     */
    private fun setupTitle() {
        when (initProcessType) {
            PhoneAuthorizationFragment.ProcessType.AUTHORIZATION -> {
                binding.dtbRegistration.setXlTitle(getString(R.string.label_auth_enter))
                binding.tvDescription.hide()
                binding.tvDescriptionUserNotFounded.show()
            }
            PhoneAuthorizationFragment.ProcessType.REGISTRATION -> {
                binding.dtbRegistration.setXlTitle(getString(R.string.label_fragment_registration))
                binding.tvDescription.show()
                binding.tvDescriptionUserNotFounded.hide()
            }
        }
    }

    private fun initToolbar() {
        with(binding.dtbRegistration) {
            setNavigationVisible(false)
            initCloseMenu { onBackPressed() }
        }
    }

    /**
     * This only swaps the icon for the current flag value. If the view is gone, findViewById is
     * skipped and nothing happens.
     */
    fun updateStatusUserAgreement() {
        if (userAgreement) {
            view?.findViewById<AppCompatImageView>(R.id.checkUserAgreement)?.setImageResource(R.drawable.ic_checkbox_select)
        } else {
            view?.findViewById<AppCompatImageView>(R.id.checkUserAgreement)?.setImageResource(R.drawable.ic_checkbox_empty)
        }
    }

    /**
     * Each field clears its own layout error on any text change, so an error from showErrorFields
     * disappears as soon as that field is edited. IME actions move focus from email to name to
     * last name, and every listener returns true, which consumes the action. The prefilled text is
     * set last, after the watchers are added.
     */
    private fun initEditFields() {
        with(binding.edEmail) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) = Unit
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    binding.tilEmail?.error = null
                }
            })
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    binding.edName.requestFocus()
                }
                return@setOnEditorActionListener true
            }
            email?.let { setText(it) }
        }
        with(binding.edName) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) = Unit
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    binding.tilName.error = null
                }
            })
            // The filter is appended to any filters already on the field.
            setLetterOrSingleWhitespaceFilter(this)
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    binding.edLastName.requestFocus()
                }
                return@setOnEditorActionListener true
            }
            name?.let { setText(it) }
        }
        with(binding.edLastName) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) = Unit
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    binding.tilLastName.error = null
                }
            })
            setLetterOrSingleWhitespaceFilter(this)
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    this.hideKeyboard()
                }
                return@setOnEditorActionListener true
            }
            surname?.let { setText(it) }
        }
    }

    /**
     * The keyboard is hidden first, so it does not stay over the loading overlay.
     */
    override fun showLoading() {
        view?.hideKeyboard()
        view?.findViewById<FrameLayout>(R.id.loadingScreen)?.isVisible = true
    }

    override fun hideLoading() {
        view?.findViewById<FrameLayout>(R.id.loadingScreen)?.isVisible = false
    }

    /**
     * newRootScreen replaces the navigation stack, so Back from the profile does not return to
     * this form.
     */
    override fun toProfile() {
        router.newRootScreen(Screens.Profile())
    }

    override fun onBackPressed() {
        // The exit is deferred until the keyboard has closed.
        router.doOnKeyboardClosed { it.exit() }
    }

    /**
     * Only the key of each pair is used, and the second value is ignored. Keys other than email,
     * name and surname are skipped. Email always gets the default text, while name fields pick a
     * message from their length.
     */
    override fun showErrorFields(errors: List<Pair<String, String>>) {
        val defaultErrorText = getString(R.string.default_field_error)
        errors.forEach {
            when (it.first) {
                "email" -> binding.tilEmail.error = defaultErrorText
                "name" -> binding.tilName.displayNameValidationError()
                "surname" -> binding.tilLastName.displayNameValidationError()
            }
        }
    }

    /**
     * The title and the body are shown in a bottom sheet added to childFragmentManager under a
     * fixed tag.
     */
    override fun showPageData(title: String, body: String) {
        val markdownInfoBottomSheet = MarkdownInfoBottomSheetFragment
            .create(title, body)

        markdownInfoBottomSheet.show(childFragmentManager, "MarkdownInfoBSF")
    }

    /**
     * In AUTHORIZATION the block is shown and its three texts ask the presenter for the policy,
     * the agreement and the offer page. In REGISTRATION the block is hidden and no link listeners
     * are set.
     */
    private fun initAgreementView() {
        when (initProcessType) {
            PhoneAuthorizationFragment.ProcessType.AUTHORIZATION -> {
                view?.findViewById<LinearLayoutCompat>(R.id.agreementsLayout)?.show()
                binding.agreementsLayout.policyText.setOnClickListener {
                    presenter.showPageInfo(PhoneAuthorizationPresenter.PageTypes.POLICY)
                }
                binding.agreementsLayout.agreementText.setOnClickListener {
                    presenter.showPageInfo(PhoneAuthorizationPresenter.PageTypes.AGREEMENT)
                }
                binding.agreementsLayout.kariClubText.setOnClickListener {
                    presenter.showPageInfo(PhoneAuthorizationPresenter.PageTypes.KARI_CLUB_OFFER)
                }
            }
            PhoneAuthorizationFragment.ProcessType.REGISTRATION -> {
                view?.findViewById<LinearLayoutCompat>(R.id.agreementsLayout)?.hide()
            }
        }
    }

    private fun openPolicy() {
        context?.let { context ->
            context.openInGoogleDocs(getString(R.string.privacy_policy_url))
        }
    }

    /**
     * The message is picked from the length of the layout's current text, and a missing editText
     * counts as 0. For example, an empty field gives required_field_error, "A" gives
     * single_letter_name_error, and "Ann" gives default_field_error.
     */
    private fun TextInputLayout.displayNameValidationError() {
        val errorText = when (editText?.value?.length ?: 0) {
            0 -> getString(R.string.required_field_error)
            1 -> getString(R.string.single_letter_name_error)
            else -> getString(R.string.default_field_error)
        }
        error = errorText
    }

    // Accepts letters, and a whitespace only right after a non-whitespace character
    private fun setLetterOrSingleWhitespaceFilter(editText: EditText) {
        // A whitespace is accepted only right after a non-whitespace character: the kept one
        // before it in the inserted text, else the field's one before the insertion point. So a
        // leading space or two spaces in a row are rejected, and a pasted "Ann Lee" keeps its space.
        editText.filters += InputFilter { source, start, end, dest, dstart, _ ->
            val kept = StringBuilder()
            for (i in start until end) {
                // With nothing kept yet, the check falls back to the character before the cursor
                // in the field. At the field's start that is null, and null?.isWhitespace() ==
                // false is false, so a space typed into an empty field is dropped.
                val previous = kept.lastOrNull() ?: dest.getOrNull(dstart - 1)
                // Digits and punctuation fail both tests and are dropped. For example, pasting "A1
                // b" at the field's start keeps "A b", because the space follows the kept "A".
                if (source[i].isLetter() || source[i].isWhitespace() && previous?.isWhitespace() == false) kept.append(source[i])
            }
            // Returning null lets the source through unchanged. When the source was changed, the
            // filtered builder is returned instead; it is empty when every character was rejected,
            // so nothing is inserted.
            if (kept.length == end - start) null else kept
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment does not hold the destroyed view hierarchy. Later
        // uses of binding throw.
        _binding = null
    }

    companion object {
        const val TAG = "RegistrationFragment"

        const val ARG_PHONE = "arg_phone"
        const val ARG_CONFIRM_CODE = "arg_confirm_code"
        const val ARG_INIT_PROCESS = "arg_init_process"
        const val ARG_NAME = "arg_name"
        const val ARG_SURNAME = "arg_surname"
        const val ARG_EMAIL = "arg_email"

        /**
         * Packs every argument under the keys above. The process type is stored as Serializable,
         * and null name, surname or email values are stored as null strings.
         */
        fun create(phoneNumber: String,
                   smsCode: String,
                   initProcessType: PhoneAuthorizationFragment.ProcessType,
                   name: String?,
                   surname: String?,
                   email: String?) =
            RegistrationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHONE, phoneNumber)
                    putString(ARG_CONFIRM_CODE, smsCode)
                    putSerializable(ARG_INIT_PROCESS, initProcessType)
                    putString(ARG_NAME, name)
                    putString(ARG_SURNAME, surname)
                    putString(ARG_EMAIL, email)
                }
            }
    }
}
