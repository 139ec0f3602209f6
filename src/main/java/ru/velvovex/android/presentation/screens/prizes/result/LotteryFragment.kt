/*
 * Shows a lottery prize screen whose content is decided by a Moxy presenter: the fragment wires
 * clicks and scrolling to presenter calls, and the presenter calls back through the LotteryView
 * methods to fill in text and switch blocks on or off. All view access goes through the binding,
 * which exists only between onViewCreated and onDestroyView. The prize description and the winner
 * description replace each other. Each bottom-block method sets the visibility of every bottom
 * layout, so the latest call decides which one shows. The login and register buttons open an
 * authorization dialog, and closing that dialog is reported back to the presenter.
 */
package ru.velvovex.android.presentation.screens.prizes.result

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.crescentflare.simplemarkdownparser.conversion.SimpleMarkdownConverter
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.databinding.FragmentLotteryBinding
import ru.velvovex.android.domain.model.prizes.MainPrizeInfo
import ru.velvovex.android.domain.model.prizes.PromotionCoupon
import ru.velvovex.android.domain.network.prizes.MainWinnerInfo
import ru.velvovex.android.presentation.common.CustomRoutingDialogFragment
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.animateExpandBlockArrow
import ru.velvovex.android.presentation.common.extension.asRussianGOSTDate
import ru.velvovex.android.presentation.common.extension.dpToPx
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.loadWithLargePlaceholder
import ru.velvovex.android.presentation.common.extension.makeBold
import ru.velvovex.android.presentation.common.extension.makeLinks
import ru.velvovex.android.presentation.common.extension.openInGoogleDocs
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.spannableString
import ru.velvovex.android.presentation.common.extension.string

/**
 * Implements the dialog's DismissListener so that closing the authorization dialog opened from
 * this fragment reaches onCustomRoutingDialogDismissed.
 */
