// Stand-in: Firebase In-App Messaging's ImageOnlyMessage model under the name the code uses (the last
// constructor argument is the library's private-constructor marker, unused).
package inapp;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

import metadata.CampaignMetadata;

public final class ImageOnlyMessage extends InAppMessage {
  public final ImageData imageData;
  public final MessageAction action;

  public ImageOnlyMessage(CampaignMetadata campaignMetadata, ImageData imageData, MessageAction action,
      Map<String, String> data, Object marker) {
    super(campaignMetadata, MessageType.IMAGE_ONLY, data);
    this.imageData = imageData;
    this.action = action;
  }
}
