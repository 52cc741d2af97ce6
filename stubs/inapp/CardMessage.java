// Stand-in: Firebase In-App Messaging's CardMessage model under the name the code uses (the last
// constructor argument is the library's private-constructor marker, unused).
package inapp;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

import metadata.CampaignMetadata;

/**
 * Fields are public and final here, while the library's CardMessage keeps them private and gives
 * them out through getters.
 */
public final class CardMessage extends InAppMessage {
  public final Text title;
  public final Text body;
  public final ImageData portraitImageData;
  public final ImageData landscapeImageData;
  public final String backgroundHexColor;
  public final MessageAction primaryAction;
  public final MessageAction secondaryAction;

  public CardMessage(CampaignMetadata campaignMetadata, Text title, Text body, ImageData portraitImageData,
      ImageData landscapeImageData, String backgroundHexColor, MessageAction primaryAction,
      MessageAction secondaryAction, Map<String, String> data, Object marker) {
    super(campaignMetadata, MessageType.CARD, data);
    this.title = title;
    this.body = body;
    this.portraitImageData = portraitImageData;
    this.landscapeImageData = landscapeImageData;
    this.backgroundHexColor = backgroundHexColor;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
  }
}
