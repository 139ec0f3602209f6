/*
 * Drives a Material bottom sheet that shows child fragments inside a container owned by a parent
 * fragment. attachFragment swaps the container's content through the parent's child fragment
 * manager and adds a back-stack entry. It then moves the sheet to the requested state once the
 * keyboard is closed. setOnStateListeners mirrors sheet transitions into currentState and pops
 * that entry when the sheet hides. onFragmentDestroy unregisters that callback, so
 * setOnStateListeners must run first.
 */
package ru.velvovex.android.presentation.common

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_SETTLING
import ru.velvovex.android.presentation.common.extension.hideKeyboard
import ru.velvovex.android.presentation.common.extension.isKeyboardOpened
import ru.velvovex.android.presentation.common.extension.marginPx
import ru.velvovex.android.presentation.common.extension.onKeyboardStateChanged
import ru.velvovex.android.presentation.common.extension.setOnStateListener

@Suppress("RemoveRedundantQualifierName")
class DynamicBottomSheetDelegate(
  private val fragment: Fragment,
  private val bottomSheetContainer: FragmentContainerView
) {

  private lateinit var callback: BottomSheetCallback
  /**
   * Starts from the container's current layout height. The setter only rewrites the params, so the
   * new height takes effect on the next layout pass, such as the requestLayout in attachFragment.
   */
  var matchParent = bottomSheetContainer.layoutParams?.height == MATCH_PARENT
    set(value) {
      field = value
      val params = bottomSheetContainer.layoutParams
      if (params is ViewGroup.LayoutParams) params.height = if (value) MATCH_PARENT else WRAP_CONTENT
    }
  val bottomSheetBehavior: BottomSheetBehavior<FragmentContainerView> = BottomSheetBehavior.from(bottomSheetContainer)
  var currentState: BottomSheetState = BottomSheetState.IsHidden

  val heightOfVisibilityArea: Int
    get() = bottomSheetContainer.height

  val widthOfVisibilityArea: Int
    get() = bottomSheetContainer.width

  fun attachFragment(child: Fragment, newState: Int, newPeekHeight: Int? = null) {
    val view = bottomSheetContainer

    attachFragment(view, child)
    // A null peek height keeps the behavior's existing peek height.
    newPeekHeight?.let { bottomSheetBehavior.peekHeight = it }
    view.requestLayout()
    view.hideKeyboard()

    // Change the sheet state only once the keyboard is gone
    if (!view.isKeyboardOpened()) {
      // With the keyboard already closed, the state change still waits 200 ms after hideKeyboard
      // and requestLayout.
      view.postDelayed({ bottomSheetBehavior.state = newState }, 200)
    } else {
      // With the keyboard open, the state is applied only when the keyboard reports it has closed.
      view.onKeyboardStateChanged { isOpen ->
        if (!isOpen) {
          bottomSheetBehavior.state = newState
          view.removeOnLayoutChangeListener(this)
        }
      }
    }
  }

  fun hide() {
    bottomSheetBehavior.state = STATE_HIDDEN
  }

  fun handleSystemInsets(handleTop: Boolean = true) {
    bottomSheetContainer.setOnApplyWindowInsetsListener { v, insets ->
      if (handleTop) v.marginPx(top = insets.systemWindowInsetTop)

      // A positive bottom inset, for example from an on-screen keyboard, forces the sheet fully
      // open.
      if (insets.systemWindowInsetBottom > 0) {
        bottomSheetBehavior.state = STATE_EXPANDED
      }

      // Consuming the insets stops the container's children from applying the same system insets
      // again.
      insets.consumeSystemWindowInsets()
    }
  }

  fun setOnStateListeners(
    onHide: () -> Unit = {},
    onExpand: () -> Unit = {},
    onPeek: () -> Unit = {},
    onSettle: () -> Unit = {}
  ) {
    callback = bottomSheetBehavior.setOnStateListener(
      onHide = {
        if (!fragment.childFragmentManager.isStateSaved) {
          fragment.childFragmentManager.popBackStack()
          onHide()
          currentState = BottomSheetState.IsHidden
        }
      },
      onExpand = {
        onExpand()
        currentState = BottomSheetState.IsExpanded
      },
      onPeek = {
        onPeek()
        currentState = BottomSheetState.IsPeeked
      },
      onSettle = {
        onSettle()
        currentState = BottomSheetState.IsSettle

        bottomSheetContainer.requestLayout()
        bottomSheetContainer.invalidate()
      }
    )
  }

  fun toHalsExpand() {
    bottomSheetBehavior.state = STATE_HALF_EXPANDED
  }

  fun toSettling() {
    bottomSheetBehavior.state = STATE_SETTLING
  }

  fun toExpand() {
    bottomSheetBehavior.state = STATE_EXPANDED
  }

  fun toCollapse() {
    bottomSheetBehavior.state = STATE_COLLAPSED
  }

  fun onFragmentDestroy() {
    // callback is lateinit, so this throws if setOnStateListeners was never called.
    bottomSheetBehavior.removeBottomSheetCallback(callback)
  }

  private fun attachFragment(container: View, child: Fragment) {
    fragment.childFragmentManager.beginTransaction().apply {
      // Each call replaces the container's fragment and records one back-stack entry, which the
      // hide handler pops.
      replace(container.id, child)
      addToBackStack(null)
      commit()
    }
  }

  enum class BottomSheetState(state: Int) {
    IsHidden(STATE_HIDDEN),
    IsExpanded(STATE_EXPANDED),
    IsPeeked(10),
    IsSettle(STATE_SETTLING)
  }
}
