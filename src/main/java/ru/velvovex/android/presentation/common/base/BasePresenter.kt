/*
 * Shared base for Moxy presenters that routes errors and reads app resources. The factory provider
 * builds the presenter's executors factory and is handed onError. onObtain and executor take
 * executors from that factory. onError logs the throwable, records it to Crashlytics and asks the
 * ErrorHandler for a message. It then picks a notification from the exception type and code. The
 * string and plural helpers read from App.instance, so that instance must already exist.
 */
package ru.velvovex.android.presentation.common.base

import android.content.res.Resources

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.Deferred

import moxy.MvpPresenter

import ru.velvovex.android.App
import ru.velvovex.android.ERROR_CODE_409
import ru.velvovex.android.domain.base.ExecutorsFactory
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.presentation.screens.notifications.Notifications

import timber.log.Timber

abstract class BasePresenter<V : BaseView>(
    factoryProvider: UseCaseExecutorsFactoryProvider,
    protected val errorHandler: ErrorHandler
) : MvpPresenter<V>() {

    protected val notifications: Notifications = errorHandler.notifications
    /**
     * The bound reference ::onError dispatches virtually, so a subclass override of onError is
     * what the factory receives.
     */
    protected open val executorsFactory: ExecutorsFactory =
        factoryProvider.create(::onError)
    /**
     * When true, request-error notifications are suppressed; the ERROR_CODE_409 branch still shows
     * its smile error.
     */
    protected open var showErrorOnlyInLog = false

    open fun onError(throwable: Throwable) {
        Timber.e(throwable)
        FirebaseCrashlytics.getInstance().recordException(throwable)
        // A null result shows nothing; a CustomException whose errorCode equals ERROR_CODE_409
        // always reaches showSmileError, even with an empty message.
        errorHandler.proceed(throwable)?.let { message ->
            if (throwable !is CustomException || throwable.errorCode != ERROR_CODE_409) {
                if (message.isNotEmpty() && !showErrorOnlyInLog) {
                    errorHandler.notifications.showRequestError(message)
                }
            } else {
                errorHandler.notifications.showSmileError(message)
            }
        }
    }

    open fun onBackPressed() {
    }

    /**
     * The action gets the original input and a Deferred holding the use case's result.
     */
    fun <TParams, TResult> UseCase<in TParams, out TResult>.onObtain(
        action: suspend (input: TParams, data: Deferred<TResult>) -> Unit
    ): UseCaseExecutor<TParams, TResult> = executorsFactory.create(this, action)

    /**
     * The empty action ignores both input and result.
     */
    fun <TParams, TResult> UseCase<in TParams, out TResult>.executor(
    ): UseCaseExecutor<TParams, TResult> = executorsFactory.create(this) { _, _ -> }

    fun getString(@StringRes resId: Int): String = App.instance.getString(resId)

    fun getString(@StringRes resId: Int, vararg args: Any): String =
        App.instance.getString(resId, *args)

    fun getResources(): Resources = App.instance.baseContext.resources

    /**
     * count is passed twice: once to choose the plural form, once as the format argument, so count
     * 3 both selects and fills that form.
     */
    fun getQuantityString(@PluralsRes id: Int, count: Int): String =
        getResources().getQuantityString(id, count, count)

}
