/*
 * Singleton Dagger graph built from the core, network, analytics and video player modules and
 * created from an Application bound as an instance. It exposes factories for the stream and
 * promocode subcomponents, which can draw on its bindings.
 */
package ru.vellanix.streamshopping.stream.di.components

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import ru.vellanix.streamshopping.stream.analytics.AnalyticsModule
import ru.vellanix.streamshopping.stream.di.modules.CoreModule
import ru.vellanix.streamshopping.stream.di.modules.NetworkModule
import ru.vellanix.streamshopping.stream.screens.promocode.PromocodeComponent
import ru.vellanix.streamshopping.stream.screens.stream.StreamComponent
import ru.vellanix.streamshopping.stream.videoplayer.VideoPlayerModule

@Component(modules = [CoreModule::class, NetworkModule::class, AnalyticsModule::class, VideoPlayerModule::class])
@Singleton
internal interface AppComponent {

    fun streamComponent(): StreamComponent.Factory
    fun promocodeComponent(): PromocodeComponent.Factory

    @Component.Factory
    interface Factory {
        /**
         * The Application passed here becomes injectable throughout the graph.
         */
        fun create(@BindsInstance application: Application): AppComponent
    }

}
