/*
 * Shows split info in a bottom sheet built from layout_yandex_split_info and stretched to full
 * height once its view exists. The OK button closes the sheet, and the more control toggles an
 * expandable description block. Two arrow icons mark the block's state. Each toggle plays a
 * rotation on the arrow currently shown and, when the rotation ends, hides that arrow and shows
 * the other one.
 */
package ru.velvovex.android.presentation.screens.product.detail.bottomsheets

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import net.cachapa.expandablelayout.ExpandableLayout
import ru.velvovex.android.R
import ru.velvovex.android.databinding.LayoutYandexSplitInfoBinding
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.invisible
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

class YandexSplitBottomSheet : WrapContentBottomSheetDialogFragment() {

    override val layoutResId: Int
        get() = R.layout.layout_yandex_split_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is built from the child with id root, not from the fragment's view, so the
        // layout must contain a view with that id.
        val bind = LayoutYandexSplitInfoBinding.bind(view.findViewById(R.id.root))
        maximizeBottomSheet()

        bind.ok.setOnDebouncedClickListener {
            dismiss()
        }

        view.findViewById<View>(R.id.moreYandexSplit).setOnDebouncedClickListener {
            expendedDescription()
        }

    }

    /**
     * Collapsing plays the hide animation on the open arrow, and expanding plays the show
     * animation on the closed arrow. Every lookup goes through the nullable view, so nothing
     * happens once the view is gone.
     */
    private fun expendedDescription() {
        view?.findViewById<ExpandableLayout>(R.id.expandableLayoutYandexSplitContent)?.let { layout ->
            val closeArrow =
                view?.findViewById<AppCompatImageView?>(R.id.iconYandexClosed)
            val openArrow =
                view?.findViewById<AppCompatImageView?>(R.id.iconYandexOpened)
            // Expanded state is read before toggling, so a tap during an unfinished expand still
            // collapses the block.
            if (layout.isExpanded) {
                layout.collapse()
                setAnimFromIcon(closeArrow, openArrow)
            } else {
                setAnimToIcon(closeArrow, openArrow)
                layout.expand()
            }
        }
    }

    /**
     * This runs on collapse. The animation plays on iconTo, the open arrow, and only when it ends
     * is that arrow made invisible and iconFrom shown.
     */
    private fun setAnimFromIcon(
        iconFrom: AppCompatImageView?,
        iconTo: AppCompatImageView?
    ) {
        AnimationUtils.loadAnimation(
            requireContext(), R.anim.hide_icon_circle_info_rotate
        ).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    iconTo?.invisible()
                    iconFrom?.show()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            iconTo?.startAnimation(this)
        }
    }

    /**
     * This is the expand counterpart. The show animation plays on iconFrom, the closed arrow, and
     * its end listener swaps it for iconTo.
     */
    private fun setAnimToIcon(
        iconFrom: AppCompatImageView?,
        iconTo: AppCompatImageView?
    ) {
        AnimationUtils.loadAnimation(
            requireContext(), R.anim.show_icon_circle_info_rotate
        ).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    iconFrom?.invisible()
                    iconTo?.show()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            iconFrom?.startAnimation(this)
        }
    }

    companion object {
        val TAG: String = YandexSplitBottomSheet::class.java.simpleName
    }
}
