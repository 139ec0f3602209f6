/*
 * Shows the screen where the user enters an SMS code for an installment plan, reusing the phone
 * code authorization layout. The fragment is built through create, which stores a request id and a
 * phone number as arguments. Those arguments feed a Moxy presenter whose use cases, timer, router
 * and error handler come from Kodein. Typing in the code field clears any shown error and, at four
 * characters, passes the code to the presenter; the repeat button asks it for a new request id.
 * The presenter drives the view back through the progress, countdown and repeat-button methods.
 */
package ru.velvovex.android.presentation.screens.installment_plan.enter_code

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentPhoneCodeAuthorizationBinding
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.value
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.showKeyboard

class InstallmentPlanEnterCodeFragment :
  BaseFragment(),
  InstallmentPlanEnterCodeView {

  private var _binding: FragmentPhoneCodeAuthorizationBinding? = null
  /**
   * Throws a NullPointerException if read before onCreateView has stored the inflated binding.
   */
  private val binding get() = _binding!!

  /**
   * Built lazily by Moxy, so requestId and phoneNumber are only read from the arguments when the
   * presenter is first created; arguments set by create must already be present.
   */
  private val presenter by moxyPresenter {
    with(kodein.direct) {
      InstallmentPlanEnterCodePresenter(
        initRequestId = requestId,
        phoneNumber = phoneNumber,
        getInstallmentPlanSessionIdUseCase = instance(),
        checkSMSCodeInstallmentPlanUseCase = instance(),
        phoneAuthorizationTimer = instance(),
        router = instance(),
        errorHandler = instance(),
        factoryProvider = instance(),
      )
    }
  }

  override val layoutResId: Int = R.layout.fragment_phone_code_authorization

  /**
   * Read under the same keys that create writes.
   */
  private val requestId: String by argument(ARG_REQUEST_ID)
  private val phoneNumber: String by argument(ARG_PHONE_NUMBER)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = FragmentPhoneCodeAuthorizationBinding.inflate(inflater, container, false).also {
    _binding = it
  }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupAppBar()
    setupPhoneCodeEdit()
    // Only the plus sign is stripped before formatting, so "+123" is shown as "123".
    binding.phoneNumberDescription.text = getString(
      R.string.label_phone_number_description,
      phoneNumber.replace("+", "")
    )
    binding.getNewPhoneCodeAuthorization.setOnClickListener { presenter.reGetRequestId() }
  }

  private fun setupPhoneCodeEdit() = with(binding) {
    hideCodeError()
    phoneCodeAuthorization.apply {
      addTextChangedListener(
        object : TextWatcher {

          override fun afterTextChanged(s: Editable?) = Unit

          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs on every edit, so a previous error is cleared as soon as the user changes the
            // code.
            hideCodeError()
            // The code is sent for checking once all four digits are entered
            if (length() == 4) {
              presenter.checkCode(this@apply.value)
            }
          }
        }
      )
      // Focus and keyboard are requested so the user can type the code at once.
      requestFocus()
      showKeyboard()
    }
  }

  private fun setupAppBar() = with(binding) {
    phoneCodeAuthorizationAppbar.setNavigationOnClickListener { onBackPressed() }
  }

  /**
   * Restores the normal line colour as well as hiding the error label.
   */
  private fun hideCodeError() = with(binding) {
    phoneCodeAuthorizationError.hide()
    phoneCodeAuthorization.setLineColor(
      ContextCompat.getColorStateList(requireContext(), R.color.sms_code_line_colors)
    )
  }

  override fun showProgress() {
    binding.phoneCodeAuthorizationLoadingScreen.root.show()
  }

  override fun hideProgress() {
    binding.phoneCodeAuthorizationLoadingScreen.root.hide()
  }

  override fun showTimeProgress(seconds: Int) {
    binding.phoneCodeAuthorizationDescription.text =
      getString(R.string.description_reset_password_code_time, seconds)
  }

  /**
   * The countdown text and the repeat button are mutually exclusive: true shows the button and
   * hides the countdown, false does the opposite.
   */
  override fun showRepeatButton(isVisible: Boolean) = with(binding) {
    phoneCodeAuthorizationDescription.isVisible = !isVisible
    getNewPhoneCodeAuthorization.isVisible = isVisible
  }

  companion object {
    private val ARG_REQUEST_ID = "argRequestId"
    private val ARG_PHONE_NUMBER = "argPhoneNumber"

    /**
     * Only these two arguments are written, and they are the ones the presenter reads when it is
     * built.
     */
    fun create(
      requestId: String,
      phoneNumber: String,
    ): InstallmentPlanEnterCodeFragment = InstallmentPlanEnterCodeFragment().apply {
      arguments = Bundle().apply {
        putString(ARG_REQUEST_ID, requestId)
        putString(ARG_PHONE_NUMBER, phoneNumber)
      }
    }
  }
}
