/*
 * Declares network bindings: a singleton OkHttpClient from NetworkClientFactory, an unscoped Paho
 * MQTT provider, and a binding that exposes that provider as MqttMessageProvider. The static
 * providers live in the companion object so Dagger can call them without a module instance, while
 * the abstract class holds the @Binds method.
 */
package ru.vellanix.streamshopping.stream.di.modules

import android.content.Context
import android.util.Log

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import ru.vellanix.streamshopping.stream.model.mqtt.MqttMessageProvider
import ru.vellanix.streamshopping.stream.model.mqtt.PahoMqttMessageProvider
import ru.vellanix.streamshopping.stream.network.NetworkClientFactory
import ru.vellanix.streamshopping.stream.network.createTrustedSslContext

@Module
internal abstract class NetworkModule {

    @Module
    companion object {

        /**
         * Singleton scope means one client per AppComponent, shared across the graph.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideHttpClient(context: Context): OkHttpClient {
            return NetworkClientFactory.create(
                context,
                ArrayList(1),
                emptyList(),
            )
        }

        @Provides
        @JvmStatic
        fun providePahoMqttMessageProvider(): PahoMqttMessageProvider {
            return PahoMqttMessageProvider(createTrustedSslContext())
        }

        private fun loggingInterceptor(): HttpLoggingInterceptor {
            return HttpLoggingInterceptor { message -> Log.d("NetworkClient", message) }
                .apply { level = HttpLoggingInterceptor.Level.BODY }
        }

    }

    /**
     * Requests for MqttMessageProvider resolve to the PahoMqttMessageProvider above, built anew on
     * each injection since neither binding is scoped.
     */
    @Binds
    abstract fun provideMqttMessageProvider(impl: PahoMqttMessageProvider): MqttMessageProvider

}
