/*
 * Shows the details of one promotion prize, passed in as a SmallPrize argument, and lets the user
 * get, reject or retrieve its QR code. In onViewCreated the fragment binds the views, sets up the
 * image gallery, colour list, store dropdown and login text, and sends every button click to the
 * Moxy presenter. The presenter then calls back the display, open and toggle methods of
 * PrizeDetailView to fill and switch the screen. Views can be used only between onViewCreated and
 * onDestroyView. Dismissals of the login and registration dialogs are sent back to the presenter
 * by their fragment tags.
 */
package ru.velvovex.android.presentation.screens.prize

import android.animation.LayoutTransition
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.databinding.FragmentPrizeDetailBinding
import ru.velvovex.android.domain.model.Media
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.interfaces.toGalleryPages
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.domain.model.prizes.Prize
import ru.velvovex.android.domain.model.prizes.PrizeQrCode
import ru.velvovex.android.domain.model.prizes.Promotion
import ru.velvovex.android.domain.model.prizes.SmallPrize
import ru.velvovex.android.presentation.common.CustomRoutingDialogFragment
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.castom.attachSliderIndicator
import ru.velvovex.android.presentation.common.castom.gallery.GalleryAdapter
import ru.velvovex.android.presentation.common.extension.animateExpandBlockArrow
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.clearDrawables
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.screens.product.detail.available_sizes.StoreAvailableSizesBottomSheet
import ru.velvovex.android.presentation.screens.promotion.promotion_bottomsheet.PrizeQrCodeBottomSheetFragment
import ru.velvovex.android.presentation.screens.promotion.promotion_bottomsheet.PromoRulesBottomSheetFragment

/**
 * Экран с подробной информацией по подарку и возможностью получения его QR-кода.
 */
