/*
 * Shows an info screen about the bonus club and wires it to a Moxy presenter that loads
 * promotional banners and can open a bonus card. onViewCreated configures the app bar, the banner
 * lists and ten collapsible question sections, then asks the presenter for banners. The presenter
 * answers through showKariClubBanners, hideOnError or showBonusCard, which fill or hide views.
 * Four parallel lists of view ids tie each section title to its expandable body and its plus and
 * minus icons. The same index is used in all four lists, both when wiring clicks and when
 * resyncing icons in onResume.
 */
package ru.velvovex.android.presentation.screens.bonus_card.kari_club_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import moxy.ktx.moxyPresenter
import net.cachapa.expandablelayout.ExpandableLayout
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.retrofit.response.kari_club_info.KariClubInfoBannersResponse
import ru.velvovex.android.data.storage.OpenBonusCardHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.databinding.FragmentKariClubInfoBinding
import ru.velvovex.android.domain.model.profile.KariClub
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.BarcodeGenerator
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.browse
import ru.velvovex.android.presentation.common.extension.getStringRes
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.invisible
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.bonus_card.bonus_card_bottom_sheet.BonusCardBottomSheet
import ru.velvovex.android.presentation.screens.bonus_card.kari_club_info.adapter.KariClubInfoAdapter
import ru.velvovex.android.presentation.screens.bonus_card.kari_club_info.adapter.KariClubInfoPagerAdapter
import ru.velvovex.android.presentation.screens.bonus_card.kari_club_info.adapter.KariClubTargetBannerAdapter
import ru.velvovex.android.presentation.screens.main.controllers.banners.bottom_sheet.AdvertisingBottomSheet

class KariClubInfoFragment : BaseFragment(), KariClubInfoView {

    @LayoutRes
    override val layoutResId: Int = R.layout.fragment_kari_club_info

    /**
     * Holds the view binding only between onCreateView and onDestroyView. The binding getter below
     * throws if it is read outside that window, including from a presenter callback that arrives
     * after the view is gone.
     */
    private var _binding: FragmentKariClubInfoBinding? = null
    private val binding: FragmentKariClubInfoBinding get() = _binding!!

    /**
     * Resolved lazily from Kodein by type. tokensRepo decides the main button's label and action,
     * and locationRepo decides the currency wording.
     */
    private val storage: OpenBonusCardHolder by instance()
    private val tokensRepo: TokensRepo by instance()
    private val barcodeGenerator: BarcodeGenerator by instance()
    private val locationRepo: LocationRepo by instance()


    /**
     * Opened in the browser by the two chat buttons wired in onViewCreated.
     */
    private val telegramBtnUrl = "https://t.me/sample_loyalty_bot"
    private val viberBtnUrl = "https://chats.viber.com/sampleloyalty"

    /**
     * Document links paired with the three oferta banners in showKariClubBanners; tapping one goes
     * through the rvKariClubInfo1 adapter to the browser.
     */
    private val oferta1Url = "https://cdn.shop.example/ecom/docs/dogovor-ob-uchastii-v-bonusnoy-programme.pdf"
    private val oferta2Url = "https://cdn.shop.example/ecom/docs/pravila-bonushoy-pl.pdf"
    private val oferta3Url = "https://cdn.shop.example/ecom/docs/iskluchenia-po-spisaniu-bonusov.pdf"

    /**
     * Read from the fragment arguments set by create, where it defaults to false. When true, the
     * app bar's back arrow navigates to the children screen instead of going back.
     */
    private var isFromChild: Boolean by argument(ARG_FROMCHILD)


