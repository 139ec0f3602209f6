package ru.vellanix.streamshopping.stream.core.mvp.presenter

import ru.vellanix.streamshopping.stream.core.mvp.view.BaseView

/**
 * Mvp паттерн
 */
abstract class BasePresenter<View : BaseView> {

    /**
     * Set only between ON_START and ON_STOP by attachToLifecycle; null at any other time.
     */
    internal var _view: View? = null

    /**
     * Вызывается в [Lifecycle.Event.ON_START]. View уже создана.
     */
    open fun start() {
    }

    /**
     * Вызывается в [Lifecycle.Event.ON_STOP]. View еще активна, пока можно отписаться от объектов, привязанных к view.
     */
    open fun stop() {
    }

    /**
     * Вызывается в [Lifecycle.Event.ON_RESUME]. View еще пока активна.
     */
    open fun resume() {
    }

    /**
     * Вызывается в [Lifecycle.Event.ON_PAUSE]. View еще пока активна, но начались приготовления к ее уничтожению.
     */
    open fun pause() {
    }

    /**
     * Вызывается в [ViewModel.onCleared]. View уже уничтожена.
     */
    open fun destroy() {
    }

    /**
     * Throws if called outside the started window, for example from destroy() or after stop().
     */
    protected fun getView() = _view!!

}
