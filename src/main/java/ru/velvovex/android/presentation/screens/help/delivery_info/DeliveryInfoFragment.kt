/*
 * Shows a help screen about delivery, built from collapsible sections and from buttons that open
 * bottom sheets. Four parallel ID lists tie each section's clickable title, its ExpandableLayout
 * and its plus and minus icons together by index. onViewCreated wires a toggle handler for each
 * title, and onResume sets the icons to match each layout's expanded state. Some sections get
 * LinkMovementMethod so links inside their text respond, while others open the same pickup,
 * Russian Post or guarantee sheets as the buttons. The Russian Post sheet receives its own click
 * handlers after it is shown, and these lead to a tracking page or to the guarantee sheet.
 */
package ru.velvovex.android.presentation.screens.help.delivery_info

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import net.cachapa.expandablelayout.ExpandableLayout

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentDeliveryInfoBinding
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.invisible
import ru.velvovex.android.presentation.common.extension.openUrl
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets.GuaranteeExchangeBottomSheet
import ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets.SimpleLayoutBottomSheet

class DeliveryInfoFragment : BaseFragment(), DeliveryInfoView {
    override val layoutResId = R.layout.fragment_delivery_info
    /**
     * Holds the binding only between onCreateView and onDestroyView; it is cleared there so the
     * fragment keeps no reference to a destroyed view hierarchy.
     */
    private var _binding: FragmentDeliveryInfoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    /**
     * Title rows, one per section. The four ID lists are matched by index, not by the number
     * inside the ID: index 8 pairs layoutDeliveryInfoTitle10 with
     * expandableLayoutDeliveryInfoContent10, iconDeliveryInfoContentPlus10 and
     * iconDeliveryInfoContentMinus10. Adding or removing a section means changing all four lists
     * at the same position.
     */
    private val titlesViews = listOf(
        R.id.layoutDeliveryInfoTitle1,
        R.id.layoutDeliveryInfoTitle2,
        R.id.layoutDeliveryInfoTitle3,
        R.id.layoutDeliveryInfoTitle4,
        R.id.layoutDeliveryInfoTitle5,
        R.id.layoutDeliveryInfoTitle6,
        R.id.layoutDeliveryInfoTitle7,
        R.id.layoutDeliveryInfoTitle8,
        R.id.layoutDeliveryInfoTitle10,
        R.id.layoutDeliveryInfoTitle11,
        R.id.layoutDeliveryInfoTitle12,
        R.id.layoutDeliveryInfoTitle13,
        R.id.layoutDeliveryInfoTitle14,
        R.id.layoutDeliveryInfoTitle15,
        R.id.layoutDeliveryInfoTitle16,
        R.id.layoutDeliveryInfoTitle17,
        R.id.layoutDeliveryInfoTitle18,
        R.id.layoutDeliveryInfoTitle19,
        R.id.layoutDeliveryInfoTitle20,
        R.id.layoutDeliveryInfoTitle21,
        R.id.layoutDeliveryInfoTitle22
    )

    /**
     * Content blocks that expand and collapse; onResume iterates this list's indices and reads the
     * plus and minus lists at the same index, so those must be at least as long.
     */
    private val expandedViews = listOf(
        R.id.expandableLayoutDeliveryInfoContent1,
        R.id.expandableLayoutDeliveryInfoContent2,
        R.id.expandableLayoutDeliveryInfoContent3,
        R.id.expandableLayoutDeliveryInfoContent4,
        R.id.expandableLayoutDeliveryInfoContent5,
        R.id.expandableLayoutDeliveryInfoContent6,
        R.id.expandableLayoutDeliveryInfoContent7,
        R.id.expandableLayoutDeliveryInfoContent8,
        R.id.expandableLayoutDeliveryInfoContent10,
        R.id.expandableLayoutDeliveryInfoContent11,
        R.id.expandableLayoutDeliveryInfoContent12,
        R.id.expandableLayoutDeliveryInfoContent13,
        R.id.expandableLayoutDeliveryInfoContent14,
        R.id.expandableLayoutDeliveryInfoContent15,
        R.id.expandableLayoutDeliveryInfoContent16,
        R.id.expandableLayoutDeliveryInfoContent17,
        R.id.expandableLayoutDeliveryInfoContent18,
        R.id.expandableLayoutDeliveryInfoContent19,
        R.id.expandableLayoutDeliveryInfoContent20,
        R.id.expandableLayoutDeliveryInfoContent21,
        R.id.expandableLayoutDeliveryInfoContent22
    )