class LotteryFragment : RefreshableFragment(), LotteryView,
    CustomRoutingDialogFragment.DismissListener {

    override val layoutResId = R.layout.fragment_lottery
    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment keeps no views once they
     * are destroyed.
     */
    private var _binding: FragmentLotteryBinding? = null
    /**
     * Throws a NullPointerException if a view method runs before onViewCreated or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Moxy creates and keeps the presenter; each of the nine instance() calls resolves a
     * constructor argument from Kodein by its inferred type.
     */
    override val presenter: LotteryPresenter by moxyPresenter {
        with(kodein.direct) {
            LotteryPresenter(
                instance(),
                instance(),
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the child with id root rather than to the fragment's top view itself.
        _binding = FragmentLotteryBinding.bind(view.findViewById(R.id.root))
        // Sets the arrow's starting state before the title click listener below starts driving it
        // from elFormula.isExpanded.
        binding.lotteryFormulaInfo.ivFormulaArrow.animateExpandBlockArrow(false, false)

        binding.promotionResultsToolbar.setNavigationOnClickListener { onBackPressed() }

        // Only the user_agreement text inside tvUserAgreement becomes a link, and it opens the
        // privacy policy.
        binding.lotteryParticipationConfirm.tvUserAgreement.makeLinks(
            getString(R.string.user_agreement) to View.OnClickListener {
                openPolicy()
            }
        )
        // Set once here; showLotteryCoupons casts this adapter back to PromotionCouponAdapter, so
        // a different adapter type would make that cast fail.
        binding.userLotteryNumbers.rvPromotionNumbers.adapter = PromotionCouponAdapter()

        binding.lotteryFormulaInfo.tvFormulaTitle.setOnDebouncedClickListener {
            // Toggles first and then reads isExpanded, so the arrow follows the new state and not
            // the old one.
            binding.lotteryFormulaInfo.elFormula.toggle(true)
            binding.lotteryFormulaInfo.ivFormulaArrow.animateExpandBlockArrow(
                binding.lotteryFormulaInfo.elFormula.isExpanded
            )
        }

        binding.lotteryFormulaInfo.tvFormulaDetails.setOnDebouncedClickListener {
            presenter.openFormulaDetailsScreen()
        }

        binding.lotteryParticipationConfirm.btnPromotionBecomeParticipant.setOnDebouncedClickListener {
            presenter.confirmPromotionParticipation()
        }

        binding.lotteryAuthorization.btnPromotionResultsRegister.setOnDebouncedClickListener {
            presenter.openRegisterScreen()
        }

        // Trigger distance of 200dp converted to pixels, with 400 as the fallback when there is no
        // context.
        val px = context?.dpToPx(200f) ?: 400
        // Screen height in pixels, used below as the visible part of the scroll content.
        val displayMetrics = DisplayMetrics()
        (context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            .getMetrics(displayMetrics)
        // Requests the next page once the scroll gets close to the bottom of the content
        binding.nsvMainPrize.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY >= binding.layoutMainPrizeRoot.height - displayMetrics.heightPixels - px) {
                presenter.onPageEnd()
            }
        })

        // Runs last because it uses the binding set above.
        initUnauthorizedUserLogin()
    }

    /**
     * Hides the winner layout, because the prize description and the winner description take the
     * same place.
     */
    override fun displayPromotionDescription(info: MainPrizeInfo) = with(binding) {
        mainPrizeWinnerInfo.layoutMainPrizeWinnerInfo.visibility = View.GONE
        promotionInfo.layoutPromotionInfo.visibility = View.VISIBLE

        promotionInfo.tvPromotionTitle.text = info.title
        promotionInfo.tvPromotionDescription.text = info.description
    }

    override fun displayWinnerDescription(
        info: MainWinnerInfo, isUserWinner: Boolean, isLoggedIn: Boolean, giftReceiptOptions: String?,
    ): Unit = with(binding) {
        promotionInfo.layoutPromotionInfo.visibility = View.GONE
        mainPrizeWinnerInfo.layoutMainPrizeWinnerInfo.visibility = View.VISIBLE

        // The personal congratulation needs both flags; a winner who is logged out sees the
        // general title.
        mainPrizeWinnerInfo.mainPrizeWinnerTitle.text =
            when {
                isLoggedIn && isUserWinner -> {
                    mainPrizeWinnerInfo.mainPrizeWinnerTitle.string(R.string.prize_congrats_you)
                }

                else -> {
                    mainPrizeWinnerInfo.mainPrizeWinnerTitle.string(R.string.prize_congrats)
                }
            }

        // Branch order matters: being logged out is checked first, so isUserWinner only counts for
        // a logged-in user. Anyone else sees the winning coupon in bold, placed into the format
        // string.
        mainPrizeWinnerInfo.mainPrizeWinnerDescription.text =
            when {
                !isLoggedIn -> {
                    mainPrizeWinnerInfo.mainPrizeWinnerDescription.string(R.string.main_prize_winner_unauthorized_user_description)
                }

                isUserWinner -> {
                    mainPrizeWinnerInfo.mainPrizeWinnerDescription.string(R.string.main_prize_you_are_winner_description)
                }

                else -> {
                    mainPrizeWinnerInfo.mainPrizeWinnerDescription.spannableString(
                        R.string.main_prize_other_winner_description,
                        "${info.winnerCoupon}".makeBold()
                    )
                }
            }

        mainPrizeWinnerInfo.mainPrizeReceiptOptions.apply {
            text = giftReceiptOptions
            // A null text hides the receipt options instead of showing an empty view.
            visibility = if (giftReceiptOptions == null) View.GONE else View.VISIBLE
        }
    }

    override fun displayWinnerCalculationFormula(formula: String, isVisible: Boolean) {
        with(binding.lotteryFormulaInfo.layoutLotteryFormulaInfo) {
            // The markdown is converted only when the block goes from hidden to visible, so a new
            // formula sent while the block is already visible leaves the old text in place.
            if (this.visibility != View.VISIBLE && isVisible) {
                binding.lotteryFormulaInfo.tvFormula.setText(
                    SimpleMarkdownConverter.toSpannable(formula),
                    TextView.BufferType.SPANNABLE
                )
            }
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Hides all four bottom layouts, for states where none of them applies.
     */
    override fun hideBottomBlock() {
        binding.lotteryDraftDetails.layoutLotteryResults.visibility = View.GONE
        binding.lotteryAuthorization.layoutLotteryAuthorization.visibility = View.GONE
        binding.lotteryParticipationConfirm.layoutLotteryParticipation.visibility = View.GONE
        binding.userLotteryNumbers.layoutPromotionNumbers.visibility = View.GONE
    }

    /**
     * Logged out shows the authorization block; logged in and not yet agreed shows the
     * participation block; logged in and agreed shows neither.
     */
    override fun showActionBlock(isLoggedIn: Boolean, isAgreedToParticipate: Boolean) {
        binding.lotteryDraftDetails.layoutLotteryResults.visibility = View.GONE
        binding.userLotteryNumbers.layoutPromotionNumbers.visibility = View.GONE
        binding.lotteryAuthorization.layoutLotteryAuthorization.visibility =
            if (isLoggedIn) View.GONE else View.VISIBLE
        binding.lotteryParticipationConfirm.layoutLotteryParticipation.visibility =
            if (isLoggedIn && isAgreedToParticipate.not()) View.VISIBLE else View.GONE
    }

    /**
     * Shows only the coupon list and hands the coupons to the list adapter.
     */
    override fun showLotteryCoupons(coupons: List<PromotionCoupon>) {
        binding.lotteryDraftDetails.layoutLotteryResults.visibility = View.GONE
        binding.lotteryAuthorization.layoutLotteryAuthorization.visibility = View.GONE
        binding.lotteryParticipationConfirm.layoutLotteryParticipation.visibility = View.GONE
        binding.userLotteryNumbers.layoutPromotionNumbers.visibility = View.VISIBLE

        with(binding.userLotteryNumbers.rvPromotionNumbers) {
            (adapter as PromotionCouponAdapter).submitList(coupons)
        }
    }

    override fun showDraftDetails(calculationData: MainPrizeInfo.CalculationData, winnerInfo: MainWinnerInfo) {
        binding.lotteryAuthorization.layoutLotteryAuthorization.visibility = View.GONE
        binding.lotteryParticipationConfirm.layoutLotteryParticipation.visibility = View.GONE
        binding.userLotteryNumbers.layoutPromotionNumbers.visibility = View.GONE
        with(binding.lotteryDraftDetails) {
            layoutLotteryResults.visibility = View.VISIBLE

            // Rates are shown only when the date and both rates are present; if any one is null
            // the whole currency group is hidden.
            val isCurrencyShown = calculationData.currencyRetrievingDate != null
                    && calculationData.eur != null
                    && calculationData.usd != null
            currencyGroup.visibility = if (isCurrencyShown) View.VISIBLE else View.GONE

            if (isCurrencyShown) {
                tvExchangeRateDollar.text = "${calculationData.usd}"
                tvExchangeRateEuro.text = "${calculationData.eur}"
                tvExchangeRateDate.text = getString(
                    R.string.prize_exchange_rate_date,
                    calculationData.currencyRetrievingDate?.asRussianGOSTDate
                )
            }

            // The coupon before the winner, the winning coupon and the coupon after it go into
            // three text views in that order.
            tvMemberPreviousNumber.text =
                "${winnerInfo.preWinnerCoupon}"
            tvMemberWinnerNumber.text =
                "${winnerInfo.winnerCoupon}"
            tvMemberNextNumber.text =
                "${winnerInfo.postWinnerCoupon}"
        }
    }

    /**
     * Hosts the phone authorization flow in a dialog owned by childFragmentManager, with no tag.
     */
    override fun openLoginScreen() {
        CustomRoutingDialogFragment().apply {
            setRoot(Screens.PhoneAuthorization())
        }.show(childFragmentManager, null)
    }

    /**
     * Opens the same phone authorization root as openLoginScreen.
     */
    override fun openRegisterScreen() {
        CustomRoutingDialogFragment().apply {
            setRoot(Screens.PhoneAuthorization())
        }.show(childFragmentManager, null)
    }

    /**
     * The tag is ignored, so any dismissed routing dialog counts as the authorization being
     * closed.
     */
    override fun onCustomRoutingDialogDismissed(tag: String?) {
        presenter.onAuthorizationClosed()
    }

    /**
     * Builds the login label from two strings, both at 14dp: part one plus a space in the primary
     * text color, then part two in the accent color.
     */
    private fun initUnauthorizedUserLogin() {
        binding.lotteryAuthorization.btnPromotionResultsLogin.apply {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.apply {
                // from marks where each part starts, so each group of spans covers only the text
                // appended after it.
                var from = length
                val styleSpansPartOne: Array<Any> = arrayOf(
                    AbsoluteSizeSpan(14, true),
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primaryTextColor))
                )
                append(getString(R.string.unauthorized_profile_login_part_one))
                append(" ")
                styleSpansPartOne.forEach { styleSpan ->
                    setSpan(styleSpan, from, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                from = length
                val styleSpansPartTwo: Array<Any> = arrayOf(
                    AbsoluteSizeSpan(14, true),
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                )
                append(getString(R.string.unauthorized_profile_login_part_two))
                styleSpansPartTwo.forEach { styleSpan ->
                    setSpan(styleSpan, from, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            // Copies the builder into an immutable SpannedString before assigning it.
            text = SpannedString(spannableStringBuilder)
            setOnDebouncedClickListener {
                presenter.openLoginScreen()
            }
        }
    }

    private fun openPolicy() {
        // Does nothing when the fragment has no context.
        context?.openInGoogleDocs(getString(R.string.privacy_policy_url))
    }

    override fun showFormulaDetailsBottomSheet(formula: String, description: String) {
        // The fixed tag names this bottom sheet inside childFragmentManager.
        FormulaDetailsBottomSheetFragment.create(formula, description)
            .show(childFragmentManager, "FormulaDescriptionBSF")
    }

    override fun loadImagePreview(url: String) {
        binding.ivMainPrizePreview.loadWithLargePlaceholder(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so that later view calls hit the null check in binding.
        _binding = null
    }
}
