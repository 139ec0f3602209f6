package xyz.meltevo.dialog

import android.app.Application

/**
 * The campaign on screen, if any; there is at most one at a time.
 */
class CampaignStateHolder(val application: Application, val settings: SdkSettings) {
    /**
     * Null whenever no campaign is on screen.
     */
    var active: CampaignPresenter? = null
}