    companion object {
        private const val ARG_FROMCHILD = "ARG_FROMCHILD"
        private const val URL_KARI_BONUS = "kari://client/bonuses"
        // Factory for this screen; it stores the flag in the arguments bundle so it can be read
        // back through the isFromChild delegate.
        fun create(isFromChild: Boolean = false): KariClubInfoFragment {
            return KariClubInfoFragment().apply {
                arguments = bundleOf(ARG_FROMCHILD to isFromChild)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false; the fragment returns the root itself.
        _binding = FragmentKariClubInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that a view which has been torn down is not retained.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Resyncs the plus and minus icons of each section with its layout's current expanded
        // state. It relies on expandedViews, collapseViews and showViews all having ten entries in
        // the same order.
        for (i in expandedViews.indices) {
            restoreStatesForExpandableLayouts(expandedViews[i], collapseViews[i], showViews[i])
        }
    }

    /**
     * iconHide receives an id from collapseViews (plus) and iconShow an id from showViews (minus).
     * An expanded layout shows minus and hides plus. A missing or collapsed layout shows plus and
     * hides minus.
     */
    private fun restoreStatesForExpandableLayouts(
        expandableLayoutId: Int,
        iconHide: Int,
        iconShow: Int
    ) {
        val expandableLayout = view?.findViewById<ExpandableLayout>(expandableLayoutId)
        val iconHideMarkup = view?.findViewById<AppCompatImageView>(iconHide)
        val iconShowMarkup = view?.findViewById<AppCompatImageView>(iconShow)
        if (expandableLayout != null && expandableLayout.isExpanded) {
            iconShowMarkup?.show()
            iconHideMarkup?.hide()
        } else {
            iconShowMarkup?.hide()
            iconHideMarkup?.show()
        }
    }

    /**
     * The lookups in the helpers called here go through view, which is already set at this point;
     * without a view they would silently do nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar()
        initRecycler()
        // The result comes back asynchronously through showKariClubBanners or hideOnError, so the
        // adapters must be installed by initRecycler first.
        presenter.getBanners()
        // For example, index 0 wires layoutCKariClubInfoTitle1 to
        // expandableLayoutKariClubInfoContent1, iconKariClubInfoContentPlus1 and
        // iconKariClubInfoContentMinus1.
        for (i in titlesViews.indices) {
            setupHandlerForKariClubLayoutTitle(
                titlesViews[i],
                expandedViews[i],
                collapseViews[i],
                showViews[i]
            )
        }
        // The login state is read once per view creation, so logging in elsewhere does not update
        // the button until the view is recreated.
        if (tokensRepo.isLogin) {
            binding.getInvolved.text = getText(R.string.check_balance)
            // A logged-in user gets a deep link to the bonus history, on a plain, non-debounced
            // click listener.
            binding.getInvolved.setOnClickListener {
                launchDeepLink("kari://catalog/showBonusHistory")
            }
        } else {
            binding.getInvolved.text = getText(R.string.get_involved)
            // A guest user is sent to phone authorization instead.
            binding.getInvolved.setOnDebouncedClickListener {
                router.navigateTo(Screens.PhoneAuthorization())
            }
        }
        // Kazakhstan shows amounts in tenge, everyone else in roubles
        if (locationRepo.country == "kz") {
            binding.textView17.text = getString(R.string.one_bonus_one_ruble, R.string.tenge.getStringRes())
            binding.kariClubInfo1.kariClubText1.text = getString(R.string.kari_club_is, R.string.tenge.getStringRes())
            binding.kariClubInfo6.kariClubText6.text = getString(R.string.when_you_store_at, R.string.tenge.getStringRes())
            binding.kariClubInfo9.kariClubText9.text = getString(R.string.there_is_no_such_opportunity, R.string.tenge.getStringRes())
        } else {
            binding.textView17.text = getString(R.string.one_bonus_one_ruble, R.string.rouble.getStringRes())
            binding.kariClubInfo1.kariClubText1.text = getString(R.string.kari_club_is, R.string.rouble.getStringRes())
            // Unlike the other three texts in this branch, this one uses the plural roubles
            // string.
            binding.kariClubInfo6.kariClubText6.text = getString(R.string.when_you_store_at, R.string.roubles.getStringRes())
            binding.kariClubInfo9.kariClubText9.text = getString(R.string.there_is_no_such_opportunity, R.string.rouble.getStringRes())
        }

        // Both buttons open a fixed link through browse, and only while the fragment is attached
        // to a context.
        binding.telegramBtn.setOnDebouncedClickListener {
            context?.let { context -> context.browse(telegramBtnUrl) }
        }
        binding.viberBtn.setOnDebouncedClickListener {
            context?.let { context -> context.browse(viberBtnUrl) }
        }

    }

    /**
     * Does nothing if the card info or its QR payload is null, or if encoding returns null.
     * Otherwise it renders a 1230 by 1230 QR bitmap and shows it in BonusCardBottomSheet together
     * with the club data and the router.
     */
    override fun showBonusCard(kariClub: KariClub) {
        kariClub.cardInfo?.qrKariClub?.let {
            barcodeGenerator.encodeAsBitmap(
                contents = it,
                format = BarcodeGenerator.Format.QR_CODE,
                img_width = 1230,
                img_height = 1230
            )?.let { bitmap ->
                BonusCardBottomSheet(
                    kariClub, bitmap, router
                ).show(
                    parentFragmentManager, BonusCardBottomSheet.TAG
                )
            }
        }
    }

    /**
     * Only attaches a debounced click to the title row; the expand and collapse logic lives in
     * setupExpandableLayoutKariClubInfo.
     */
    private fun setupHandlerForKariClubLayoutTitle(
        titleId: Int,
        expandableLayoutId: Int,
        iconHide: Int,
        iconShow: Int
    ) {
        view?.findViewById<LinearLayoutCompat>(titleId)?.setOnDebouncedClickListener {
            setupExpandableLayoutKariClubInfo(
                expandableLayoutId, iconHide, iconShow
            )
        }
    }

    /**
     * Toggles one section. An expanded layout collapses first and then animates back to plus. A
     * collapsed layout animates to minus first and then expands. A missing layout id makes the
     * click a no-op.
     */
    private fun setupExpandableLayoutKariClubInfo(
        expandableLayoutId: Int,
        iconHide: Int,
        iconShow: Int
    ) {
        view?.let {
            val expandableLayout = it.findViewById<ExpandableLayout>(expandableLayoutId)
            if (expandableLayout != null) {
                val iconHideMarkup = it.findViewById<AppCompatImageView>(iconHide)
                val iconShowMarkup = it.findViewById<AppCompatImageView>(iconShow)
                when (expandableLayout.isExpanded) {
                    true -> {
                        expandableLayout.collapse()
                        setAnimFromIcon(fromIcon = iconHideMarkup, toIcon = iconShowMarkup)
                    }

                    else -> {
                        setAnimToIcon(fromIcon = iconHideMarkup, toIcon = iconShowMarkup)
                        expandableLayout.expand()
                    }
                }
            }
        }
    }

    /**
     * Used when collapsing. It plays the hide animation on toIcon (the minus icon), and when it
     * ends makes minus invisible and shows plus (fromIcon).
     */
    private fun setAnimFromIcon(fromIcon: AppCompatImageView?, toIcon: AppCompatImageView?) {
        val hideAnim =
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.hide_icon_circle_info_rotate
            )
        hideAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                toIcon?.invisible()
                fromIcon?.show()
            }

            override fun onAnimationRepeat(animation: Animation?) {}

        })
        // If toIcon is null the animation never runs, so the end listener never swaps the icons.
        toIcon?.startAnimation(hideAnim)
    }

    /**
     * Used when expanding. It plays the show animation on fromIcon (the plus icon), then makes
     * plus invisible and shows minus.
     */
    private fun setAnimToIcon(fromIcon: AppCompatImageView?, toIcon: AppCompatImageView?) {
        val showAnim =
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.show_icon_circle_info_rotate
            )
        showAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                fromIcon?.invisible()
                toIcon?.show()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        fromIcon?.startAnimation(showAnim)
    }

    /**
     * Decides where the navigation arrow leads from the isFromChild argument.
     */
    private fun setupAppBar() {
        if (isFromChild) {
            binding.kariClubInfoAppbar.setNavigationOnClickListener {
                router.navigateTo(Screens.Children)
            }
        } else {
            binding.kariClubInfoAppbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Property initializers run at construction, before any lifecycle callback, so these lists are
     * ready in onViewCreated and onResume even though they are declared below them.
     */
    private val titlesViews = listOf(
        R.id.layoutCKariClubInfoTitle1, R.id.layoutCKariClubInfoTitle2,
        R.id.layoutCKariClubInfoTitle3, R.id.layoutCKariClubInfoTitle4,
        R.id.layoutCKariClubInfoTitle5, R.id.layoutCKariClubInfoTitle6,
        R.id.layoutCKariClubInfoTitle7, R.id.layoutCKariClubInfoTitle8,
        R.id.layoutCKariClubInfoTitle9, R.id.layoutCKariClubInfoTitle10
    )
    private val expandedViews = listOf(
        R.id.expandableLayoutKariClubInfoContent1, R.id.expandableLayoutKariClubInfoContent2,
        R.id.expandableLayoutKariClubInfoContent3, R.id.expandableLayoutKariClubInfoContent4,
        R.id.expandableLayoutKariClubInfoContent5, R.id.expandableLayoutKariClubInfoContent6,
        R.id.expandableLayoutKariClubInfoContent7, R.id.expandableLayoutKariClubInfoContent8,
        R.id.expandableLayoutKariClubInfoContent9, R.id.expandableLayoutKariClubInfoContent10
    )
    private val collapseViews = listOf(
        R.id.iconKariClubInfoContentPlus1, R.id.iconKariClubInfoContentPlus2,
        R.id.iconKariClubInfoContentPlus3, R.id.iconKariClubInfoContentPlus4,
        R.id.iconKariClubInfoContentPlus5, R.id.iconKariClubInfoContentPlus6,
        R.id.iconKariClubInfoContentPlus7, R.id.iconKariClubInfoContentPlus8,
        R.id.iconKariClubInfoContentPlus9, R.id.iconKariClubInfoContentPlus10
    )
    private val showViews = listOf(
        R.id.iconKariClubInfoContentMinus1, R.id.iconKariClubInfoContentMinus2,
        R.id.iconKariClubInfoContentMinus3, R.id.iconKariClubInfoContentMinus4,
        R.id.iconKariClubInfoContentMinus5, R.id.iconKariClubInfoContentMinus6,
        R.id.iconKariClubInfoContentMinus7, R.id.iconKariClubInfoContentMinus8,
        R.id.iconKariClubInfoContentMinus9, R.id.iconKariClubInfoContentMinus10
    )

    /**
     * Sets up four horizontal carousels with empty adapters. showKariClubBanners later looks these
     * adapters up with unchecked casts, so each must keep the adapter type set here.
     */
    private fun initRecycler() {
        // The target banner list is found through view rather than binding. Its adapter either
        // passes a link to the activity's deep link handler or opens an advertising sheet for the
        // pressed partner.
        view?.findViewById<RecyclerView>(R.id.rvKariClubTargetBanner)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = KariClubTargetBannerAdapter(onLaunchUrl = { link ->
                (activity as AppActivity).launchDeepLink(link)
            }, onAdPressed = { partner ->
                AdvertisingBottomSheet(partner).show(parentFragmentManager, "SimpleLayoutBottomSheet")
            }
            )
        }
        with(binding.rvKariClubInfo) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = KariClubInfoAdapter { link ->
                (activity as AppActivity).launchDeepLink(link)
            }
        }
        // Same adapter type as rvKariClubInfo, but its callback opens the item's value in the
        // browser instead of treating it as a deep link.
        with(binding.rvKariClubInfo1) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = KariClubInfoAdapter { url ->
                context?.let { context ->
                    context.browse(
                        url
                    )
                }
            }
        }
        binding.blockSlider.vpSlider.apply {
            adapter = KariClubInfoPagerAdapter()
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // The indicator position is the pager position mapped through the adapter's
            // getRealPosition.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.blockSlider.sliderIndicator.setCurrentPosition((adapter as KariClubInfoPagerAdapter).getRealPosition(position))
                }
            })
        }
    }

    /**
     * Hides the whole promotions block when the presenter reports an error.
     */
    override fun hideOnError() {
        view?.findViewById<ConstraintLayout>(R.id.blockPromotions)?.hide()
    }

    override fun hideShimmerBanner() {
        view?.findViewById<View>(R.id.viewShadeBanner)?.hide()
    }

    /**
     * Only the server banners come from the presenter. The three info, three target and three
     * oferta entries are fixed layouts built here on every call.
     */
    override fun showKariClubBanners(banners: List<KariClubInfoBannersResponse>) {
        hideShimmerBanner()

        val infoBanners = listOf<InfoBanners>(
            InfoBanners(R.layout.layout_kari_club_info_banner1),
            InfoBanners(R.layout.layout_kari_club_info_banner2),
            InfoBanners(R.layout.layout_kari_club_info_banner3),
        )


        // The pager gets bare layout ids, while the two info lists get InfoBanners entries, and
        // only the oferta ones carry a link.
        val targetBanners = listOf<Int>(
            R.layout.layout_kari_club_info_banner4,
            R.layout.layout_kari_club_info_banner5,
            R.layout.layout_kari_club_info_banner6
        )

        val ofertaBanners = listOf<InfoBanners>(
            InfoBanners(R.layout.layout_kari_club_info_banner7, oferta1Url),
            InfoBanners(R.layout.layout_kari_club_info_banner8, oferta2Url),
            InfoBanners(R.layout.layout_kari_club_info_banner9, oferta3Url),
        )

        (binding.rvKariClubInfo.adapter as KariClubInfoAdapter).submitList(infoBanners)
        (binding.rvKariClubInfo1.adapter as KariClubInfoAdapter).submitList(ofertaBanners)
        (binding.blockSlider.vpSlider.adapter as KariClubInfoPagerAdapter).submitList(targetBanners)
        // The dot count follows the pager list, so it is 3 here and the indicator restarts at the
        // first dot.
        binding.blockSlider.sliderIndicator.setDotCount(targetBanners.size)
        binding.blockSlider.sliderIndicator.setCurrentPosition(0)

        // List equality is structural, so any empty list matches and hides the promotions block. A
        // non-empty list is handed to the target banner adapter.
        if (banners == emptyList<KariClubInfoBannersResponse>()) {
            view?.findViewById<ConstraintLayout>(R.id.blockPromotions)?.hide()
        } else {
            (view?.findViewById<RecyclerView>(R.id.rvKariClubTargetBanner)?.adapter as KariClubTargetBannerAdapter).submitList(
                banners
            )
        }
    }

    //moxy
    private val presenter: KariClubInfoPresenter by moxyPresenter {
        // Each instance() call is resolved by the type of the matching KariClubInfoPresenter
        // constructor parameter.
        with(kodein.direct) {
            KariClubInfoPresenter(
                instance(), instance(), instance()
            )
        }
    }
}