    /**
     * Icons shown while the matching section is collapsed.
     */
    private val plusViews = listOf(
        R.id.iconDeliveryInfoContentPlus1,
        R.id.iconDeliveryInfoContentPlus2,
        R.id.iconDeliveryInfoContentPlus3,
        R.id.iconDeliveryInfoContentPlus4,
        R.id.iconDeliveryInfoContentPlus5,
        R.id.iconDeliveryInfoContentPlus6,
        R.id.iconDeliveryInfoContentPlus7,
        R.id.iconDeliveryInfoContentPlus8,
        R.id.iconDeliveryInfoContentPlus10,
        R.id.iconDeliveryInfoContentPlus11,
        R.id.iconDeliveryInfoContentPlus12,
        R.id.iconDeliveryInfoContentPlus13,
        R.id.iconDeliveryInfoContentPlus14,
        R.id.iconDeliveryInfoContentPlus15,
        R.id.iconDeliveryInfoContentPlus16,
        R.id.iconDeliveryInfoContentPlus17,
        R.id.iconDeliveryInfoContentPlus18,
        R.id.iconDeliveryInfoContentPlus19,
        R.id.iconDeliveryInfoContentPlus20,
        R.id.iconDeliveryInfoContentPlus21,
        R.id.iconDeliveryInfoContentPlus22
    )

    /**
     * Icons shown while the matching section is expanded.
     */
    private val minusViews = listOf(
        R.id.iconDeliveryInfoContentMinus1,
        R.id.iconDeliveryInfoContentMinus2,
        R.id.iconDeliveryInfoContentMinus3,
        R.id.iconDeliveryInfoContentMinus4,
        R.id.iconDeliveryInfoContentMinus5,
        R.id.iconDeliveryInfoContentMinus6,
        R.id.iconDeliveryInfoContentMinus7,
        R.id.iconDeliveryInfoContentMinus8,
        R.id.iconDeliveryInfoContentMinus10,
        R.id.iconDeliveryInfoContentMinus11,
        R.id.iconDeliveryInfoContentMinus12,
        R.id.iconDeliveryInfoContentMinus13,
        R.id.iconDeliveryInfoContentMinus14,
        R.id.iconDeliveryInfoContentMinus15,
        R.id.iconDeliveryInfoContentMinus16,
        R.id.iconDeliveryInfoContentMinus17,
        R.id.iconDeliveryInfoContentMinus18,
        R.id.iconDeliveryInfoContentMinus19,
        R.id.iconDeliveryInfoContentMinus20,
        R.id.iconDeliveryInfoContentMinus21,
        R.id.iconDeliveryInfoContentMinus22
    )

