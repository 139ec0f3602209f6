package ru.velvovex.android.presentation.common.base.refreshable

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import ru.velvovex.android.Screens
import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.domain.base.ExecutorsFactory
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.logError
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * Base presenter for screens with inner content and loading, updating, banner status display logics
 *
 * @param router navigation interface for going to other screens
 * @param factoryProvider use case executors provider
 * @param errorHandler base support error handler
 */
abstract class RefreshablePresenter<TView : RefreshablePage>(
    private val router: IRouter,
    factoryProvider: UseCaseExecutorsFactoryProvider,
    errorHandler: ErrorHandler
) : AsyncPresenter<TView>(factoryProvider, errorHandler) {
    /**
     * Flag for incremental state update and common request handler
     * When true: errors are handled by [handleInitialRequestError], shows initial loading on loading
     * When false: hides banner and reports error, shows pending request on loading
     */
    protected var isInitialRequest = true
        private set
    protected var isFirstUpdateAttempt = true
        private set

    /**
     * @return function for refresh or load content within page
     */
    protected abstract fun configureUpdate(): () -> Unit
    private lateinit var update: () -> Unit

    /**
     * Last error stored by [handleInitialRequestError]
     */
    protected var lastError: RequestError? = null
        private set

    /**
     * @return condition whether should [update] view or not on [attachView]
     * Valid only if [updateMode] equals [UpdateMode.UPDATE_CONDITION]
     */
    protected open val updateContentCondition: Boolean?
        get() = null

    /**
     * @return [UpdateMode] property of current presenter, which will be handled on [attachView]
     */
    protected abstract val updateMode: UpdateMode

    /**
     * Whether [update] is invoked on [attachView] when [bannerState] is an error state
     */
    protected open val updateInCaseOfError: Boolean = true

    /**
     * Custom factory of possible executors to handle use case execution
     * @see AsyncPresenter.executorsFactory
     *
     * Wraps executors with [bannerState], [isInitialRequest] and [isRefreshing] handling
     */
    override val executorsFactory = RefreshableExecutorFactory()

    private var bannerStateLock = 0
    protected var isRefreshing = false
        private set
    /**
     * View current state
     * On change, sets corresponding [BannerState] to [viewState]
     * But on set [keepBannerState] lock should prohibit change (setter counting in backing field [bannerStateLock])
     */
    protected var bannerState = BannerState.HIDDEN
        set(value) {
            // A nonzero lock swallows the assignment entirely: neither the view nor the backing
            // field changes, so the stored state stays the kept one. Each swallowed set uses up
            // one unit, so keepBannerState(x, 2) ignores exactly the next two assignments,
            // whatever their values.
            when (bannerStateLock) {
                0 -> {
                    viewState.setBannerState(value)
                    field = value
                }
                else -> bannerStateLock--
            }
        }


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        update = configureUpdate()
        // If configured load after init
        if (updateMode == UpdateMode.ON_FIRST_VIEW_ATTACH) {
            // The flag is raised before update() so that showLoading picks the initial loader and
            // errors go to handleInitialRequestError. isFirstUpdateAttempt is cleared only after
            // update() returns, so it is still true during the first synchronous part of the
            // update.
            isInitialRequest = true
            update()
            isFirstUpdateAttempt = false
        }
    }

    /**
     * @see UpdateMode
     */
    override fun attachView(view: TView) {
        super.attachView(view)
        // An error banner takes priority over updateMode. Retrying after an error does not reset
        // isInitialRequest, so the retry keeps whatever request kind produced the error.
        if (bannerState in BannerState.ERROR_STATES) {
            if (updateInCaseOfError) {
                update()
            }
        } else {
            when (updateMode) {
                UpdateMode.ON_ATTACH_VIEW -> {
                    isInitialRequest = true
                    update()
                    isFirstUpdateAttempt = false
                }
                UpdateMode.UPDATE_CONDITION -> {
                    if (updateContentCondition == true) {
                        isInitialRequest = true
                        update()
                        isFirstUpdateAttempt = false
                    } else if (updateContentCondition == null) {
                        viewState.reportUpdateConditionNotDefined()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun detachView(view: TView) {
        super.detachView(view)
        // If the state was error, the view state is reset to initial loading for the next attach
        if (bannerState in BannerState.ERROR_STATES && updateInCaseOfError) {
            // Only the view is reset here; the bannerState field still holds the error, which is
            // what makes the next attachView take the error branch and retry.
            viewState.setBannerState(BannerState.INITIAL_LOADING)
        }
    }

    /**
     * Handler for "Contact support" button action
     */
    open fun onContactSupportPressed(screenName: String) {
        lastError?.let {
            router.navigateTo(Screens.ReportError(screenName, it, true))
        }
    }

    @Deprecated("This method shall be used only in swipe-to-refresh, never use directly!")
    open fun refresh() {
        // Set before update() so that showLoading skips the banner while swipe-to-refresh shows
        // its own indicator. The flag is cleared by the executor and flow handlers on both success
        // and error.
        isRefreshing = true
        update()
    }

    /**
     * Check [updateContentCondition] on it got true
     * @param setInitialRequest If set to true then flags [isInitialRequest] turns True
     * This means that all loader and error handle will be reacted as first [update]
     */
    protected fun checkUpdateCondition(setInitialRequest: Boolean) {
        if (updateMode == UpdateMode.UPDATE_CONDITION && updateContentCondition == true) {
            if (setInitialRequest) {
                isInitialRequest = true
            }
            update()
        }
    }

    /**
     * Should be invoked on the beginning of implementation
     *
     * Base realisation changes flags [lastError], [bannerState]
     */
    protected open fun handleInitialRequestError(throwable: Throwable) {
        throwable.logError()
        bannerState = when {
            // The banner choice depends only on connectivity at the moment of failure, not on the
            // type of the throwable.
            !errorHandler.networkManager.isNetworkConnected() -> BannerState.NO_CONNECTION
            else -> BannerState.SERVER_ERROR
        }
        lastError = when {
            throwable !is ServerBaseException -> RequestError.OtherError
            // Code 581 is singled out as a validation failure; every other ServerBaseException
            // keeps its code in ServerError, and any other throwable becomes OtherError.
            throwable.code == 581 -> RequestError.ValidationError
            else -> RequestError.ServerError(throwable.code)
        }
    }

    /**
     * Turns off initial request switch
     * That means state handlers will react like with pending request
     */
    protected fun toCancelInitialRequest() {
        isInitialRequest = false
    }

    /**
     * Ignores next [lockTime] [bannerState] changes if current state is equal to [targetState]
     */
    fun keepBannerState(targetState: BannerState, lockTime: Int = 1) {
        when (bannerState) {
            // Locking is applied only when the current state matches, so a mismatch leaves the
            // counter untouched and the next assignment goes through.
            targetState -> bannerStateLock = lockTime
            else -> {
                Timber.d("Mismatch state to keep: $targetState expected, but $bannerState obtained")
            }
        }
    }

    /**
     * Shows default loading regarding to [isInitialRequest] and [isRefreshing]
     */
    protected open fun showLoading() {
        if (!isRefreshing) {
            bannerState = if (isInitialRequest) {
                BannerState.INITIAL_LOADING
            } else {
                BannerState.PENDING_REQUEST
            }
        }
    }

    protected open fun showLoadingInitial() {
        bannerState = BannerState.INITIAL_LOADING
    }

    /**
     * Show default pending request animated
     */
    protected fun showProgress() {
        bannerState = BannerState.PENDING_REQUEST
    }

    protected fun hideProgress() {
        hideLoading()
    }

    /**
     * Base hide loading reaction
     *
     * Invokes [hideBanner]
     */
    protected open fun hideLoading() {
        hideBanner()
    }

    /**
     * Hide any active state
     */
    open fun hideBanner() {
        bannerState = BannerState.HIDDEN
    }

    /**
     * Use case executor which does not pass any states to view state, as regular [ExecutorsFactory.create] does
     * @param action action should NOT change any of view states and MAY do anything in background
     */
    open fun <TParams, TResult> UseCase<in TParams, out TResult>.inBackground(
        action: suspend (params: TParams, async: Deferred<TResult>) -> Unit
    ): UseCaseExecutor<TParams, TResult> {
        return executorsFactory.backgroundRequest(this, action)
    }

    /**
     * Applies [isInitialRequest] and [isRefreshing] handling to the flow
     * On error - handles it like initial request or hides banner and reports it, on each value - hides banner and resets flags
     *
     * @param rethrowError if need to rethrow error to subscribe for it more than once
     */
    fun <T> Flow<T>.handleLikeInitialRequest(rethrowError: Boolean = false): Flow<T> {
        // catch only sees failures from upstream operators, so an exception thrown in the map
        // below or in the collector is not handled here.
        return catch { e ->
            if (isInitialRequest) {
                handleInitialRequestError(e)
            } else {
                hideBanner()
                onError(e)
            }
            // Cleared on the error path too, so a failed swipe-to-refresh does not suppress
            // loaders for later requests.
            isRefreshing = false
            if (rethrowError) {
                // Rethrowing lets a later catch or the collector see the error after the banner
                // and flags have already been updated.
                throw e
            }
        }.map {
            // Runs for every emitted value, so after the first value later errors in this flow are
            // treated as non-initial ones.
            hideBanner()
            isRefreshing = false
            isInitialRequest = false
            it
        }
    }

    inner class RefreshableExecutorFactory : ExecutorsFactory {
        /**
         * SupervisorJob keeps one failed child from cancelling the other requests in this scope.
         */
        private val job: CompletableJob = SupervisorJob()

        /**
         * Main-thread scope with supervisor job, its children are cancelled by [cancelAll]
         */
        private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)

        /**
         * Executor on IO context without [bannerState] and flags handling
         */
        fun <TParams, TResult> backgroundRequest(
            useCase: UseCase<in TParams, out TResult>,
            onSuccess: suspend (params: TParams, async: Deferred<TResult>) -> Unit,
            onError: (Throwable) -> Unit = this@RefreshablePresenter::onError
        ): UseCaseExecutor<TParams, TResult> {
            // The default error handler goes straight to onError without hiding the banner or
            // resetting flags, matching the background-only contract.
            return UseCaseExecutor(Dispatchers.IO, useCase, onError, onSuccess, scope)
        }

        override fun <TParams, TResult> create(
            useCase: UseCase<in TParams, out TResult>,
            onSuccess: suspend (params: TParams, async: Deferred<TResult>) -> Unit
        ): UseCaseExecutor<TParams, TResult> {
            return create(useCase, this@RefreshablePresenter::onError, onSuccess, Dispatchers.IO)
        }

        /**
         * @param onError Specific error handler custom reaction, which do NOT include [handleInitialRequestError]
         */
        override fun <TParams, TResult> create(
            useCase: UseCase<in TParams, out TResult>,
            onError: (Throwable) -> Unit,
            onSuccess: suspend (params: TParams, async: Deferred<TResult>) -> Unit,
            workContext: CoroutineContext
        ): UseCaseExecutor<TParams, TResult> {
            return create(
                useCase, onError,
                { isInitialRequest },
                onSuccess, workContext
            )
        }

        /**
         * Handles error regarding to [shouldHandleLikeInitialError]
         * If it returns true, [handleInitialRequestError] is invoked, otherwise banner is hidden and [onError] is invoked
         *
         * @param shouldHandleLikeInitialError Checks if need to handle error as on initial load based on the thrown error
         * @param onError Specific error handler custom reaction, which do NOT include [handleInitialRequestError]
         */
        fun <TParams, TResult> create(
            useCase: UseCase<in TParams, out TResult>,
            onError: (Throwable) -> Unit,
            shouldHandleLikeInitialError: (Throwable) -> Boolean,
            onSuccess: suspend (params: TParams, async: Deferred<TResult>) -> Unit,
            workContext: CoroutineContext = Dispatchers.IO
        ): UseCaseExecutor<TParams, TResult> {
            // After either branch isRefreshing is reset. isInitialRequest is left as is on
            // failure, so a failed initial load is still treated as initial on retry.
            val customErrorHandler = fun(throwable: Throwable) {
                if (shouldHandleLikeInitialError(throwable)) {
                    handleInitialRequestError(throwable)
                } else {
                    hideBanner()
                    onError(throwable)
                }
                isRefreshing = false
            }

            // The banner is hidden and the flags reset only after onSuccess finishes, so onSuccess
            // still sees isInitialRequest as it was during loading. If onSuccess throws, these
            // lines do not run.
            val customObtainer: suspend (params: TParams, async: Deferred<TResult>) -> Unit = { params, async ->
                onSuccess(params, async)
                hideBanner()
                isInitialRequest = false
                isRefreshing = false
            }
            return UseCaseExecutor(
                workContext,
                useCase,
                customErrorHandler,
                customObtainer,
                scope
            )
        }

        /**
         * onCallback is accepted but never invoked; this overload behaves exactly like the
         * four-argument create.
         */
        fun <TParams, TResult> create(
            useCase: UseCase<in TParams, out TResult>,
            onError: (Throwable) -> Unit,
            onSuccess: suspend (params: TParams, async: Deferred<TResult>) -> Unit,
            workContext: CoroutineContext,
            onCallback: (Any) -> Unit
        ): UseCaseExecutor<TParams, TResult> {
            return create(
                useCase, onError,
                { isInitialRequest },
                onSuccess, workContext
            )
        }

        override fun cancelAll() {
            // Only the children are cancelled; the SupervisorJob itself stays active, so the scope
            // can launch new work after cancelAll.
            scope.coroutineContext.cancelChildren()
        }
    }

    /**
     * Ways of content update
     */
    enum class UpdateMode {
        ON_FIRST_VIEW_ATTACH,
        ON_ATTACH_VIEW,
        UPDATE_CONDITION
    }
}
