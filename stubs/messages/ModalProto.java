// Stand-in: Firebase In-App Messaging's MessagesProto.ModalMessage under the name the code uses.
package messages;

public final class ModalProto {
  private final Content.TextProto title;
  private final Content.TextProto body;
  private final String imageUrl;
  private final Content.ActionProto action;
  private final Content.ButtonProto actionButton;
  private final String backgroundHexColor;

  public ModalProto(Content.TextProto title, Content.TextProto body, String imageUrl, Content.ActionProto action,
      Content.ButtonProto actionButton, String backgroundHexColor) {
    this.title = title;
    this.body = body;
    this.imageUrl = imageUrl == null ? "" : imageUrl;
    this.action = action;
    this.actionButton = actionButton == null ? Content.ButtonProto.DEFAULT : actionButton;
    this.backgroundHexColor = backgroundHexColor == null ? "" : backgroundHexColor;
  }

  public boolean hasTitle() {
    return title != null;
  }

  /**
   * Unset, title, body and action give null here; the protobuf message's getters give their
   * default instances instead.
   */
  public Content.TextProto getTitle() {
    return title;
  }

  public boolean hasBody() {
    return body != null;
  }

  public Content.TextProto getBody() {
    return body;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public boolean hasAction() {
    return action != null;
  }

  public Content.ActionProto getAction() {
    return action;
  }

  public Content.ButtonProto getActionButton() {
    return actionButton;
  }

  public String getBackgroundHexColor() {
    return backgroundHexColor;
  }
}
