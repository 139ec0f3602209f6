/*
 * Drives the bonus card sheet. When the first view attaches, it loads the card data
 * asynchronously. It then pushes the QR bitmap, the electronic-receipt flag and the card details
 * to the view. The toggle shows progress and requests the opposite receipt flag. Both executors
 * store the returned KariClub and rerender through updateBonusCardInfo, so the view shows what the
 * use case returned. A failed load dismisses the sheet, while a failed toggle only reports the
 * error and hides progress.
 */
package ru.velvovex.android.presentation.screens.bonus_card.bonus_card_bottom_sheet

import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.profile.KariClub
import ru.velvovex.android.domain.usecases.profile.GetKariClubUseCase
import ru.velvovex.android.domain.usecases.profile.KariClubUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.extension.BarcodeGenerator

class BonusCardBottomSheetPresenter(
    var kariClub: KariClub?,
    private val barcodeGenerator: BarcodeGenerator,
    kariClubUseCase: KariClubUseCase,
    getKariClubUseCase: GetKariClubUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<BonusCardBottomSheetView>(factoryProvider, errorHandler) {

    private val updateAgreementInfo = executorsFactory.create<KariClubUseCase.Params, KariClub>(
        kariClubUseCase,
        {
            // On failure, kariClub and the rendered state stay as they were.
            onError(it)
            viewState.hideProgressChangeElectronicCheckState()
        },
        { _, it ->
            kariClub = it.await()
            updateBonusCardInfo()
            viewState.hideProgressChangeElectronicCheckState()
        }
    )
    private val getKariClub = executorsFactory.create<Unit, KariClub>(
        getKariClubUseCase,
        {
            onError(it)
            viewState.dismiss()
        },
        { _, it ->
            kariClub = it.await()
            updateBonusCardInfo()
            viewState.hideProgressChangeElectronicCheckState()
        }
    )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getKariClub.execute()
    }

    /**
     * A missing club or card info reads as false, so the next toggle then requests true.
     */
    private fun isOnlyElectronicReceipts() = kariClub?.cardInfo?.onlyElectronicReceipts ?: false

    fun changeCheckAgreements() {
        viewState.showProgressChangeElectronicCheckState()
        // The current flag true sends Params(false), and vice versa.
        updateAgreementInfo.execute(KariClubUseCase.Params(!isOnlyElectronicReceipts()))
    }

    private fun updateBonusCardInfo() {
        // If encodeAsBitmap returns null, no QR update is sent and the view keeps its previous
        // image.
        kariClub?.let { kariClub ->
            if (kariClub.cardInfo?.qrKariClub != null) {
                // cards without a QR value clear the shown code instead
                barcodeGenerator.encodeAsBitmap(
                    kariClub.cardInfo.qrKariClub,
                    BarcodeGenerator.Format.QR_CODE, 1230, 1230
                )?.let { cardBitmap -> viewState.updateBonusCardQRCode(cardBitmap) }
            } else viewState.updateBonusCardQRCode(null)
        }
        // Reads the kariClub property and yields false when it or its cardInfo is null.
        viewState.updateElectronicCheckState(kariClub?.cardInfo.let {
            if (kariClub != null && it != null) it.onlyElectronicReceipts
            else false
        })
        kariClub?.let { viewState.userCardInfo(it) }
    }
}
