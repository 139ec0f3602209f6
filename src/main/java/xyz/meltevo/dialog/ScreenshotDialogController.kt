/*
 * Hides the campaign dialog while a screenshot is taken, restores it if capture is cancelled, and
 * routes the captured bitmap through BitmapCompressLambda to the given callback.
 */
package xyz.meltevo.dialog

import javax.inject.Inject

internal class ScreenshotDialogController @Inject constructor(
    private val campaignDialogWrapper: CampaignDialogWrapper,
    private val takeScreenshotDialog: TakeScreenshotDialog
) {

    fun startScreenshot(
        onBitmapCompressed: (ImageData) -> Unit
    ) {
        campaignDialogWrapper.hideDialog()

        takeScreenshotDialog.setOnCancelListener {
            campaignDialogWrapper.restoreDialog()
        }

        takeScreenshotDialog.showWithCallback(
            BitmapCompressLambda(
                onBitmapCompressed
            )
        )
    }
}
