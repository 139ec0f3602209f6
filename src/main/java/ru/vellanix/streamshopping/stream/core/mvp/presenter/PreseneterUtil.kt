/*
 * Keeps presenters alive across configuration changes by storing each one in a ViewModel, and ties
 * it to a lifecycle owner. getPresenter fetches or creates the holder, and attachToLifecycle then
 * gives the presenter its view from ON_START to ON_STOP and passes on resume and pause.
 */
package ru.vellanix.streamshopping.stream.core.mvp.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import ru.vellanix.streamshopping.stream.core.mvp.view.BaseView

inline fun <T : BasePresenter<*>> getPresenter(
    viewModelStore: ViewModelStoreOwner,
    key: String? = null,
    noinline presenterFactory: () -> T
): T {
    // presenterFactory runs only when the store has no holder yet; otherwise the stored presenter
    // is returned and the lambda is ignored.
    val vmFactory = PresenterHolderVMFactory(presenterFactory)
    val viewModelProvider = ViewModelProvider(viewModelStore.viewModelStore, vmFactory)
    // A key lets several holders of the same class coexist in one store; without one, the class's
    // default key is shared.
    @Suppress("UNCHECKED_CAST")
    return (key?.let { viewModelProvider.get(it, PresenterHolderViewModel::class.java) }
        ?: viewModelProvider.get(PresenterHolderViewModel::class.java))
        .presenter as T
}

fun <T : BaseView> BasePresenter<T>.attachToLifecycle(lifecycleOwner: LifecycleOwner, view: T) {
    lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> {
                    _view = view
                    start()
                }
                Lifecycle.Event.ON_RESUME -> {
                    resume()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    pause()
                }
                Lifecycle.Event.ON_STOP -> {
                    // stop runs before the view is cleared, so the presenter can still unsubscribe
                    // from view-bound objects.
                    stop()
                    _view = null
                }
                else -> {
                }
            }
        }
    })
}
