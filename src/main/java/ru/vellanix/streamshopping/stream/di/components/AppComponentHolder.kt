/*
 * Process-wide holder of the graph; init must run before get, which otherwise throws a
 * NullPointerException.
 */
package ru.vellanix.streamshopping.stream.di.components

import android.app.Application

internal object AppComponentHolder {

    private var appComponent: AppComponent? = null

    fun init(app: Application) {
        appComponent = DaggerAppComponent.factory().create(app)
    }

    fun get(): AppComponent {
        return appComponent!!
    }

}
