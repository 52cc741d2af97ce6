/*
 * Contract for a source that supplies campaign data as a q_2 of AppVersion.
 */
package app.campaign.source

import app.campaign.detail.AppVersion
import er.q_2

interface CampaignSource{
    fun observeCampaign(): q_2<AppVersion>
}
