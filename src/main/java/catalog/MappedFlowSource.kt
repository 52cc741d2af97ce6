/*
 * Provides observeCampaign as the app-version API response mapped through ValueMapper.APP_VERSION.
 */
package catalog

import app.campaign.detail.AppVersion
import app.campaign.source.CampaignSource
import network.ValueMapper
import reactive.Observable3
import service.api.AppVersionApi

class MappedFlowSource(
  val source: AppVersionApi
) : CampaignSource {
  override fun observeCampaign(): Observable3<AppVersion> =
      source.getAppVersions().n(ValueMapper.APP_VERSION)
}
