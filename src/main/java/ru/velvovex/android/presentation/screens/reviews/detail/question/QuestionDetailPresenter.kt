/*
 * Edits and deletes a question through two use-case executors built once from the inherited
 * executorsFactory. The public methods only build parameters and call execute. Each success
 * callback awaits the deferred result before it reacts, and failures go to onError.
 */
package ru.velvovex.android.presentation.screens.reviews.detail.question

import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.questions.QuestionInfo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.usecases.questions.DeleteQuestionUseCase
import ru.velvovex.android.domain.usecases.questions.UpdateQuestionUseCase
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter

class QuestionDetailPresenter(
        updateQuestionUseCase: UpdateQuestionUseCase,
        deleteQuestionUseCase: DeleteQuestionUseCase,
        private val router: IRouter,
        errorHandler: ErrorHandler,
        factoryProvider: UseCaseExecutorsFactoryProvider
) : BasePresenter<QuestionDetailView>(factoryProvider, errorHandler) {

    /**
     * Once the delete completes, shows a notice through the error handler's smile-error channel
     * and then leaves the screen through the router.
     */
    private val deleteQuestion = executorsFactory.create(
            useCase = deleteQuestionUseCase,
            onError = ::onError,
            onSuccess = { _, deferred ->
                deferred.await()
                errorHandler.notifications.showSmileError(getString(R.string.question_has_deleted))
                router.exit()
            }
    )

    /**
     * Pushes params.text, the text sent in the request, to the view once the update completes,
     * rather than anything read back from the result.
     */
    private val updateQuestion = executorsFactory.create(
            useCase = updateQuestionUseCase,
            onError = ::onError,
            onSuccess = { params, deferred ->
                deferred.await()
                viewState.updateCurrentDataSet(params.text)
            }
    )

    /**
     * Only the id is taken from questionInfo; the new text and the anonym flag come from the
     * caller.
     */
    fun updateQuestion(text: String, questionInfo: QuestionInfo, anonym: Boolean) {
        updateQuestion.execute(UpdateQuestionUseCase.Params(
                questionId = questionInfo.id,
                text = text,
                isAnonymous = anonym
        ))
    }

    fun deleteQuestion(questionInfo: QuestionInfo) {
        deleteQuestion.execute(questionInfo.id)
    }
}
