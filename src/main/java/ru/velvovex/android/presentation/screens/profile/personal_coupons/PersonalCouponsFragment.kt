/*
 * Shows the user's personal coupons as a paged list, driven by PersonalCouponsPresenter through
 * the PersonalCouponsView callbacks. moxyPresenter builds the presenter from four Kodein
 * instances. Each call to showCoupons receives the whole list gathered so far. The list is set up
 * lazily on the first call, and its page-end callback asks the presenter for the next page. When
 * there are no coupons, showEmptyNotification swaps the list for an information layout whose
 * button leads to the catalog. A UxFeedback campaign runs between onResume and onPause.
 */
package ru.velvovex.android.presentation.screens.profile.personal_coupons

import kotlinx.android.synthetic.main.fragment_personal_coupons.view.*
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.profile.coupons.PersonalCoupon
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.addVerticalLayoutManager
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.AppActivity
import ru.uxfeedback.pub.sdk.UxFeedback

class PersonalCouponsFragment : RefreshableFragment(), PersonalCouponsView {

    override val presenter: PersonalCouponsPresenter by moxyPresenter {
        with(kodein.direct) {
            PersonalCouponsPresenter(
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    override val layoutResId: Int = R.layout.fragment_personal_coupons

    override fun onStart() {
        super.onStart()
        // Listeners are attached in onStart, when the view exists; the error banner's action
        // restarts loading from the first page.
        view?.appbar?.setNavigationOnClickListener { onBackPressed() }
        setupIsErr()
    }

    override fun showCoupons(coupons: List<PersonalCoupon>) {
        // Called on every page, but the layout manager, adapter and page-end listener are only
        // attached the first time.
        createCouponAdapter()
        with(view?.couponsList) {
            this?.show()
            (this?.adapter as CouponAdapter).submitList(coupons)
        }
        hideInformationLayout()
    }

    // Начальная настройка списка
    private fun createCouponAdapter() = with(view?.couponsList) {
        // This guard keeps later pages from replacing the layout manager (and so the scroll
        // position) or the adapter, or adding more page-end listeners.
        if (this?.adapter == null) {
            this?.addVerticalLayoutManager()
            // Coupon deep links are handed to the host activity, which must be an AppActivity or
            // the cast throws.
            this?.adapter = CouponAdapter(childFragmentManager) {
                (activity as AppActivity).launchDeepLink(it)
            }
            this?.onPageEnd = { presenter.getNextPage() }
        }
    }

    private fun setupIsErr() { view?.catalogBanner?.errAction = { presenter.getFirstPage() } }

    private fun hideInformationLayout() {
        view?.couponInformationLayout?.hide()
    }

    override fun showEmptyNotification() {
        with(view) {
            this?.appCompatImageView10?.setImageResource(R.drawable.ic_coupon_empt)
            this?.couponErrTitle?.text = getString(R.string.you_dont_have_coupons)
            this?.couponErrDescription?.text = getString(R.string.buy_and_get_coupons)
            this?.actionButton?.text = getString(R.string.label_btn_reviews_start_shopping)
            this?.couponsList?.hide()
            this?.couponInformationLayout?.show()
            // Closes this screen first, then asks the activity to open the catalog.
            this?.actionButton?.setOnDebouncedClickListener {
                onBackPressed()
                (activity as AppActivity).toOpenCatalog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Started on every resume and stopped in onPause, so the campaign runs only while the
        // screen is in the foreground.
        UxFeedback.sdk?.startCampaign(UXCampaigns.OPEN_PROFILE_COUPONS.alias)
    }

    override fun onPause() {
        super.onPause()
        UxFeedback.sdk?.stopCampaign()
    }
}
