// Stand-in: Firebase In-App Messaging's MessagesProto.CardMessage under the name the code uses: an
// unset action is the default (empty) action, an unset button the default button.
package messages;

public final class CardProto {
  private static final Content.ActionProto NO_ACTION = new Content.ActionProto("");

  private final Content.TextProto title;
  private final Content.TextProto body;
  private final String portraitImageUrl;
  private final String landscapeImageUrl;
  private final String backgroundHexColor;
  private final Content.ActionProto primaryAction;
  private final Content.ButtonProto primaryActionButton;
  private final Content.ActionProto secondaryAction;
  private final Content.ButtonProto secondaryActionButton;

  public CardProto(Content.TextProto title, Content.TextProto body, String portraitImageUrl, String landscapeImageUrl,
      String backgroundHexColor, Content.ActionProto primaryAction, Content.ButtonProto primaryActionButton,
      Content.ActionProto secondaryAction, Content.ButtonProto secondaryActionButton) {
    this.title = title;
    this.body = body;
    this.portraitImageUrl = portraitImageUrl == null ? "" : portraitImageUrl;
    this.landscapeImageUrl = landscapeImageUrl == null ? "" : landscapeImageUrl;
    this.backgroundHexColor = backgroundHexColor == null ? "" : backgroundHexColor;
    this.primaryAction = primaryAction;
    this.primaryActionButton = primaryActionButton;
    this.secondaryAction = secondaryAction;
    this.secondaryActionButton = secondaryActionButton;
  }

  public boolean hasTitle() {
    return title != null;
  }

  /**
   * Unset, title and body give null here, unlike the protobuf message, which gives the default
   * Text instance; the actions and buttons below do fall back to defaults, as the message does.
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

  public String getPortraitImageUrl() {
    return portraitImageUrl;
  }

  public String getLandscapeImageUrl() {
    return landscapeImageUrl;
  }

  public String getBackgroundHexColor() {
    return backgroundHexColor;
  }

  public boolean hasPrimaryAction() {
    return primaryAction != null;
  }

  public Content.ActionProto getPrimaryAction() {
    return primaryAction != null ? primaryAction : NO_ACTION;
  }

  public boolean hasPrimaryActionButton() {
    return primaryActionButton != null;
  }

  public Content.ButtonProto getPrimaryActionButton() {
    return primaryActionButton != null ? primaryActionButton : Content.ButtonProto.DEFAULT;
  }

  public boolean hasSecondaryAction() {
    return secondaryAction != null;
  }

  public Content.ActionProto getSecondaryAction() {
    return secondaryAction != null ? secondaryAction : NO_ACTION;
  }

  public boolean hasSecondaryActionButton() {
    return secondaryActionButton != null;
  }

  public Content.ButtonProto getSecondaryActionButton() {
    return secondaryActionButton != null ? secondaryActionButton : Content.ButtonProto.DEFAULT;
  }
}
