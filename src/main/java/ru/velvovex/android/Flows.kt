/*
 * Defines one router screen object for each top-level flow. Each getFragment call builds a fresh
 * flow fragment, so the singletons act only as navigation keys and never reuse a fragment
 * instance.
 */
package ru.velvovex.android

import androidx.fragment.app.Fragment
import ru.velvovex.android.presentation.flows.BasketFlow
import ru.velvovex.android.presentation.flows.CategoriesFlow
import ru.velvovex.android.presentation.flows.FavoritesFlow
import ru.velvovex.android.presentation.flows.MainFlow
import ru.velvovex.android.presentation.flows.MapFlow
import ru.velvovex.android.presentation.flows.ProfileFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Each nested object is a singleton, so any reference to Flows.Main, for example, always points to
 * the same screen object.
 */
object Flows {

    object Main : SupportAppScreen() {
        override fun getFragment(): Fragment = MainFlow()
    }

    object Categories : SupportAppScreen() {
        override fun getFragment(): Fragment = CategoriesFlow()
    }

    object Map : SupportAppScreen() {
        override fun getFragment(): Fragment = MapFlow()
    }

    object Profile : SupportAppScreen() {
        override fun getFragment(): Fragment = ProfileFlow()
    }

    object Basket : SupportAppScreen() {
        override fun getFragment(): Fragment = BasketFlow()
    }

    object Favorites : SupportAppScreen() {
        override fun getFragment(): Fragment = FavoritesFlow()
    }
}
