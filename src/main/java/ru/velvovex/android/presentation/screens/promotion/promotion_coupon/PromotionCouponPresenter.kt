/*
 * Drives the promotion coupon screen. When the base presenter runs the update from
 * configureUpdate, it checks the stored login flag. If the user is not logged in, the view shows
 * the unauthorized message. Otherwise it requests a QR code through the executor, using a
 * parameter built from the promo id and the stored phone. The executor's callbacks route the
 * result to showQRCode or showErrorMessage, and toAuthorizeUser opens phone authorization.
 */
package ru.velvovex.android.presentation.screens.promotion.promotion_coupon

import ru.velvovex.android.Screens
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.usecases.prizes.GetQRCodeForPresentUserCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter

/**
 *  Презентер [PromotionCouponView]
 */
class PromotionCouponPresenter(
    val idPromo: String,
    val userInfoRepo: UserInfoRepo,
    val getQRCodeForPresentUserCase: GetQRCodeForPresentUserCase,
    val tokensRepo: TokensRepo,
    val router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<PromotionCouponView>(
    router,
    factoryProvider,
    errorHandler
) {

    /**
     * A single executor serves every getQRCode call. On failure it passes the error to onError and
     * then shows the error message. A null result also shows the error message instead of an empty
     * code.
     */
    private val qrCodeExecutor: UseCaseExecutor<GetQRCodeForPresentUserCase.Params, String?> =
        executorsFactory.create(getQRCodeForPresentUserCase, {
            onError(it)
            viewState.showErrorMessage()
        }, onSuccess = { _, result ->
            result.await()?.let {
                viewState.showQRCode(it)
            }
                    ?: run {
                        viewState.showErrorMessage()
                    }

        })

    override val updateMode = UpdateMode.ON_ATTACH_VIEW

    override fun configureUpdate(): () -> Unit = {
        if (!tokensRepo.isLogin) {
            viewState.showUnauthorizedMessage()
        } else {
            getQRCode()
        }
    }

    /**
     * For example, idPromo "42" and phone "+79001234567" give "42-9001234567". The phone must have
     * at least two characters, or substring throws.
     */
    fun getQRCode() {
        // код строится из идентификатора акции и номера телефона без двух первых символов
        qrCodeExecutor.execute(GetQRCodeForPresentUserCase.Params("$idPromo-${
            userInfoRepo.phone.substring(
                2
            )
        }"))
    }

    fun toAuthorizeUser() {
        router.navigateTo(Screens.PhoneAuthorization())
    }
}
