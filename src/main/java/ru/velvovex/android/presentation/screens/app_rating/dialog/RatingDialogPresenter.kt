/*
 * Decides what a submitted rating does. Four stars or more open Google Play. Fewer stars with text
 * are posted through a use case executor, together with the stored contact details and device
 * specs. Fewer stars with no text just thank the user. In every branch the dialog is closed, and
 * for the posted rating this happens only once the request succeeds. On first attach the title and
 * description come from UserRatingController.
 */
package ru.velvovex.android.presentation.screens.app_rating.dialog

import moxy.InjectViewState

import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.ApiSuccessMessage
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.UserRatingController
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.usecases.support.RatingUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.extension.versionName
import ru.velvovex.android.presentation.screens.help.debug_info.SpecsProvider

@InjectViewState
class RatingDialogPresenter(
        private val userRatingController: UserRatingController,
        private val sendRatingUseCase: RatingUseCase,
        private val userInfoRepo: UserInfoRepo,
        private val specsProvider: SpecsProvider,
        errorHandler: ErrorHandler,
        factoryProvider: UseCaseExecutorsFactoryProvider,
) : AsyncPresenter<RatingDialogView>(factoryProvider, errorHandler) {

    /**
     * On error the failure is reported and the progress overlay is hidden. On success the deferred
     * result is awaited with progress shown, then the server message is reported and the dialog
     * closed.
     */
    private val ratingUseCase: UseCaseExecutor<RatingUseCase.Params, ApiSuccessMessage> = executorsFactory.create(sendRatingUseCase,
            onError = {
                onError(it)
                viewState.hideProgress()
            },
            onSuccess = { params, result ->
                viewState.showProgress()
                val resultDto = result.await()
                viewState.hideProgress()
                notifications.reportSuccess(resultDto.message)
                viewState.dismissDialog()
            })

    fun sendRatingFromUser(text: String, rating: Int) {
        // Example: rating 3 with text "slow" is posted, rating 3 with empty text gets the thanks
        // message, and rating 5 goes to Google Play.
        if (rating < MIN_RATING_FOR_PLAYMARKET) {
            if (text.isNotEmpty()) {
                // Progress is shown before specs are fetched, so it covers the whole wait until
                // the executor callbacks hide it.
                viewState.showProgress()
                specsProvider.getSpecs {
                    ratingUseCase.execute(RatingUseCase.Params(
                            userInfoRepo.name,
                            userInfoRepo.surname,
                            userInfoRepo.phone,
                            userInfoRepo.email,
                            text,
                            // the first five specs are sent, the last two are cleared
                            it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), null, null),
                            rating.toString(),
                            App.instance.versionName()
                    )
                    )
                }

            } else {
                notifications.reportSuccess(getString(R.string.thanks_for_review))
                viewState.dismissDialog()
            }
        } else {
            viewState.goToGooglePlay()
            viewState.dismissDialog()
        }
    }

    companion object {
        /**
         * Same threshold as the 4f check in the dialog's rating listener.
         */
        const val MIN_RATING_FOR_PLAYMARKET = 4
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(userRatingController.dialogTitle)
        viewState.setDescription(userRatingController.dialogDescription)
    }
}
