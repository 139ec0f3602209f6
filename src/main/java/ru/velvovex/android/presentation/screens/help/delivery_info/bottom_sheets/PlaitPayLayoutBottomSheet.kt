/*
 * Shows a bottom sheet with a fixed layout, lets the caller adjust the inflated view through an
 * optional callback, and toggles an expandable description section. A click on the "more" view
 * collapses or expands the ExpandableLayout and animates whichever of the plus or minus icons is
 * currently visible, then swaps their visibility when the animation ends. The exit button
 * dismisses the sheet, and the sheet is maximized when its view is created.
 */
package ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import net.cachapa.expandablelayout.ExpandableLayout
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.invisible
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

open class PlaitPayLayoutBottomSheet(
    private val updateView: ((view: View) -> Unit)? = null
) : WrapContentBottomSheetDialogFragment() {

    companion object {
        const val TAG = "SimpleLayoutBottomSheet"
    }

    override val layoutResId: Int = R.layout.fragment_plait_description_bottomsheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback receives the inflated view before any click listeners are attached.
        updateView?.invoke(view)

        view.findViewById<View>(R.id.moreAboutPlait).setOnDebouncedClickListener {
            expendetDescription()
        }
        maximizeBottomSheet()

        view.findViewById<View>(R.id.exitBtn).setOnDebouncedClickListener {
            dismiss()
        }
    }

    private fun expendetDescription() {
        // If the view or the expandable layout is not found, the click does nothing; missing icons
        // are skipped by the null-safe calls below.
        view?.findViewById<ExpandableLayout>(R.id.expandableLayoutPlaitContent)?.let { layout ->
            val plusIcon = view?.findViewById<AppCompatImageView?>(R.id.iconPlaitContentPlus)
            val minusIcon = view?.findViewById<AppCompatImageView?>(R.id.iconPlaitContentMinus)
            // Toggle the content and swap the plus/minus icons
            if (layout.isExpanded) {
                layout.collapse()
                setAnimFromIcon(plusIcon, minusIcon)
            } else {
                setAnimToIcon(plusIcon, minusIcon)
                layout.expand()
            }
        }
    }

    /**
     * Used when collapsing: the minus icon (iconTo), visible while expanded, plays the hide
     * animation and is then replaced by the plus icon.
     */
    private fun setAnimFromIcon(
        iconFrom: AppCompatImageView?,
        iconTo: AppCompatImageView?
    ) {
        val anim = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.hide_icon_circle_info_rotate
        )
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) = Unit

            // The visibility swap waits for the animation to end so the animated icon stays
            // visible throughout.
            override fun onAnimationEnd(p0: Animation?) {
                iconTo?.invisible()
                iconFrom?.show()
            }

            override fun onAnimationRepeat(p0: Animation?) = Unit

        })
        iconTo?.startAnimation(anim)
    }

    /**
     * Used when expanding: the plus icon (iconFrom) plays the show animation and is then replaced
     * by the minus icon.
     */
    private fun setAnimToIcon(
        iconFrom: AppCompatImageView?,
        iconTo: AppCompatImageView?
    ) {
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.show_icon_circle_info_rotate)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) = Unit

            override fun onAnimationEnd(p0: Animation?) {
                iconFrom?.invisible()
                iconTo?.show()
            }

            override fun onAnimationRepeat(p0: Animation?) = Unit

        })
        iconFrom?.startAnimation(anim)
    }
}
