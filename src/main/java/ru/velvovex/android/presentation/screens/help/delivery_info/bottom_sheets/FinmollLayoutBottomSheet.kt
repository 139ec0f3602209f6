/*
 * Bottom sheet with an expandable description whose plus and minus icons swap after a rotation
 * animation, texts with tappable links, and a button shown only when a token is stored.
 * onViewCreated wires all of this after the view exists, because every helper looks up its widgets
 * through the fragment's view. Tapping the button runs the navigateView callback given to the
 * constructor, then calls hideBottomSheet.
 */
package ru.velvovex.android.presentation.screens.help.delivery_info.bottom_sheets

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import net.cachapa.expandablelayout.ExpandableLayout

import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.invisible
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

/**
 * Every parameter has a default, so a no-arg constructor exists for fragment recreation. A rebuilt
 * sheet has a null navigateView, and its button then only hides the sheet.
 */
class FinmollLayoutBottomSheet(
    private var navigateView: (() -> Unit)? = null,
) : WrapContentBottomSheetDialogFragment() {

    companion object {
        const val TAG: String = "FinmollLayoutBottomSheet"
    }

    /**
     * Resolved through Kodein the first time it is read, which happens in finmollButtonState.
     */
    private val tokensRepo: TokensRepo by instance()

    override val layoutResId: Int = R.layout.fragment_finmoll_description_bottomsheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.moreAboutFinmoll).setOnDebouncedClickListener {
            expendedDescription()
        }
        maximizeBottomSheet()
        view.findViewById<View>(R.id.finmollPrhone).setOnDebouncedClickListener {
            view.findViewById<AppCompatTextView>(R.id.finmollPrhone).movementMethod = LinkMovementMethod.getInstance()
        }
        finmollButtonState(this)
        setupLayoutFinmollInfo2()
    }

    /**
     * Reads the token once for each view creation: a non-null token shows the button and a null
     * token hides it. The bottomSheet argument is this same fragment.
     */
    private fun finmollButtonState(bottomSheet: FinmollLayoutBottomSheet) {
        this.view?.findViewById<AppCompatTextView>(R.id.finmollButton)?.apply {
            if (tokensRepo.token != null) {
                show()
                setOnDebouncedClickListener {
                    navigateView?.invoke()
                    bottomSheet.hideBottomSheet()
                }
            } else {
                hide()
            }
        }
    }

    private fun setupLayoutFinmollInfo2() {
        val tvFinmollInfo2 = view?.findViewById<AppCompatTextView>(R.id.tvFinmollInfo2)
        // LinkMovementMethod makes the link spans in this text respond to taps.
        tvFinmollInfo2?.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Does nothing if the expandable layout is absent. When expanded, it collapses first and the
     * minus icon then rotates back to plus. When collapsed, the plus icon's rotation starts first
     * and the layout then expands, ending on minus.
     */
    private fun expendedDescription() {
        view?.findViewById<ExpandableLayout>(R.id.expandableLayoutFinmollContent)?.let { expander ->
            val iconPlus = view?.findViewById<AppCompatImageView>(R.id.iconFinmollContentPlus)
            val iconMinus = view?.findViewById<AppCompatImageView>(R.id.iconFinmollContentMinus)
            if (expander.isExpanded) {
                expander.collapse()
                setAnimFromIcon(iconPlus, iconMinus)
            } else {
                setAnimToIcon(iconPlus, iconMinus)
                expander.expand()
            }
        }
    }

    /**
     * Runs the hide animation on iconTo and swaps visibility only when the animation ends: iconTo
     * becomes invisible and iconFrom is shown. When called from expendedDescription, iconTo is the
     * minus icon.
     */
    private fun setAnimFromIcon(iconFrom: AppCompatImageView?, iconTo: AppCompatImageView?) {
        val animHide = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.hide_icon_circle_info_rotate
        )
        animHide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                iconTo?.invisible()
                iconFrom?.show()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        iconTo?.startAnimation(animHide)
    }

    /**
     * Mirror of setAnimFromIcon: the show animation runs on iconFrom, then iconFrom becomes
     * invisible and iconTo is shown, so the plus icon gives way to minus.
     */
    private fun setAnimToIcon(iconFrom: AppCompatImageView?, iconTo: AppCompatImageView?) {
        val animShow = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.show_icon_circle_info_rotate
        )
        animShow.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                iconFrom?.invisible()
                iconTo?.show()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        iconFrom?.startAnimation(animShow)
    }
}
