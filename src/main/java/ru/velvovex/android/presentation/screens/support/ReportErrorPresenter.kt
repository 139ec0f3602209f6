/*
 * Runs the error-report screen. On first attach it fills in the stored phone. On send it validates
 * both fields, shows loading, collects device specs and runs the report use case. Success sends
 * the success and back-navigation commands, while failure hides loading and passes the exception
 * to onError.
 */
package ru.velvovex.android.presentation.screens.support

import moxy.InjectViewState
import ru.velvovex.android.data.retrofit.response.ApiSuccessMessage
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.usecases.support.ReportErrorUseCase
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.extension.isPhoneValid
import ru.velvovex.android.presentation.screens.help.debug_info.SpecsProvider

@InjectViewState
class ReportErrorPresenter(
    private val userInfoRepo: UserInfoRepo,
    private val specsProvider: SpecsProvider,
    reportErrorUseCase: ReportErrorUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : BasePresenter<ReportErrorView>(
    factoryProvider,
    errorHandler
) {

    /**
     * Built once per presenter. The first lambda handles failures; the second awaits the job, so
     * success and navigation fire only after it completes.
     */
    private val reportError: UseCaseExecutor<ReportErrorUseCase.Params, ApiSuccessMessage> = executorsFactory.create(
        reportErrorUseCase,
        { exception ->

            viewState.hideLoading()
            onError(exception)
        },
        { _, job ->

            job.await()
            viewState.reportSuccess()
            viewState.navigateBack()
        }
    )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // An empty stored phone is skipped, so the field keeps whatever it already shows.
        userInfoRepo.phone.takeIf { it.isNotEmpty() }?.let {

            phone -> viewState.setUserPhone(phone)
        }
    }

    fun onSendReportPressed(comment: String, phone: String) {

        if (validateFields(comment, phone)) {

            viewState.showLoading()

            // Loading stays visible while specs are gathered, and the request is sent from the
            // callback whenever it fires.
            specsProvider.getSpecs { specs ->
                reportError.execute(ReportErrorUseCase.Params(phone, comment, specs))
            }
        }
    }

    /**
     * Both checks always run without short-circuiting, so a blank comment plus a bad phone shows
     * both errors in one pass and returns false.
     */
    private fun validateFields(comment: String, phone: String): Boolean {
        var valid = true

        if (comment.isBlank()) {
            viewState.showCommentError()
            valid = false
        }

        if (!isPhoneValid(phone)) {
            viewState.showPhoneError()
            valid = false
        }

        return valid
    }
}
