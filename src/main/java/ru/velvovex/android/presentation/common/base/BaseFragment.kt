/*
 * Base class for Moxy fragment screens. It inflates the subclass's layout, takes dependencies from
 * the parent fragment's Kodein or the context's Kodein, and reports the screen to the router once
 * the view exists. A random identity key survives recreation because it is written to the saved
 * state and read back. onDestroy clears the FragmentIdentityCacheCollection entry for that
 * identity only when the fragment cannot come back. Rx subscriptions are cleared with the view,
 * and coroutine helpers run delayed actions on the lifecycle scope.
 */
package ru.velvovex.android.presentation.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moxy.MvpAppCompatFragment
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.FragmentIdentityCacheCollection
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.hideKeyboard
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.notifications.Notifications
import timber.log.Timber

private const val identityKeyState = "state_identity_key"

abstract class BaseFragment : MvpAppCompatFragment(), KodeinAware, BaseView {

    protected val disposable = CompositeDisposable()

    /**
     * Уникальный ключ фрагмента, сохраняется при пересоздании через состояние
     */
    private var identityKey = UUID.randomUUID().toString()
    /**
     * Set in onSaveInstanceState and reset in onViewStateRestored. While it is true, onDestroy
     * assumes the fragment may be restored and keeps its cache, unless the activity is finishing.
     */
    private var identitySaved = false
    /**
     * Built on every read, so it reflects a key restored from state. The name is null unless the
     * subclass implements AnalyticScreen.
     */
    protected val identity get() = Identity(identityKey, (this as? AnalyticScreen)?.analyticName)

    final override val kodeinContext: KodeinContext<Fragment> = kcontext(this)

    /**
     * Resolved lazily because the parent and context are only reachable once attached. A nested
     * fragment shares its parent's container; otherwise the context must be KodeinAware or the
     * cast throws.
     */
    override val kodein: Kodein by lazy {
        (parentFragment as? KodeinAware)?.kodein ?: (requireContext() as KodeinAware).kodein
    }

    open val router: IRouter by instance()
    val notifications: Notifications by instance()
    data class Identity(val uuid: String, val name: String?)

    protected abstract val layoutResId: Int
    /** Установить цвет элементов статус бара по умолчанию*/
    open val statusBarLightBackground: Boolean? get() = false

    open val transparentStatusBar get() = true
    open val isBottomBarVisible get() = true
    open val isFullScreen get() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layoutResId, container, false)
        Timber.v("onCreateView ${javaClass.simpleName}")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fires the Kodein trigger when one is set, so the injected properties are retrieved at
        // this point.
        kodeinTrigger?.trigger()

        // Screens that are not AnalyticScreen clear the current screen, so an earlier screen is
        // not left registered.
        if (this is AnalyticScreen) {
            router.setCurrentScreen(this)
        } else {
            router.clearCurrentScreen()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes subscriptions but keeps the container usable, so a recreated view can
        // add to it again.
        disposable.clear()
        view?.apply { hideKeyboard() }
    }

    override fun onDestroy() {
        super.onDestroy()


        when {
            // Если текущая Activity закрывается - чистим вне зависимости от сохраненных состояний
            activity?.isFinishing == true -> resetIdentityCache()
            // Прочие ситуации, когда фрагмент умирает без возможности восстановления
            !identitySaved -> {
                // Проверяем в поисках удаляющихся родителей и нас самих
                var parentRemoving = false
                // Walks up the parent chain. For example, a child of a fragment being removed is
                // lost too, even though its own isRemoving is false.
                var next = parentFragment

                while (!parentRemoving && next != null) {
                    parentRemoving = next.isRemoving
                    next = next.parentFragment
                }

                if (isRemoving || parentRemoving) resetIdentityCache()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Lets a recreated instance take back this key and find the same cache entries.
        outState.putString(identityKeyState, identityKey)
        identitySaved = true
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        identitySaved = false
        // A new instance starts with a fresh random key. A saved key replaces it, and a null
        // bundle keeps the random one.
        savedInstanceState?.getString(identityKeyState)?.apply { identityKey = this }
    }

    open fun onBackPressed() {
        // Клавиатуру прячем
        view?.apply { hideKeyboard() }
        router.clearCurrentScreen()
        // With more than one back-stack entry the router goes back; otherwise the main bottom-bar
        // tab is selected.
        if (parentFragmentManager.backStackEntryCount > 1) {
            router.exit()
        } else {
            routeToMainTab()
        }
    }

    /**
     * Отправить диплинк на обработку
     */
    protected fun launchDeepLink(deepLink: String) {
        // Nothing happens if the activity is not a DeepLinkExecutor.
        if (requireActivity() is DeepLinkHandler.DeepLinkExecutor) {
            (requireActivity() as DeepLinkHandler.DeepLinkExecutor).launchDeepLink(deepLink)
        }
    }

    fun routeToMainTab() {
        (activity as? AppActivity)?.setSelectedBottomBarItem(R.id.bottomBarMain, true)
    }

    private fun resetIdentityCache() = kodein.direct.instance<FragmentIdentityCacheCollection>().clear(identity)

    /**
     * Hides the keyboard, waits 100 ms, then runs the action with the receiver router. The wait is
     * cancelled with the lifecycle scope.
     */
    fun IRouter.doOnKeyboardClosed(action: (router: IRouter) -> Unit) {
        lifecycleScope.launch {
            view?.apply { hideKeyboard() }
            delay(100)
            action(this@doOnKeyboardClosed)
        }
    }
    protected fun getColor(@ColorRes resId: Int): Int {
        // Resolves against the application context, so it does not need the fragment to be
        // attached.
        return ContextCompat.getColor(App.instance, resId)
    }

    override fun onResume() {
        // Reapplied on every resume, so returning to this screen restores its bottom bar state.
        super.onResume()
        (activity as? AppActivity)?.setBottomNavbarVisibility(isBottomBarVisible)
    }

    protected fun timerXMSec(timeMilliseconds: Long, onLaunch: () -> Unit)  {
        // Runs onLaunch on the main thread after the delay, unless the lifecycle scope is
        // cancelled first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(timeMilliseconds)
            onLaunch()
        }
    }

    protected fun timer600MSec(onLaunch: () -> Unit) {
        timerXMSec(600, onLaunch)
    }

    fun getQuantityString(@PluralsRes id: Int, count: Int): String {
        // The first count picks the plural form and the second fills the format argument; for
        // example, 5 selects the form for 5 and prints 5.
        return resources.getQuantityString(id, count, count)
    }
}
