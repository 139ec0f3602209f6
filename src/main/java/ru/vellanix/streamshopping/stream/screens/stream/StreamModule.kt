/*
 * A Dagger module for the stream screen. It binds StreamRouter and StreamModel to their contract
 * interfaces in the screen scope. It provides the presenter through getPresenter with the view
 * model store owner, and the Provider is asked for a StreamPresenter only inside the factory
 * lambda handed to getPresenter.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import androidx.lifecycle.ViewModelStoreOwner
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import ru.vellanix.streamshopping.stream.core.mvp.presenter.getPresenter
import ru.vellanix.streamshopping.stream.di.scopes.ScreenScope

@Module
internal abstract class StreamModule {

    @Binds
    @ScreenScope
    abstract fun provideRouter(router: StreamRouter): StreamContract.Router

    @Binds
    @ScreenScope
    abstract fun provideModel(model: StreamModel): StreamContract.Model

    companion object {
        @Provides
        @JvmStatic
        @ScreenScope
        fun providePresenter(
            viewModelStoreOwner: ViewModelStoreOwner,
            presenter: Provider<StreamPresenter>
        ): StreamContract.Presenter =
            getPresenter(viewModelStoreOwner) { presenter.get() }
    }
}
