/*
 * Shows the user's profile and lets the user edit it. The presenter pushes a ProfileInfo into
 * showProfileInfo. That method fills each field and sets each field's change action to open a
 * bottom sheet. The sheets report back through the callback methods, which update the visible
 * field and pass the new value to the presenter. The gender buttons call the presenter directly,
 * and account deletion goes through a confirmation dialog first. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package ru.velvovex.android.presentation.screens.profile.personal_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentPersonalInfoBinding
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.formatDate
import ru.velvovex.android.presentation.common.extension.getPhoneWithMask
import ru.velvovex.android.presentation.screens.profile.personal_info.bottomsheets.ChangeBDayBottomSheetFragment
import ru.velvovex.android.presentation.screens.profile.personal_info.bottomsheets.ChangeEmailBottomSheet
import ru.velvovex.android.presentation.screens.profile.personal_info.bottomsheets.ChangeNameBottomSheetFragment

@Suppress("unused")
class PersonalInfoFragment : RefreshableFragment(),
    PersonalInfoView,
    ChangeNameBottomSheetFragment.Callback,
    ChangeBDayBottomSheetFragment.Callback,
    ChangeEmailBottomSheet.Callback {

    override val layoutResId = R.layout.fragment_personal_info

    /**
     * The seven instance() calls are resolved from Kodein by the types of the presenter's
     * constructor parameters.
     */
    override val presenter: PersonalInfoPresenter by moxyPresenter {
        kodein.direct.run {
            PersonalInfoPresenter(
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    override val isBottomBarVisible: Boolean
        get() = false

    private var _binding: FragmentPersonalInfoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * The sheet opened through the change listener or setOnAddEmail is stored, so hide and error
     * callbacks reach it.
     */
    private var changeEmailBottomSheet: ChangeEmailBottomSheet? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPersonalInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rootToolbar.setNavigationOnClickListener { onBackPressed() }
        binding.deleteAccount.setOnClickListener { showAlertConfirmDeleteAccount() }

        setupGenderButtons()
    }

    override fun showProfileInfo(profileInfo: ProfileInfo) {
        // A null phone is turned into an empty string before masking.
        binding.phoneNumber.setText(getPhoneWithMask(profileInfo.phone ?: ""))

        binding.email.setText(profileInfo.email ?: "")
        // One lambda serves both the change and the add actions. It reads the email text at click
        // time, so the sheet opens with whatever the field currently shows.
        val showEmailSheet: () -> Unit = {
            changeEmailBottomSheet = ChangeEmailBottomSheet(binding.email.getText())
            changeEmailBottomSheet?.show(childFragmentManager, "ChangeEmailBottomSheet")
        }
        binding.email.setOnChangeListener(showEmailSheet)
        binding.email.setOnAddEmail(showEmailSheet)

        val name = profileInfo.name ?: ""
        val surname = profileInfo.surname ?: ""
        // Name and surname are joined with a space. If both are null the field shows a single
        // space.
        binding.name.setText("$name $surname")
        binding.name.setOnChangeListener {
            // The sheet gets the name and surname captured from the last showProfileInfo call, not
            // the text set later by toUpdateName.
            ChangeNameBottomSheetFragment.create(name, surname)
                .show(childFragmentManager, "ChangeNameBottomSheetFragment")
        }

        // The birth date is read with the pattern "dd.MM.yyyy" and shown with "d MMMM yyyy", e.g.
        // "05.03.1990" becomes "5 March 1990" in an English locale. bDayUpdated reverses this.
        val birthDate = formatDate(profileInfo.birthDate, "dd.MM.yyyy", "d MMMM yyyy")
        binding.birthDay.setText(birthDate)
        binding.birthDay.setOnChangeListener {
            ChangeBDayBottomSheetFragment.create(birthDate)
                .show(childFragmentManager, "ChangeBDayBottomSheetFragment")

        }

        // A sex value other than MALE or FEMALE leaves both buttons as they were.
        if (profileInfo.sex == ProfileInfo.Sex.MALE) {
            binding.man.isChecked = true
        }
        if (profileInfo.sex == ProfileInfo.Sex.FEMALE) {
            binding.woman.isChecked = true
        }
    }

    override fun showProfileDeletedMessage(message: String) {
        notifications.reportSuccess(message)
    }

    /**
     * Clearing the reference after dismissing means a later error callback finds no sheet and does
     * nothing.
     */
    override fun toHideBottomSheets() {
        changeEmailBottomSheet?.dismiss()
        changeEmailBottomSheet = null
    }

    override fun onErrorChangeUserData() {
        // Passes the error to the open email sheet so it can show it. Does nothing if no sheet is
        // stored.
        changeEmailBottomSheet?.onError()
    }

    override fun toUpdateName(userName: String, userLastName: String) {
        // The field is updated at once, before the presenter saves the new name.
        binding.name.setText("$userName $userLastName")
        presenter.updateUserName(userName, userLastName)
    }

    override fun toUpdateEmail(email: String) {
        presenter.toUpdateUserEmail(email)
    }

    override fun bDayUpdated(bDay: String) {
        binding.birthDay.setText(bDay)
        // The date is converted back to "dd.MM.yyyy", the pattern showProfileInfo reads, before it
        // goes to the presenter.
        presenter.updateBDay(formatDate(bDay, "d MMMM yyyy", "dd.MM.yyyy"))
    }

    private fun setupGenderButtons() {
        binding.man.setOnClickListener { presenter.updateGender(ProfileInfo.Sex.MALE) }
        binding.woman.setOnClickListener { presenter.updateGender(ProfileInfo.Sex.FEMALE) }
    }

    private fun showAlertConfirmDeleteAccount() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.description_delete_account)
            .setNegativeButton(R.string.no) { di, _ -> di.dismiss() }
            .setPositiveButton(R.string.yes) { di, _ ->
                presenter.deleteProfile()
                di.dismiss()
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }
}