    /**
     * Created lazily through Moxy's delegate; both constructor arguments are resolved by type from
     * the Kodein container.
     */
    private val presenter by moxyPresenter {
        direct.run {
            DeliveryInfoPresenter(instance(), instance())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDeliveryInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Re-derives every section's icons from its layout's isExpanded each time the fragment
        // resumes, so the icon matches what is open regardless of how the icons were left.
        for (i in expandedViews.indices) {
            restoreStatesForExpandableLayouts(expandedViews[i], plusViews[i], minusViews[i])
        }
    }

    private fun restoreStatesForExpandableLayouts(
        expandableLayoutId: Int,
        iconIdPlus: Int,
        iconIdMinus: Int
    ) {
        // findViewById returns null when the ID is absent from the layout; the safe calls below
        // then skip that view instead of crashing.
        val expandableLayout = view?.findViewById<ExpandableLayout>(expandableLayoutId)
        val iconPlus = view?.findViewById<AppCompatImageView>(iconIdPlus)
        val iconMinus = view?.findViewById<AppCompatImageView>(iconIdMinus)

        // A null layout counts as collapsed, which shows the plus icon.
        if (expandableLayout?.isExpanded == true) {
            iconMinus?.show()
            iconPlus?.hide()
        } else {
            iconMinus?.hide()
            iconPlus?.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppBar()
        // The pickup and pickup-point buttons each show a SimpleLayoutBottomSheet built from a
        // fixed layout, under the same tag on the parent fragment manager.
        binding.buttonOpenDeliveryPickupInfo.setOnDebouncedClickListener {
            SimpleLayoutBottomSheet(R.layout.layout_delivery_info_pickup_from_store).show(
                parentFragmentManager,
                "SimpleLayoutBottomSheet"
            )
        }
        binding.buttonOpenDeliveryPVZInfo.setOnDebouncedClickListener {
            SimpleLayoutBottomSheet(R.layout.layout_delivery_info_pickup_from_pvz).show(
                parentFragmentManager,
                "SimpleLayoutBottomSheet"
            )
        }

        binding.buttonOpenDeliveryRussianPostInfo.setOnDebouncedClickListener {
            toShowRussianPostBottomSheet()
        }

        // Registers a toggle on each title row; the loop runs over titlesViews' indices, so the
        // other three lists need at least as many entries.
        for (i in titlesViews.indices)
            setupHandlerForDeliveryLayoutTitle(
                titlesViews[i],
                expandedViews[i],
                plusViews[i],
                minusViews[i]
            )
        // These helpers look views up through view, which is already set here because onCreateView
        // has returned.
        setupLayoutDeliveryInfo1()
        setupLayoutDeliveryInfo3()
        setupLayoutDeliveryInfo6()
        setupLayoutDeliveryInfo11()
        setupLayoutDeliveryInfo12()
        setupLayoutDeliveryInfo13()
        setupLayoutDeliveryInfo16()
        setupLayoutDeliveryInfo19()
        setupLayoutDeliveryInfo21()
        setupLayoutDeliveryInfo22()
    }

    /**
     * Unlike the other sheets, this one needs click handlers on views inside its own layout, so
     * the instance is kept in order to reach its view later.
     */
    private fun toShowRussianPostBottomSheet() {
        val simpleLayoutBottomSheet =
            SimpleLayoutBottomSheet(R.layout.layout_delivery_info_russian_post)
        simpleLayoutBottomSheet.show(
            parentFragmentManager,
            "SimpleLayoutBottomSheet"
        )
        // The sheet's views are looked up after a delay, once it has been shown
        timer600MSec {
            // If the sheet's view is still null or lacks this ID when the block runs, the safe
            // calls skip it and the text gets no handler.
            simpleLayoutBottomSheet.view?.findViewById<AppCompatTextView>(R.id.toCheckParcel)
                ?.apply {
                    setOnDebouncedClickListener {
                        // context is null once the fragment is detached, in which case the tap
                        // does nothing.
                        this@DeliveryInfoFragment.context?.let {
                            it.openUrl("https://www.pochta.ru/tracking#")
                        }
                    }
                }
            // Leads from the Russian Post sheet to the guarantee and exchange sheet, shown through
            // the same parent fragment manager.
            simpleLayoutBottomSheet.view?.findViewById<AppCompatTextView>(R.id.openMoreDetailForReturn)
                ?.apply {
                    setOnDebouncedClickListener {
                        toShowGuaranteesAndExchangeBottomSheet()
                    }
                }
        }
    }

    private fun toShowGuaranteesAndExchangeBottomSheet() {
        val guaranteeExchangeBottomSheet = GuaranteeExchangeBottomSheet()
        guaranteeExchangeBottomSheet.show(parentFragmentManager)
    }

    /**
     * Text blocks in the first section open the same three sheets as the buttons wired in
     * onViewCreated.
     */
    private fun setupLayoutDeliveryInfo1() {
        view?.findViewById<AppCompatTextView>(R.id.deliveryInfoBlockPVZ)
            ?.setOnDebouncedClickListener {
                SimpleLayoutBottomSheet(R.layout.layout_delivery_info_pickup_from_pvz)
                    .show(parentFragmentManager, "SimpleLayoutBottomSheet")
            }

        view?.findViewById<AppCompatTextView>(R.id.deliveryInfoBlockPickup)
            ?.setOnDebouncedClickListener {
                SimpleLayoutBottomSheet(R.layout.layout_delivery_info_pickup_from_store)
                    .show(parentFragmentManager, "SimpleLayoutBottomSheet")
            }
        view?.findViewById<AppCompatTextView>(R.id.deliveryInfoBlockRussianPost)
            ?.setOnDebouncedClickListener {
                toShowRussianPostBottomSheet()
            }
    }

    /**
     * LinkMovementMethod lets link spans in the text receive taps; without it the links render but
     * do not respond.
     */
    private fun setupLayoutDeliveryInfo3() {
        view?.findViewById<AppCompatTextView>(R.id.textDeliveryInfo3)
            ?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupLayoutDeliveryInfo6() {
        view?.findViewById<AppCompatTextView>(R.id.textDeliveryInfo6)
            ?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupLayoutDeliveryInfo11() {
        view?.findViewById<AppCompatTextView>(R.id.textDeliveryInfo11)
            ?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupLayoutDeliveryInfo12() {
        view?.findViewById<AppCompatTextView>(R.id.textDeliveryInfo12)
            ?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupLayoutDeliveryInfo13() {
        view?.findViewById<AppCompatTextView>(R.id.textDeliveryInfo13)
            ?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * This section's text opens the guarantee sheet on tap instead of relying on links inside the
     * text.
     */
    private fun setupLayoutDeliveryInfo16() {
        view?.findViewById<AppCompatTextView>(R.id.textDeliveryInfo16)
            ?.setOnDebouncedClickListener {
                toShowGuaranteesAndExchangeBottomSheet()
            }
    }

    private fun setupLayoutDeliveryInfo19() {
        view?.findViewById<AppCompatTextView>(R.id.textDeliveryInfo19)
            ?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupLayoutDeliveryInfo21() {
        view?.findViewById<AppCompatTextView>(R.id.textDeliveryInfo21)
            ?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupLayoutDeliveryInfo22() {
        view?.findViewById<AppCompatTextView>(R.id.textDeliveryInfo22)
            ?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupHandlerForDeliveryLayoutTitle(
        titleId: Int,
        expandableLayoutId: Int,
        iconIdPlus: Int,
        iconIdMinus: Int
    ) {
        // Only the title row is clickable; the handler looks up the layout and icons again on
        // every tap instead of capturing them.
        view?.findViewById<LinearLayoutCompat>(titleId)?.setOnDebouncedClickListener {
            setupExpandableLayoutDeliveryInfo(expandableLayoutId, iconIdPlus, iconIdMinus)
        }
    }

    private fun setupExpandableLayoutDeliveryInfo(
        expandableLayoutId: Int,
        iconIdPlus: Int,
        iconIdMinus: Int
    ) {
        val layoutDelivery = view?.findViewById<ExpandableLayout>(expandableLayoutId)
        val iconPlus = view?.findViewById<AppCompatImageView>(iconIdPlus)
        val iconMinus = view?.findViewById<AppCompatImageView>(iconIdMinus)
        // The order differs per branch: collapsing starts the layout first and then animates the
        // minus icon away, while expanding starts the plus icon's animation before the layout
        // opens.
        layoutDelivery?.apply {
            if (isExpanded) {
                collapse()
                // iconPlus is passed as iconFrom and iconMinus as iconTo, so the hide animation
                // plays on the minus icon.
                setAnimFromIcon(iconPlus, iconMinus)
            } else {
                setAnimToIcon(iconPlus, iconMinus)
                expand()
            }
        }
    }

    /**
     * Plays the hide animation on iconTo and swaps visibility only when it ends: iconTo becomes
     * invisible and iconFrom is shown, so until then both icons keep their current visibility.
     */
    private fun setAnimFromIcon(iconFrom: AppCompatImageView?, iconTo: AppCompatImageView?) {
        // requireContext throws if the fragment has no context; this method is reached only from a
        // title tap while the view exists.
        val anim = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.hide_icon_circle_info_rotate
        )
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}
            override fun onAnimationEnd(p0: Animation?) {
                iconTo?.apply { invisible() }
                iconFrom?.apply { show() }
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })
        // When iconTo is null nothing starts and the listener never fires, so iconFrom is not
        // shown either.
        iconTo?.startAnimation(anim)
    }

    /**
     * Mirror of setAnimFromIcon: plays the show animation on iconFrom, then at its end makes
     * iconFrom invisible and shows iconTo, so on expand the plus icon gives way to the minus icon.
     */
    private fun setAnimToIcon(iconFrom: AppCompatImageView?, iconTo: AppCompatImageView?) {
        val anim = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.show_icon_circle_info_rotate
        )
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}
            override fun onAnimationEnd(p0: Animation?) {
                iconFrom?.apply { invisible() }
                iconTo?.apply { show() }
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })
        // As above, a null iconFrom means no animation and no visibility swap at all.
        iconFrom?.startAnimation(anim)
    }

    private fun setupAppBar() {
        // The toolbar's navigation icon hands back handling to the base fragment's onBackPressed.
        binding.deliveryInfoAppbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
}
