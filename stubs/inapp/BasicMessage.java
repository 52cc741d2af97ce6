// Stand-in: Firebase In-App Messaging's InAppMessage for a layout the display does not support, under
// the name the code uses.
package inapp;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

import metadata.CampaignMetadata;

public final class BasicMessage extends InAppMessage {
  public BasicMessage(CampaignMetadata campaignMetadata, MessageType messageType, Map<String, String> data) {
    super(campaignMetadata, messageType, data);
  }
}
