// Stand-in: Firebase In-App Messaging's BannerMessage model under the name the code uses (the last
// constructor argument is the library's private-constructor marker, unused).
package inapp;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

import metadata.CampaignMetadata;

public final class BannerMessage extends InAppMessage {
  public final Text title;
  public final Text body;
  public final ImageData imageData;
  public final MessageAction action;
  public final String backgroundHexColor;

  public BannerMessage(CampaignMetadata campaignMetadata, Text title, Text body, ImageData imageData,
      MessageAction action, String backgroundHexColor, Map<String, String> data, Object marker) {
    super(campaignMetadata, MessageType.BANNER, data);
    this.title = title;
    this.body = body;
    this.imageData = imageData;
    this.action = action;
    this.backgroundHexColor = backgroundHexColor;
  }
}
