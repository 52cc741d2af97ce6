// Stand-in: Firebase In-App Messaging's CampaignProto.ThickContent under the name the code uses: a
// campaign's payload (plain or run as an experiment), its message content, whether it is a test
// campaign, and its data bundle.
package campaigns;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import messages.Content;
import messages.ExperimentPayload;

public final class ThickContent {
  public enum PayloadCase {
    VANILLA_PAYLOAD,
    EXPERIMENTAL_PAYLOAD,
    PAYLOAD_NOT_SET
  }

  private final Object payload;
  private final Content content;
  private final boolean isTestCampaign;
  private final Map<String, String> dataBundle;

  /** payload is a VanillaPayload, an ExperimentalPayload, or null for none. */
  public ThickContent(Object payload, Content content, boolean isTestCampaign, Map<String, String> dataBundle) {
    this.payload = payload;
    this.content = content;
    this.isTestCampaign = isTestCampaign;
    this.dataBundle = Collections.unmodifiableMap(new HashMap<>(dataBundle));
  }

  public PayloadCase getPayloadCase() {
    if (payload instanceof VanillaPayload) {
      return PayloadCase.VANILLA_PAYLOAD;
    } else if (payload instanceof ExperimentalPayload) {
      return PayloadCase.EXPERIMENTAL_PAYLOAD;
    }
    return PayloadCase.PAYLOAD_NOT_SET;
  }

  public VanillaPayload getVanillaPayload() {
    return (VanillaPayload) payload;
  }

  public ExperimentalPayload getExperimentalPayload() {
    return (ExperimentalPayload) payload;
  }

  public Content getContent() {
    return content;
  }

  public boolean getIsTestCampaign() {
    return isTestCampaign;
  }

  public Map<String, String> getDataBundleMap() {
    return dataBundle;
  }

  /** CampaignProto.VanillaCampaignPayload: the campaign's id and name. */
  public static final class VanillaPayload {
    private final String campaignId;
    private final String campaignName;

    public VanillaPayload(String campaignId, String campaignName) {
      this.campaignId = campaignId;
      this.campaignName = campaignName;
    }

    public String getCampaignId() {
      return campaignId;
    }

    public String getCampaignName() {
      return campaignName;
    }
  }

  /** CampaignProto.ExperimentalCampaignPayload: the campaign's id and name and its experiment. */
  public static final class ExperimentalPayload {
    private final String campaignId;
    private final String campaignName;
    private final ExperimentPayload experimentPayload;

    public ExperimentalPayload(String campaignId, String campaignName, ExperimentPayload experimentPayload) {
      this.campaignId = campaignId;
      this.campaignName = campaignName;
      this.experimentPayload = experimentPayload;
    }

    public String getCampaignId() {
      return campaignId;
    }

    public String getCampaignName() {
      return campaignName;
    }

    public ExperimentPayload getExperimentPayload() {
      return experimentPayload;
    }
  }
}
