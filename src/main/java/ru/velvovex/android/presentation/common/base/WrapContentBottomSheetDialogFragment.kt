/*
 * Base bottom sheet fragment that sizes its sheet to its content: after each view creation it
 * waits for layout and copies the root view's height into the sheet behavior's peekHeight. The
 * behavior is looked up again on every access from the view's parent, so each helper does nothing
 * while no view is attached. Subclasses can expand or hide the sheet, schedule delayed callbacks
 * and register Rx subscriptions that are cleared in onDestroy.
 */
package ru.velvovex.android.presentation.common.base

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.disposables.CompositeDisposable
import ru.velvovex.android.presentation.common.extension.dip
import timber.log.Timber

/**
 * Базовый класс для BottomSheetDialogFragment, который подстраивается под размеры контента
 */
abstract class WrapContentBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Subclasses add their subscriptions here; clear() disposes them but leaves the container
     * usable.
     */
    protected val disposable = CompositeDisposable()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setHeight(view)
    }

    /**
     * Null when the fragment has no view or the view's parent is not a View.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<View>?
        get() = (view?.parent as? View)
            ?.let {
                BottomSheetBehavior.from(it)
            }

    /**
     * Returns 0 when there is no view, for example before the view is created.
     */
    fun dip(value: Int): Int = view?.let { it.dip(value) } ?: 0

    fun dip(value: Float): Int = view?.let { it.dip(value) } ?: 0

    /**
     * После отрисовки [view] установить её высоту как peekHeight
     */
    protected fun setHeight(view: View) {
        try {
            // Posting delays the read until after layout; reading view.height directly in
            // onViewCreated would usually give 0.
            view.post {
                bottomSheetBehavior?.peekHeight = view.height
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    protected fun maximizeBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    protected fun hideBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Развернуть и обновить peekHeight при следующем layout [updatedChild]
     */
    protected fun updateHeightOnNextLayout(updatedChild: View) = try {
        // Expanding first keeps the sheet from being clipped to the old peek height while the
        // child is resized.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        updatedChild.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener makes it fire once; otherwise every later layout would
                // reset peekHeight again.
                view.removeOnLayoutChangeListener(this)
                // Uses the fragment's root view height, not the changed child's, and falls back to
                // 0 once the view is gone.
                bottomSheetBehavior?.peekHeight = this@WrapContentBottomSheetDialogFragment.view?.height ?: 0
            }
        })
    } catch (e: Exception) {
        Timber.e(e)
    }

    override fun onDestroy() {
        super.onDestroy()

        disposable.clear()
    }

    protected fun timerXMSec(timeMulliseconds: Long, onLaunch: () -> Unit) {
        // Ticks every 100 ms but only onFinish does work, so timerXMSec(600, f) runs f once after
        // about 600 ms, logging any exception it throws instead of passing it on.
        object : CountDownTimer(timeMulliseconds, 100) {
            override fun onTick(millisUntilFinished: Long) { }

            override fun onFinish() {
                try {
                    onLaunch()
                } catch (e: Exception) { Timber.e(e) }
            }
        }.start()
    }

    protected fun timer600MSec(onLaunch: () -> Unit) {
        timerXMSec(600, onLaunch)
    }
}
