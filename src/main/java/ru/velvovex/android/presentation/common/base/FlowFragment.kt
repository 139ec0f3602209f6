/*
 * Hosts a navigation flow inside one fragment. A child Kodein container rebinds IRouter to this
 * flow's own router. That router wraps a Cicerone router fetched by flow name and drives child
 * fragments in the layout container. The navigator is attached only between onResume and onPause,
 * and back-stack changes sync the activity's bottom bar with the current child.
 */
package ru.velvovex.android.presentation.common.base

import android.os.Bundle
import android.view.View
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.presentation.common.LocalCiceroneHolder
import ru.velvovex.android.presentation.common.base.routing.CustomCommandSupportNavigator
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.base.routing.RouterProxy
import ru.velvovex.android.presentation.screens.AppActivity
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen

abstract class FlowFragment : BaseFragment(), KodeinAware {

    abstract fun getFlowName(): String

    abstract fun getLaunchScreen(): SupportAppScreen

    /**
     * Extends the parent container with overrides allowed, so anything resolving IRouter from this
     * container gets the flow's router instead of the parent's.
     */
    override val kodein by Kodein.lazy {
        extend(parentKodein, true)
        bind<IRouter>(overrides = true) with singleton { router }
    }

    open val navigator: Navigator by lazy {
        CustomCommandSupportNavigator(requireActivity(), childFragmentManager, R.id.layoutContainer) {
            // Each navigator callback runs 100 ms later on the view's message queue; if the view
            // is null at that moment, the callback is dropped.
            view?.postDelayed({ it.invoke() }, 100L)
        }
    }

    private val analyticService: AnalyticService by instance()
    private val localCiceroneHolder: LocalCiceroneHolder by instance()
    /**
     * The same flow name always yields the same holder entry, so navigation state is keyed by
     * getFlowName.
     */
    private val cicerone: Cicerone<Router> by lazy {
        localCiceroneHolder.getCicerone(getFlowName())
    }
    override val router: IRouter by lazy { RouterProxy(cicerone.router as Router, analyticService, notifications) }

    private val parentKodein: Kodein by kodein()

    override val layoutResId: Int = R.layout.layout_container

    fun getCurrentFragment(): BaseFragment? {
        return childFragmentManager.findFragmentById(R.id.layoutContainer) as? BaseFragment
    }

    open fun toStartFlow() {
        router.newRootScreen(getLaunchScreen())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launch screen becomes root only when there are no child fragments, as on a fresh
        // start; after recreation the restored child stack is kept.
        if (childFragmentManager.fragments.isEmpty()) {
            router.newRootScreen(getLaunchScreen())
        }
        childFragmentManager.addOnBackStackChangedListener {
            // A hidden flow skips the update so it cannot change the bar while another flow is
            // shown.
            if (isVisible) {
                getCurrentFragment()?.let {
                    (activity as? AppActivity)?.setBottomNavbarVisibility(it.isBottomBarVisible)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCurrentFragment()?.let {
            (activity as? AppActivity)?.setBottomNavbarVisibility(it.isBottomBarVisible)
        }
    }

    override fun onBackPressed() {
        // Since onBackPressed returns Unit, the base handling runs only when there is no
        // BaseFragment child in the container.
        getCurrentFragment()?.onBackPressed() ?: super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Cicerone keeps commands issued while no navigator is set and applies them once one is
        // attached here.
        cicerone.navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before super.onPause, so commands issued from here on wait for the next
        // onResume.
        cicerone.navigatorHolder.removeNavigator()
        super.onPause()
    }

}
