/*
 * Dagger subcomponent for one stream screen. Its factory binds the ViewModelStoreOwner and
 * StreamParameters as instances, StreamModule and ChatModule supply the rest under ScreenScope,
 * and inject fills a StreamFragment.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Subcomponent
import ru.vellanix.streamshopping.stream.di.modules.ChatModule
import ru.vellanix.streamshopping.stream.di.scopes.ScreenScope

@ScreenScope
@Subcomponent(
    modules = [
        StreamModule::class,
        ChatModule::class
    ]
)
internal interface StreamComponent {

    fun inject(fragment: StreamFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            @BindsInstance streamParameters: StreamParameters
        ): StreamComponent
    }

}
