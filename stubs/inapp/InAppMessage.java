// Stand-in: Firebase In-App Messaging's InAppMessage model under the name the code uses: the campaign
// a message belongs to, its layout kind and its data bundle.
package inapp;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

import metadata.CampaignMetadata;

public abstract class InAppMessage {
  public final CampaignMetadata campaignMetadata;
  public final MessageType messageType;
  public final Map<String, String> data;

  protected InAppMessage(CampaignMetadata campaignMetadata, MessageType messageType, Map<String, String> data) {
    this.campaignMetadata = campaignMetadata;
    this.messageType = messageType;
    this.data = data;
  }
}
