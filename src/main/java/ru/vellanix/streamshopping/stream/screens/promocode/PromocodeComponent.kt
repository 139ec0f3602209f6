/*
 * Dagger subcomponent for one promo code screen. Its factory binds a view model store owner and
 * the screen parameters as instances, and the component then injects a PromocodeFragment.
 */
package ru.vellanix.streamshopping.stream.screens.promocode

import androidx.lifecycle.ViewModelStoreOwner

import dagger.BindsInstance
import dagger.Subcomponent

import ru.vellanix.streamshopping.stream.di.scopes.ScreenScope

@ScreenScope
@Subcomponent(modules = [PromocodeModule::class])
interface PromocodeComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            @BindsInstance parameters: PromocodeParameters
        ): PromocodeComponent
    }

    fun inject(fragment: PromocodeFragment)
}
