/*
 * Holds the SDK-wide services, settings and loaded campaigns as lateinit properties; reading one
 * before it is set throws. SdkConfig adds no members of its own.
 */
package xyz.meltevo.dialog

import feedback.shared.sdk.api.network.entities.Campaign

/**
 * The SDK-wide objects a running campaign reaches back to.
 */
open class CampaignConfig {
    lateinit var apiClient: ApiClient
    lateinit var campaignRepository: CampaignRepository
    lateinit var campaigns: Map<String, Campaign>
    lateinit var textStore: TextStore
    lateinit var resetter: Resettable
    lateinit var screenshotRepository: ScreenshotRepository
    lateinit var settings: SdkSettings
}

class SdkConfig : CampaignConfig()
