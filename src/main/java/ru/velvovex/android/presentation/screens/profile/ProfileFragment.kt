/*
 * Shows the user's profile as a RecyclerView list, driven by a Moxy presenter built from
 * Kodein-injected dependencies plus a bonuses flag read from the fragment arguments. The presenter
 * pushes item lists into displayItems. Adapter callbacks, pull-to-refresh and the logout dialog
 * call back into the presenter. The view binding exists only between onCreateView and
 * onDestroyView. A flag in the shared OpenBonusCardHolder lets another screen ask for the bonus
 * card to open once, when this view is next created.
 */
package ru.velvovex.android.presentation.screens.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.data.storage.OpenBonusCardHolder
import ru.velvovex.android.databinding.FragmentProfileBinding
import ru.velvovex.android.domain.model.profile.KariClub
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.BarcodeGenerator
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.bonus_card.bonus_card_bottom_sheet.BonusCardBottomSheet
import ru.uxfeedback.pub.sdk.UxFeedback

class ProfileFragment: BaseFragment(), ProfileView {

    companion object {
        private const val ARG_IS_SHOW_BONUSES = "arg_is_show_bonuses"

        /**
         * Stores the flag in the arguments bundle rather than a constructor parameter, so the
         * system can restore it when it recreates the fragment.
         */
        fun create(
            isShowBonuses: Boolean
        ): ProfileFragment {
            return ProfileFragment().apply {
                arguments = bundleOf(
                    ARG_IS_SHOW_BONUSES to isShowBonuses
                )
            }
        }
    }

    override val statusBarLightBackground = true
    override val layoutResId: Int = R.layout.fragment_profile
    /**
     * Throws if read before onCreateView or after onDestroyView, so binding access outside the
     * view lifecycle fails at once.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentProfileBinding? = null

    /**
     * Each untyped instance() call is resolved from the Kodein container by the type of the
     * matching ProfilePresenter constructor parameter. The flag is read from the arguments when
     * this lambda runs.
     */
    private val presenter by moxyPresenter { with(direct) { ProfilePresenter(
        instance(), instance(), instance(),
        instance(), instance(), instance(),
        instance(), instance(), instance(),
        instance(), instance(), instance(),
        instance(), instance(), instance(),
        isShowBonuses,
    ) } }

    private var isShowBonuses by argument(ARG_IS_SHOW_BONUSES, false)
    private val barcodeGenerator by instance<BarcodeGenerator>()
    private val storage by instance<OpenBonusCardHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.profileRecycler.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )

        // Three of the callbacks map fixed entries to navigation targets. Logout goes through a
        // confirmation dialog instead of calling the presenter directly.
        binding.profileRecycler.adapter = ProfileAdapter(
            onTryAgainPressed = {
                presenter.refreshBonus()
            },
            onNavigationPressed = {
                presenter.onNavigationPressed(it)
            },
            onLogOutPressed = {
                showLogoutAlert()
            },
            onOpenPurchase = { presenter.onNavigationPressed(ProfileNavigation.ORDERS_HISTORY) },
            onOpenCoupons = { presenter.onNavigationPressed(ProfileNavigation.PERSONAL_COUPONS) },
            onOpenBonusHistory = { presenter.onNavigationPressed(ProfileNavigation.BONUS_HISTORY) },
        )

        binding.profileRefreshLayout.setOnRefreshListener {
            presenter.refresh()
        }

        // The flag is cleared before the card is requested, so the card opens only once per
        // request from the other screen.
        if (storage.fromKariClubInfoScreen) {
            storage.fromKariClubInfoScreen = false
            presenter.showBonusCard()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun displayItems(items: List<ProfileItem>) {
        (binding.profileRecycler.adapter as ProfileAdapter).submitList(items)
        updateImportantMenu(items)
    }

    /**
     * After the new list is submitted, rows of these three types are rebound by their index, even
     * if the adapter would otherwise treat them as unchanged.
     */
    private fun updateImportantMenu(items: List<ProfileItem>) {
        items.forEachIndexed { index, item ->
            if (item is ProfileItem.BonusesItem ||
                item is ProfileItem.AutomaticRecognizingLocation ||
                item is ProfileItem.PersonalNotifications
            ) {
                (binding.profileRecycler.adapter as ProfileAdapter).notifyItemChanged(index)
            }
        }
    }

    override fun resetRefreshState() {
        binding.profileRefreshLayout.isRefreshing = false
    }

    override fun toOpenFavoriteMenu() {
        (activity as AppActivity).toOpenFavorites()
    }

    override fun showBonusCard(kariClub: KariClub) {
        // When a QR value exists, it is encoded as a 1230 by 1230 QR bitmap. If encoding returns
        // null, no sheet is shown at all. Without a QR value, the sheet still opens, with a null
        // bitmap.
        if (kariClub.cardInfo?.qrKariClub != null) {
            val bitmap = barcodeGenerator.encodeAsBitmap(
                kariClub.cardInfo.qrKariClub, BarcodeGenerator.Format.QR_CODE, 1230, 1230
            )
            if (bitmap != null) {
                BonusCardBottomSheet(kariClub, bitmap, router).show(
                    parentFragmentManager, BonusCardBottomSheet.TAG
                )
            }

        } else {
            BonusCardBottomSheet(kariClub, null, router).show(
                parentFragmentManager, BonusCardBottomSheet.TAG
            )
        }
    }

    private fun showLogoutAlert() {
        // Only the positive button triggers logout. Both buttons dismiss the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.alert_logout)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                presenter.onExitPressed()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the old view hierarchy be released while the fragment
        // itself stays alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Started on resume and stopped on pause, so the survey campaign runs only while the
        // profile is visible. The safe call skips both steps when the SDK is null.
        UxFeedback.sdk?.startCampaign(UXCampaigns.OPEN_PROFILE.alias)
    }

    override fun onPause() {
        super.onPause()
        UxFeedback.sdk?.stopCampaign()
    }

}
