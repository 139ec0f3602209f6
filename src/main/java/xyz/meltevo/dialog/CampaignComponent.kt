package xyz.meltevo.dialog

/**
 * Everything a campaign run is built from; its factory makes the run's SdkComponentImpl.
 */
class CampaignComponent(
    val appComponent: FeedbackComponentImpl,
    val appModule: AppModule,
    val campaignModule: CampaignModule
) {
    val factory = ControllerFactory()

    inner class ControllerFactory {
        // Each call builds a new SdkComponentImpl that shares this component's app, module and
        // campaign objects.
        fun createController(
            successCallback: CampaignSuccessCallback,
            failureCallback: CampaignFailureCallback
        ) = SdkComponentImpl(appComponent, appModule, campaignModule, successCallback, failureCallback)
    }
}
