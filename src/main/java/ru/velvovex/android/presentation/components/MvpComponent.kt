/*
 * Base view that runs its own Moxy delegate nested under a hosting screen's delegate and takes
 * dependencies from the Kodein container of its context. A host calls initMvp with its delegate,
 * which creates and attaches the child delegate; detaching from the window saves its state and
 * detaches it again.
 */
package ru.velvovex.android.presentation.components

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import moxy.MvpDelegate

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein

import ru.velvovex.android.presentation.common.base.BaseView

import timber.log.Timber

@Suppress("LeakingThis", "UNCHECKED_CAST")
open class MvpComponent<T : MvpComponent<T>> @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KodeinAware, BaseView {

   override val kodein: Kodein by kodein()

   private var mMvpDelegate: MvpDelegate<T>? = null

   // Created on first access and attached to the parent delegate
   private val mvpDelegate: MvpDelegate<T>
      get() {
         mMvpDelegate?.let { return it }
         mMvpDelegate = MvpDelegate(this as T)
         // initMvp must set the parent before this first read, since it is dereferenced with !!.
         // The view id, as a string, becomes the child's tag under that parent.
         mMvpDelegate!!.setParentDelegate(mParentDelegate!!, id.toString())
         return mMvpDelegate!!
      }

   private var mParentDelegate: MvpDelegate<*>? = null

   protected open fun initMvp(parentDelegate: MvpDelegate<*>) {
      mParentDelegate = parentDelegate
      mvpDelegate.onCreate()
      mvpDelegate.onAttach()
   }

   override fun onDetachedFromWindow() {
      super.onDetachedFromWindow()
      mvpDelegate.onSaveInstanceState()
      mvpDelegate.onDetach()
   }

   protected fun timerXMSec(timeMulliseconds: Long, onLaunch: () -> Unit) {
      // Ticks every 100 ms but ignores them; onLaunch runs once when the time is up, and any
      // exception it throws is logged rather than passed on.
      object : CountDownTimer(timeMulliseconds, 10 * 10) {
         override fun onFinish() {
            try {
               onLaunch()
            } catch (e: Exception) {
               Timber.e(e)
            }
         }
         override fun onTick(millisUntilFinished: Long) {}
      }.start()
   }

   /**
    * Implemented by the screen that hosts components, giving them its view, child fragment
    * manager, MVP delegate and a loading indicator.
    */
   interface Parent {

      fun getView(): View?

      fun getChildFragmentManager(): FragmentManager

      fun getMvpDelegate(): MvpDelegate<*>

      fun showLoading()

      fun hideLoading()
   }
}
