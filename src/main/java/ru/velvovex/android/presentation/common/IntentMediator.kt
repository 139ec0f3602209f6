package ru.velvovex.android.presentation.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.velvovex.android.presentation.screens.AppActivity
import timber.log.Timber
import java.lang.ref.WeakReference

class IntentMediator(

    private val applicationContext: Context

) {

    companion object {

        const val REQUEST_CODE_KEY = "intent_service_request_code"
        const val RESULT_CODE_KEY = "intent_service_result_code"
    }

    interface IRequestHandler {
        /**
         * create unique code for every single request
         *
         * in case of collision the last registered handler is used
         *
         * @return request unique code
         */
        val requestCode: Int

        /**
         * retains ability of given handler to process request, default is true
         *
         * @return indicates if handler can process the request
         */
        fun canHandle() = true

        /**
         * apply the request
         *
         * @param arguments argument of the request
         */
        fun handle(arguments: Bundle)
    }

    private class MissingHandlerException(msg: String) : java.lang.RuntimeException(msg)

    private class UnableHandlerException(msg: String) : java.lang.RuntimeException(msg)

    interface IRequest {
        /**
         * Request code unique number for every single request
         */
        val requestCode: Int

        /**
         * Intent bundle which used as arguments in handleRequest
         */
        val bundle: Bundle
    }

    interface IResultHandler {
        /**
         * create unique code for every single result
         *
         * in case of collision the last registered handler is used
         *
         * @return result unique code
         */
        val resultCode: Int

        /**
         * retains ability of given handler to process result, default is true
         *
         * @return indicates if handler can process the result
         */
        fun canHandle() = true

        /**
         * apply the result of activity call
         *
         * @param intent result of activity call
         */
        fun handle(intent: Intent)
    }

    /**
     * Handlers are held weakly so a registered screen can be collected without unregistering; a
     * collected handler counts as missing.
     */
    private val requestHandlers = mutableMapOf<Int, WeakReference<IRequestHandler>>()

    /**
     * make manual processing of request by its registered handler,
     * reports if there is no handler or it can't process the request now
     *
     * @param requestCode unique request code
     * @param arguments arguments if needed
     */
    fun handleRequest(requestCode: Int, arguments: Bundle) {
        // A key can remain after its handler is collected, so get() may still return null.
        val handler = requestHandlers[requestCode]?.get()

        when {
            handler == null -> reportMissingRequestHandler(requestCode)
            else -> when {
                !handler.canHandle() -> reportUnableRequestHandler(requestCode)
                else -> handler.handle(arguments)
            }
        }
    }

    interface IResult {
        /**
         * Result code unique number for every single result
         */
        val resultCode: Int

        /**
         * Writes the result into the intent which is handled in handleResult
         */
        fun encodeToIntent(intent: Intent)
    }

    private val resultHandlers = mutableMapOf<Int, WeakReference<IResultHandler>>()

    /**
     * make manual processing of activity result
     *
     * @param result raw activity result to be processed by resultHandlers
     */
    fun handleResult(resultCode: Int, result: Intent) {
        // Same weak lookup as handleRequest: a missing or unable handler is only reported, never
        // thrown.
        val handler = resultHandlers[resultCode]?.get()

        when {
            handler == null -> reportMissingResultHandler(resultCode)
            else -> when {
                !handler.canHandle() -> reportUnableResultHandler(resultCode)
                else -> handler.handle(result)
            }
        }
    }

    /**
     * handles the request directly if its handler can process it,
     * otherwise starts the application activity in a new task with the request
     *
     * @param request request code and arguments
     */
    fun sendRequest(request: IRequest) {
        sendRequest(request.requestCode, request.bundle)
    }

    /**
     * handles the request directly if its handler can process it,
     * otherwise starts the application activity in a new task with the request
     * handler must be registered via [registerRequestHandlers]
     *
     * @param requestCode pick unique code for given request
     * @param arguments set intent to activity
     */
    fun sendRequest(requestCode: Int, arguments: Bundle) {
        // When the handler is absent, collected or unable, the request is delivered by starting
        // AppActivity instead, so nothing is reported here.
        val handler = requestHandlers[requestCode]?.get()

        when {
            // The handler is looked up again inside handleRequest; it could have been collected in
            // between, which would then be reported as missing.
            handler != null && handler.canHandle() -> handleRequest(requestCode, arguments)
            else -> AppActivity::class.java.let { activity ->
                Intent(applicationContext, activity).run {
                    // Required because applicationContext is not an Activity; starting an activity
                    // from it without a new task throws.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(REQUEST_CODE_KEY, requestCode)
                    // Argument keys share the extras with REQUEST_CODE_KEY, so an argument under
                    // that key would overwrite the code.
                    putExtras(arguments)
                    applicationContext.startActivity(this)
                }
            }
        }
    }

    /**
     * builds activity, initiated by some other activity
     *
     * @param context usually this
     * @param resultCode pick unique code for given result
     * @param builder client defined function to build intent
     */
    fun sendResult(
        context: Context,
        resultCode: Int,
        builder: (Intent) -> Unit
    ) {
        AppActivity::class.java.let { activity ->

            Intent(context, activity).run {
                // Set unconditionally, since the given context may not be an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(RESULT_CODE_KEY, resultCode)

                // put some data manually
                builder(this)

                context.startActivity(this)
            }
        }
    }

    /**
     * builds activity, initiated by some other activity
     *
     * @param context usually this
     */
    fun sendResult(context: Context, result: IResult) {
        sendResult(context, result.resultCode, result::encodeToIntent)
    }

    /**
     * subscribe to requests for certain requestCode
     *
     * @param handlers new handlers
     *
     * @return registered handlers
     */
    fun registerRequestHandlers(vararg handlers: IRequestHandler) = handlers.toList().also {
        it.forEach {
            // A second handler with the same code replaces the first.
            requestHandlers[it.requestCode] = WeakReference(it)
        }
    }

    /**
     * subscribe to results for certain resultCode
     * resultHandlers allow to handle result via this mediator
     *
     * @param handlers new handlers
     *
     * @return registered handlers
     */
    fun registerResultHandlers(vararg handlers: IResultHandler) = handlers.toList().also {
        it.forEach {
            resultHandlers[it.resultCode] = WeakReference(it)
        }
    }

    fun removeResultHandlers(vararg handlers: IResultHandler) {
        // Removal is by code only, so this also drops a different handler registered later under
        // the same code.
        handlers.forEach { resultHandlers.remove(it.resultCode) }
    }

    fun removeRequestHandlers(vararg handlers: IRequestHandler) {
        handlers.forEach { requestHandlers.remove(it.requestCode) }
    }

    /**
     * Errors are logged and recorded to Crashlytics rather than thrown, so callers continue after
     * an unhandled request or result.
     */
    private fun reportMissingRequestHandler(requestCode: Int) {
        MissingHandlerException("Sorry, no handler for requestCode $requestCode was discovered")
            .let {
                Timber.e(it)
                FirebaseCrashlytics.getInstance().recordException(it)
            }
    }

    private fun reportMissingResultHandler(resultCode: Int) {
        MissingHandlerException("Sorry, no handler for resultCode $resultCode was discovered")
            .let {
                Timber.e(it)
                FirebaseCrashlytics.getInstance().recordException(it)
            }
    }

    private fun reportUnableRequestHandler(requestCode: Int) {
        UnableHandlerException("Sorry, handler for requestCode $requestCode is currently unable to work")
            .let {
                Timber.e(it)
                FirebaseCrashlytics.getInstance().recordException(it)
            }
    }

    private fun reportUnableResultHandler(resultCode: Int) {
        UnableHandlerException("Sorry, handler for resultCode $resultCode is currently unable to work")
            .let {
                Timber.e(it)
                FirebaseCrashlytics.getInstance().recordException(it)
            }
    }
}
