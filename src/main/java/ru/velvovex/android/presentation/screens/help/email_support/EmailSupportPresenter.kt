/*
 * Runs the email support form: onSendPressed validates the fields, then asks intentMediator for
 * attached photos and specsProvider for device specs without waiting for either. The specs
 * callback stores the request in emailSupportParams and onPhotosRetrieved adds the photo
 * attachments. Whichever of the two runs second calls emailSupport.execute, and pendingPhotos
 * holds any photos that arrive first. The executor's handlers end the loading state, and on
 * success they show the server message and route to Screens.ProfileHelp. onFirstViewAttach must
 * run first so that photo results reach this presenter.
 */
package ru.velvovex.android.presentation.screens.help.email_support

import moxy.InjectViewState
import ru.velvovex.android.Screens
import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.retrofit.response.ApiSuccessMessage
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.usecases.support.EmailSupportUseCase
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.MediaUtils
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.isEmail
import ru.velvovex.android.presentation.common.extension.isPersonNameValid
import ru.velvovex.android.presentation.common.extension.isPhoneValid
import ru.velvovex.android.presentation.screens.attache_content.photos.AttachedPhotosFragment
import ru.velvovex.android.presentation.screens.help.debug_info.SpecsProvider

@InjectViewState
class EmailSupportPresenter(
    private val router: IRouter,
    private val userInfoRepo: UserInfoRepo,
    private val intentMediator: IntentMediator,
    private val mediaUtils: MediaUtils,
    private val specsProvider: SpecsProvider,
    emailSupportUseCase: EmailSupportUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : BasePresenter<EmailSupportView>(factoryProvider, errorHandler), AttachedPhotosFragment.AttachedPhotosResultHandler {

    /**
     * The first lambda handles failures and the second handles success; both call hideLoading, so
     * the loading state started in onSendPressed ends either way.
     */
    private val emailSupport: UseCaseExecutor<EmailSupportUseCase.Params, ApiSuccessMessage> = executorsFactory.create(emailSupportUseCase, {
        viewState.hideLoading()
        // Request timeout or payload too large: reported as an attachment size overflow
        if (it is ServerBaseException && listOf(408, 413).contains(it.code))
            viewState.reportSizeOverflowException()
        else
            onError(it)
    }, { _, result ->
        val response = result.await()
        viewState.hideLoading()
        notifications.reportSuccess(response.message)
        router.backToOrOnce(Screens.ProfileHelp)
    })

    /**
     * Stays null until the specs callback fills it; photos that arrive before that wait in
     * pendingPhotos, and the specs callback then sends them.
     */
    private var emailSupportParams : EmailSupportUseCase.Params? = null
    /**
     * Set only while specs are missing. The specs callback clears it before replaying, so a list
     * is sent once, and a second early result overwrites the first.
     */
    private var pendingPhotos: List<String>? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setInitialUserInfo(userInfoRepo.name.toString(), userInfoRepo.email, userInfoRepo.phone)
        // Without this registration intentMediator has no handler for onPhotosRetrieved, and
        // execute is called only from there.
        intentMediator.registerResultHandlers(this)
    }

    override fun onPhotosRetrieved(photos: List<String>) {
        // With no params yet, the photos are parked and the method returns without sending.
        val params = emailSupportParams ?: run { pendingPhotos = photos; return }
        // A path that fails to convert is reported through onError and dropped, and the send goes
        // ahead with the rest: three paths with one failure give two attachments. An empty list
        // still sends, with no attachments.
        val photoAttachments = photos.mapNotNull {
            try {
                mediaUtils.convertToPhotoAttachment(it, 70)
            } catch (ex: Exception) {
                onError(ex)
                null
            }
        }
        emailSupport.execute(params.copy(attachments = photoAttachments))
    }

    fun onSendPressed(title: String, name: String, email: String, comment: String, phone: String) {
        if(validateFields(name, email, comment, phone)){
            viewState.showLoading()
            // The photo request goes out before the specs are asked for, so the result handler can
            // run while emailSupportParams is still null; whichever of the two arrives last sends.
            emailSupportParams = null
            intentMediator.sendRequest(AttachedPhotosFragment.AttachedPhotosRequest)
            specsProvider.getSpecs {
                // The last two spec fields are cleared before sending
                emailSupportParams = EmailSupportUseCase.Params(
                    title, name, phone, email, comment,
                    specs = it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), null, null)
                )
                // pendingPhotos is cleared before the replay, and params are now set, so
                // onPhotosRetrieved sends instead of parking the photos again.
                pendingPhotos?.let { photos -> pendingPhotos = null; onPhotosRetrieved(photos) }
            }
        }
    }

    /**
     * Every check runs even after a failure, so all bad fields show errors at once: a bad email
     * and a blank comment trigger showEmailError and showCommentError and return false.
     */
    private fun validateFields(name: String, email: String, comment: String, phone: String): Boolean {
        var isValid = true
        if (!name.isPersonNameValid()) {
            isValid = false
            viewState.showNameError()
        }
        if (!email.isEmail()) {
            isValid = false
            viewState.showEmailError()
        }
        if (!isPhoneValid(phone)) {
            isValid = false
            viewState.showPhoneError(phone.isEmpty())
        }
        // isBlank also rejects a comment of only spaces.
        if (comment.isBlank()) {
            isValid = false
            viewState.showCommentError()
        }
        return isValid
    }
}
