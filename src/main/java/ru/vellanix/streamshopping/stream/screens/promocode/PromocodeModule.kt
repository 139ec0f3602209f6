/*
 * Dagger bindings for the promocode screen, both scoped to ScreenScope. The presenter is obtained
 * through getPresenter, keyed on the ViewModelStoreOwner. The model interface is bound to
 * PromocodeModel.
 */
package ru.vellanix.streamshopping.stream.screens.promocode

import androidx.lifecycle.ViewModelStoreOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import ru.vellanix.streamshopping.stream.core.mvp.presenter.getPresenter
import ru.vellanix.streamshopping.stream.di.scopes.ScreenScope

@Module
internal abstract class PromocodeModule {

    companion object {

        @Provides
        @JvmStatic
        @ScreenScope
        fun providePresenter(
            viewModelStoreOwner: ViewModelStoreOwner,
            presenter: Provider<PromocodePresenter>
        ): PromocodeContract.Presenter = getPresenter(viewModelStoreOwner) { presenter.get() }
    }

    @Binds
    @ScreenScope
    abstract fun provideModel(model: PromocodeModel): PromocodeContract.Model
}
