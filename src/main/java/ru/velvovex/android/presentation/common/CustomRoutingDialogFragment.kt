/*
 * Hosts a full-screen dialog with its own Cicerone router and child fragment stack, so screens
 * opened inside it navigate within the dialog. setRoot creates the Cicerone and queues the first
 * screen. onActivityCreated then either registers that Cicerone in LocalCiceroneHolder under
 * routerKey, or fetches one by that key when setRoot was not called on this instance. The
 * navigator is attached only between onResume and onPause. The system bar flags follow whichever
 * BaseFragment sits in the container.
 */
package ru.velvovex.android.presentation.common

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.base.routing.RouterProxy
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.BackTo

/**
 * Диалог-обёртка с локальным [Cicerone] для вложенной навигации.
 * [setRoot] задаёт стартовый экран; [navigator] закрывает диалог по back или при возврате к корню.
 */
class CustomRoutingDialogFragment : DialogFragment(), KodeinAware {

    /**
     * Must be assigned by setRoot or onActivityCreated before onResume reads it, or the lateinit
     * access throws.
     */
    private lateinit var cicerone: Cicerone<Router>

    /** backTo(null): сброс стека к нашему корню или закрытие диалога. */
    private var setRootCalled = false

    /**
     * Extends the parent container with overrides allowed, so IRouter here resolves to a proxy
     * over this dialog's router. The lambda reads cicerone only when called, so it sees a value
     * assigned after the container is built.
     */
    override val kodein by Kodein.lazy {
        extend(parentKodein, true)
        bind<IRouter>(overrides = true) with singleton {
            RouterProxy(
                { cicerone.router },
                instance(),
                instance()
            )
        }
    }

    /**
     * Prefers the parent fragment's container and falls back to the context, whose cast throws if
     * it is not KodeinAware.
     */
    private val parentKodein by lazy {
        (parentFragment as? KodeinAware)?.kodein
            ?: (requireContext() as KodeinAware).kodein
    }

    private val localCiceroneHolder: LocalCiceroneHolder by instance()
    /**
     * Identity hash keeps keys distinct between live instances. It is replaced by the saved key
     * after recreation so the same holder entry is found.
     */
    private var routerKey = "${javaClass.name}@${System.identityHashCode(this)}"

    private val navigator by lazy {
        object : SupportAppNavigator(
            requireActivity(),
            childFragmentManager,
            R.id.customRoutingDialogRoot
        ) {
            override fun activityBack() {
                dismiss()
            }

            /**
             * The first BackTo(null) after setRoot, such as the one newRootScreen sends before its
             * Replace, is allowed through once. Any later back-to-root closes the dialog instead
             * of clearing its stack.
             */
            override fun backTo(command: BackTo) {
                if (command.screen == null && setRootCalled) {
                    setRootCalled = false
                    super.backTo(command)
                } else if (command.screen == null) {
                    dismiss()
                } else {
                    super.backTo(command)
                }
            }
        }
    }

    /**
     * Null when the container is empty or holds a fragment that is not a BaseFragment.
     */
    private val currentFragment: BaseFragment?
        get() = childFragmentManager.findFragmentById(R.id.customRoutingDialogRoot) as? BaseFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style must be set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
        // Re-applies bar flags each time a child transaction changes the back stack.
        childFragmentManager.addOnBackStackChangedListener {
            updateStatusBarColor()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = layoutInflater.inflate(R.layout.fragment_custom_routing_dialog, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            @Deprecated("Конструкция устарела")
            override fun onBackPressed() {
                // Back is handed to the current child; with no child, pressing back does nothing.
                currentFragment?.onBackPressed()
            }
        }.apply {
            // Lets the keyboard shrink the window instead of covering content.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    @Deprecated("Конструкция устарела")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The key is restored first so the lookup below uses the same key as before recreation.
        if (savedInstanceState != null) {
            routerKey = savedInstanceState.getString(STATE_ROUTER_KEY) ?: routerKey
        }
        if (::cicerone.isInitialized) {
            localCiceroneHolder.putCicerone(cicerone, routerKey)
        } else {
            cicerone = localCiceroneHolder.getCicerone(routerKey)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // While state is saved, as during recreation, the holder entry is kept for the new
        // instance and the listener is not told.
        if (!childFragmentManager.isStateSaved) {
            localCiceroneHolder.removeCicerone(routerKey)
            (parentFragment as? DismissListener)?.onCustomRoutingDialogDismissed(tag)
        }
    }

    override fun onResume() {
        applyWindowFullscreenStyle()
        super.onResume()
        // Attaching the navigator applies commands the router buffered while none was set.
        cicerone.navigatorHolder.setNavigator(navigator)
        // Commits those transactions now so currentFragment is up to date for the status bar
        // update.
        childFragmentManager.executePendingTransactions()
        updateStatusBarColor()
    }

    override fun onPause() {
        super.onPause()
        // Without a navigator the router buffers commands until the next onResume.
        cicerone.navigatorHolder.removeNavigator()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_ROUTER_KEY, routerKey)
    }

    /** Создаёт [Cicerone] внутри диалога и задаёт первый экран. */
    fun setRoot(initialScreen: SupportAppScreen) {
        // Each call starts a fresh Cicerone. Calling it before onActivityCreated gets it
        // registered under routerKey.
        cicerone = Cicerone.create()
        setRootCalled = true
        cicerone.router.newRootScreen(initialScreen)
    }

    /** Растягивает окно диалога на весь экран (MATCH_PARENT). */
    private fun applyWindowFullscreenStyle() {
        dialog?.window?.apply {
            // When attributes is null, the elvis branch assigns null back, leaving the window
            // unchanged.
            attributes = attributes?.also {
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.MATCH_PARENT
            } ?: attributes
        }
    }

    private fun updateStatusBarColor() {
        dialog?.window?.let { window ->
            window.decorView.systemUiVisibility = when (currentFragment?.statusBarLightBackground) {
                true -> View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                false -> View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                else -> window.decorView.systemUiVisibility
            }
            // On API 30 and up the insets controller hides the bars; older versions add the
            // fullscreen flag on top of those set above.
            if (currentFragment?.isFullScreen == true) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Скрываем системные панели, контент рисуется под ними
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    // Skipped while the fragment has no view.
                    view?.let { view ->
                        WindowInsetsControllerCompat(window, view).let { controller ->
                            controller.hide(WindowInsetsCompat.Type.systemBars())
                            controller.systemBarsBehavior =
                                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        }
                    }
                } else {
                    window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Возвращаем системные панели и обычное размещение контента
                WindowCompat.setDecorFitsSystemWindows(window, true)
                view?.let { view ->
                    WindowInsetsControllerCompat(window, view).show(WindowInsetsCompat.Type.systemBars())
                }
            }
        }
    }

    companion object {
        private const val STATE_ROUTER_KEY = "STATE_ROUTER_KEY"
    }

    /** Вызывается при закрытии диалога. */
    interface DismissListener {
        /**
         * Receives this dialog's fragment tag, so the parent can tell several dialogs apart.
         */
        fun onCustomRoutingDialogDismissed(tag: String?)
    }
}