@Deprecated(message = "Legacy for first Bogatyr promo")
class PrizeDetailFragment : RefreshableFragment(), PrizeDetailView,
    CustomRoutingDialogFragment.DismissListener {

    override val layoutResId: Int = R.layout.fragment_prize_detail

    /**
     * Read from the fragment arguments under ARG_PRIZE, which create puts there as a Parcelable.
     */
    private val prize: SmallPrize by argument(ARG_PRIZE)

    /**
     * Throws a NullPointerException if used before onViewCreated or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentPrizeDetailBinding? = null

    /**
     * The report screen name has the prize articul put into a format string.
     */
    override val screenName: String get() = getString(R.string.report_error_prize_detail_screen_name, prize.articul)

    /**
     * The presenter gets the same SmallPrize the fragment reads from its arguments, plus its other
     * dependencies from the Kodein container.
     */
    override val presenter: PrizeDetailPresenter by moxyPresenter {
        val di = kodein.direct
        PrizeDetailPresenter(
            smallPrize = prize,
            promotionInfoRepository = di.instance(),
            router = di.instance(),
            tokensRepo = di.instance(),
            analyticService = di.instance(),
            factoryProvider = di.instance(),
            errorHandler = di.instance()
        )
    }

    /**
     * The tags here must match the tags passed to show in openLoginScreen and openRegisterScreen.
     * A null tag, or any other dialog's tag, is not in the list and is ignored.
     */
    override fun onCustomRoutingDialogDismissed(tag: String?) {
        if (tag in listOf("PhoneAuthorizationFragment", "RegistrationFragment")) {
            presenter.onAuthorizationDialogClosed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is made from the prizeDetailRoot view found inside the view it is given, not
        // from that view itself.
        _binding = FragmentPrizeDetailBinding.bind(view.findViewById(R.id.prizeDetailRoot))
        binding.apply {
            prizeDetailAppbar.apply {
                setTitle(prize.name)
                setNavigationOnClickListener {
                    onBackPressed()
                }
            }
        }

        // Only the button label of the description dropdown is set here. Its click handler is set
        // later in displayDescriptionAndRules.
        binding.dropdownPromotionDescription.btnExpand.setText(string(R.string.prize_detail_offer_conditions))
        binding.unauthorizedUsedPrizeRegister.setOnDebouncedClickListener {
            presenter.onRegisterPressed()
        }
        // These init calls set the gallery and colour adapters. displayPrizePhotos and
        // displayColors cast those adapters, so they fail if called before this point.
        initLoginButton()
        initPrizeImageSlider()
        initPrizeColorsSlider()
        initReceiptStoresDropdown()
        binding.prizeDetailGetPrize.setOnDebouncedClickListener {
            presenter.onGetPrizePressed()
        }
        binding.prizeDetailQrCodeActionsLayout.prizeDetailRejectQrCode.setOnDebouncedClickListener {
            presenter.onRejectPrizePressed()
        }
        binding.prizeDetailQrCodeActionsLayout.prizeDetailRetrievePrize.setOnDebouncedClickListener {
            presenter.onRetrievePrizePressed()
        }
    }

    /**
     * Visibility of the login and register group, the QR actions, the get prize button and the
     * bottom spacer all come from the presenter's flags in one call.
     */
    override fun displayButtonGroup(
        isLoggedIn: Boolean,
        qrVisible: Boolean,
        purchaseVisible: Boolean,
        purchaseUnavailable: Boolean
    ) {

        binding.unauthorizedUserPrizeGroup.isVisible = !isLoggedIn

        // The bottom spacer's visibility stands for whether the floating buttons were shown before
        // this call. For example, if it was visible and both qrVisible and purchaseVisible are now
        // false, the values differ and a slide transition starts before the views change.
        val oldButtonsVisible = binding.prizeFloatingButtonBottomSpaceHelper.isVisible
        val updatedButtonsVisible = purchaseVisible || qrVisible
        if (oldButtonsVisible != updatedButtonsVisible) {
            binding.prizeDetailFloatingButtonsLayout.animateSlideLayoutChanges()
        }

        binding.prizeDetailQrCodeActionsLayout.layoutPrizeDetailQrActions.isVisible = qrVisible

        binding.prizeDetailGetPrize.apply {
            isVisible = purchaseVisible
            // When purchase is unavailable, the button stays visible but is disabled and shows the
            // not available label instead of the get prize label.
            isEnabled = !purchaseUnavailable
            if (isEnabled) {
                setText(R.string.prize_detail_get_prize)
            } else {
                setText(R.string.label_btn_buy_not_avail)
            }
        }
        // The spacer is updated last, so the next call compares against this call's state.
        binding.prizeFloatingButtonBottomSpaceHelper.isVisible = purchaseVisible || qrVisible
    }

    override fun displayColors(colors: List<Product.Color>, selectedArticul: String) {
        // The colour block is hidden when there are fewer than two colours or none has a preview.
        // For example, two colours that both have a null preview keep it hidden.
        if (colors.isEmpty() || colors.none { it.preview != null } || colors.size <= 1) {
            binding.containerPrizeColor.productDetailColorsLayout.isVisible = false
            return
        }
        binding.containerPrizeColor.productDetailColorsLayout.isVisible = true
        (binding.containerPrizeColor.rvColors.adapter as PrizeColorsAdapter)
            .submitList(colors, selectedArticul)
    }

    /**
     * Fills the description dropdown and shows the purchase conditions view only when the rules
     * are not null.
     */
    override fun displayDescriptionAndRules(descriptionAndRules: Promotion.DescriptionAndRules) {
        with(binding.dropdownPromotionDescription) {
            with(layoutPrizeDescription) {
                // A null description collapses the block to zero height instead of hiding it, so
                // that toggleRules can still change its visibility.
                if (descriptionAndRules.description == null) {
                    layoutParams?.height = 0
                }
            }
            tvProductDes.text = descriptionAndRules.description
            btnExpand.setOnDebouncedClickListener {
                // The arrow direction is taken from isExpanded, read after toggle has been called.
                expandableLayout.toggle(true)
                arrowView.animateExpandBlockArrow(!expandableLayout.isExpanded)
            }
        }
        with(binding.prizeDetailPurchaseUnavailableLayout) {
            prizePurchaseConditions.isVisible = descriptionAndRules.rules != null
            layoutPrizePurchaseUnavailable.setOnDebouncedClickListener {
                presenter.onPurchaseUnavailablePressed()
            }
        }
    }

    /**
     * Each media item becomes a gallery page, and each page is shown as its cover.
     */
    override fun displayPrizePhotos(prize: Prize) {
        val adapter = binding.vpPrizeImages.adapter as GalleryAdapter
        adapter.submitList(prize.media.toGalleryPages().map { it.toGalleryPageCover() })
    }

    override fun displayPrizeInfo(prize: Prize) {
        with(binding) {
            // The points label is a plural chosen by pointPrice.
            tvPrizeCost.text = requireContext().quantityString(R.plurals.promotion_points_have, prize.pointPrice)
            tvPrizeName.text = prize.title
            // The logo loads only when the brand and its image are non-null and the image is not
            // empty. Otherwise the logo view is left as it was.
            prize.brand?.image?.takeIf(String::isNotEmpty)?.let {
                Glide.with(prizeDetailBrandLogo).load(it).into(prizeDetailBrandLogo)
            }
        }
    }

    override fun displayReceiptStoreNumber(number: Int, isInfoAvailable: Boolean) {
        binding.prizeStores.prizeStoresNumber.apply {
            isVisible = true
            // An unavailable info flag wins over the count. For example, with info available and
            // number 3, the in_stores plural for 3 is put into the available points text. With 0,
            // the no points text is shown.
            text = if (!isInfoAvailable) {
                string(R.string.product_detail_shipment_available_points_failure)
            } else if (number > 0) {
                string(
                    R.string.product_detail_shipment_available_points,
                    quantityString(R.plurals.in_stores, number)
                )
            } else {
                string(R.string.product_detail_shipment_no_available_points)
            }
        }
    }

    override fun openFullScreenMedia(media: Media, position: Int) {

    }

    /**
     * Login and registration open the same phone authorization root. Only the tag differs, and
     * onCustomRoutingDialogDismissed checks that tag.
     */
    override fun openLoginScreen() {
        CustomRoutingDialogFragment().apply {
            setRoot(Screens.PhoneAuthorization())
        }.show(childFragmentManager, "PhoneAuthorizationFragment")
    }

    override fun openRegisterScreen() {
        CustomRoutingDialogFragment().apply {
            setRoot(Screens.PhoneAuthorization())
        }.show(childFragmentManager, "RegistrationFragment")
    }

    override fun openQrCodeScreen(qrCode: PrizeQrCode) {
        PrizeQrCodeBottomSheetFragment
            .create(qrCode.value)
            .show(childFragmentManager, "PrizeQrCodeBSF")
    }

    override fun openPromotionRulesScreen(rules: String) {
        PromoRulesBottomSheetFragment
            .create(rules)
            .show(childFragmentManager, "PromoRulesBSF")
    }

    override fun openReceiptStoresScreen(
        currentColorArticul: String,
        stores: List<Store>,
        sizes: List<Size>
    ) {
        // Shown without a tag, so dismissing it does not match any tag in
        // onCustomRoutingDialogDismissed.
        StoreAvailableSizesBottomSheet
            .create(
                currentColorArticul,
                stores,
                sizes
            ).show(childFragmentManager, null)
    }

    override fun setLayoutHeightTransition(isEnabled: Boolean) {
        // With isEnabled false the layout transition is set to null, which turns off automatic
        // animation of layout changes in the scroll content.
        binding.prizeDetailScrollContent.layoutTransition = LayoutTransition().takeIf { isEnabled }
    }

    override fun toggleRules(rulesVisible: Boolean) {
        // A transition starts when the description is hidden and the purchase unavailable block is
        // shown, or when the description is shown. When both blocks are hidden, no transition
        // runs.
        if (!binding.dropdownPromotionDescription.layoutPrizeDescription.isVisible
            && binding.prizeDetailPurchaseUnavailableLayout.layoutPrizePurchaseUnavailable.isVisible
        ) {
            binding.prizeDetailPromotionDescriptionArea.animateSequentialLayoutChanges()
        } else if (binding.dropdownPromotionDescription.layoutPrizeDescription.isVisible) {
            binding.prizeDetailPromotionDescriptionArea.animateSequentialLayoutChanges()
        }
        // The two blocks are always set to opposite states: the description shows exactly when the
        // purchase unavailable block is gone.
        binding.dropdownPromotionDescription.layoutPrizeDescription.isVisible = rulesVisible
        binding.prizeDetailPurchaseUnavailableLayout.layoutPrizePurchaseUnavailable.isGone = rulesVisible
    }

    /**
     * Colour taps go to the presenter, items get a 10 dp right offset, and overscroll is turned
     * off.
     */
    private fun initPrizeColorsSlider() {
        with(binding.containerPrizeColor) {
            tvColorsTitle.run {
                text = context.getString(R.string.label_product_colors)
                clearDrawables()
            }
            rvColors.adapter = PrizeColorsAdapter { color -> presenter.onColorPressed(color) }
            rvColors.overScrollMode = View.OVER_SCROLL_NEVER
            OffsetDecoration.Builder()
                .right(rvColors.dip(10))
                .build()
                .let { decoration -> rvColors.addItemDecoration(decoration) }
        }
    }

    private fun initPrizeImageSlider() {
        binding.vpPrizeImages.apply {
            // Gallery taps send the media and its position to the presenter.
            adapter = GalleryAdapter(false) { media, position ->
                presenter.onPrizeImagePressed(media, position)
            }
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // The indicator is attached to the adapter set just above, so it follows the pages
            // later submitted by displayPrizePhotos.
            attachSliderIndicator(
                adapter as GalleryAdapter,
                binding.indicatorPrizeImages
            )
        }
    }

    private fun initLoginButton() {
        // Both parts use a 14 dp size, because the second AbsoluteSizeSpan argument marks the size
        // as dip. The first part uses the primary text colour and ends with a space, and the
        // second part uses the accent colour.
        val unauthorizedUserText = SpannableStringBuilder().apply {
            inSpans(
                AbsoluteSizeSpan(
                    14,
                    true
                ),
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.unauthorizedUserPrizeLogin.context,
                        R.color.primaryTextColor
                    )
                )
            ) {
                append(binding.unauthorizedUserPrizeLogin.getString(R.string.unauthorized_profile_login_part_one))
                append(" ")
            }
            inSpans(
                AbsoluteSizeSpan(
                    14,
                    true
                ),
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.unauthorizedUserPrizeLogin.context,
                        R.color.colorAccent
                    )
                )
            ) {
                append(binding.unauthorizedUserPrizeLogin.getString(R.string.unauthorized_profile_login_part_two))
            }
        }.let(::SpannedString)
        binding.unauthorizedUserPrizeLogin.apply {
            setText(unauthorizedUserText)
            setOnDebouncedClickListener {
                presenter.onLoginPressed()
            }
        }
    }

    /**
     * Tapping the title expands or collapses the store list and turns its arrow. A separate
     * clickable area asks the presenter to open the store sheet.
     */
    private fun initReceiptStoresDropdown() {
        with(binding.prizeStores) {
            prizeStoresExpandableLayout.apply {
                prizeStoresTitle.setOnDebouncedClickListener {
                    toggle(true)
                    binding.prizeStores.prizeStoresArrow.animateExpandBlockArrow(!isExpanded)
                }
            }
            prizeStoresClickableArea.setOnDebouncedClickListener {
                presenter.onReceiptStoresPressed()
            }
        }
    }

    /**
     * Анимирует смену вёрстки, проигрывая переходы последовательно.
     */
    private fun ViewGroup.animateSequentialLayoutChanges() {
        // The sequence uses a single AutoTransition of 100 ms.
        val transitionSet = TransitionSet().apply {
            addTransition(AutoTransition())
            ordering = TransitionSet.ORDERING_SEQUENTIAL
            duration = 100
        }
        // This must run before the visibility changes in toggleRules so that those changes are
        // animated.
        TransitionManager.beginDelayedTransition(this@animateSequentialLayoutChanges, transitionSet)
    }

    /**
     * Slides the changed views in or out over 100 ms. It must run before the visibility changes in
     * displayButtonGroup.
     */
    private fun ViewGroup.animateSlideLayoutChanges() {
        TransitionSet().apply {
            addTransition(Slide())
            ordering = TransitionSet.ORDERING_SEQUENTIAL
            duration = 100
            TransitionManager.beginDelayedTransition(this@animateSlideLayoutChanges, this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding. Any later use of binding throws until onViewCreated runs
        // again.
        _binding = null
    }

    companion object {

        private const val ARG_PRIZE = "arg_prize"

        /**
         * This is how the fragment gets its prize argument, which the prize property and the
         * presenter read.
         */
        fun create(prize: SmallPrize): PrizeDetailFragment = PrizeDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PRIZE, prize)
            }
        }
    }
}
