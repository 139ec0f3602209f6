package ru.vellanix.streamshopping.stream.di.modules

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences

import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Renaming this opens a different file, and values stored under the old name stop being read.
 */
private const val PREFERENCES_NAME = "ru.vellanix.streamshopping.stream"

@Module
internal abstract class CoreModule {

    @Module
    companion object {

        /**
         * Unscoped, so each injection asks the context again; the platform caches the file.
         */
        @Provides
        @JvmStatic
        fun sharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        }

        @Provides
        @JvmStatic
        fun clipboardManager(context: Context): ClipboardManager {
            // A null from getSystemService makes this cast throw.
            return context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        }

    }

    /**
     * Makes Context injections resolve to the Application the component was created with.
     */
    @Binds
    abstract fun provideContext(application: Application): Context

}
