// Stand-in: Firebase In-App Messaging's MessagesProto.Content under the name the code uses: the one
// message layout a campaign holds, and the message parts (action, button, text) the layouts share.
package messages;

public final class Content {
  public enum MessageDetailsCase {
    BANNER,
    MODAL,
    IMAGE_ONLY,
    CARD,
    MESSAGEDETAILS_NOT_SET
  }

  private final Object details;

  /** details is a BannerProto, ModalProto, ImageOnlyProto or CardProto, or null for none. */
  public Content(Object details) {
    this.details = details;
  }

  public MessageDetailsCase getMessageDetailsCase() {
    if (details instanceof BannerProto) {
      return MessageDetailsCase.BANNER;
    } else if (details instanceof ModalProto) {
      return MessageDetailsCase.MODAL;
    } else if (details instanceof ImageOnlyProto) {
      return MessageDetailsCase.IMAGE_ONLY;
    } else if (details instanceof CardProto) {
      return MessageDetailsCase.CARD;
    }
    return MessageDetailsCase.MESSAGEDETAILS_NOT_SET;
  }

  public BannerProto getBanner() {
    return (BannerProto) details;
  }

  public ModalProto getModal() {
    return (ModalProto) details;
  }

  public ImageOnlyProto getImageOnly() {
    return (ImageOnlyProto) details;
  }

  public CardProto getCard() {
    return (CardProto) details;
  }

  @Override
  public String toString() {
    return "Content{" + getMessageDetailsCase() + "=" + details + "}";
  }

  /** MessagesProto.Action: the URL a tap opens (empty for none). */
  public static final class ActionProto {
    private final String actionUrl;

    public ActionProto(String actionUrl) {
      this.actionUrl = actionUrl == null ? "" : actionUrl;
    }

    public String getActionUrl() {
      return actionUrl;
    }
  }

  /** MessagesProto.Button: its colour and text; the default instance has neither. */
  public static final class ButtonProto {
    public static final ButtonProto DEFAULT = new ButtonProto("", null);

    private final String buttonHexColor;
    private final TextProto text;

    public ButtonProto(String buttonHexColor, TextProto text) {
      this.buttonHexColor = buttonHexColor == null ? "" : buttonHexColor;
      this.text = text;
    }

    public String getButtonHexColor() {
      return buttonHexColor;
    }

    public boolean hasText() {
      return text != null;
    }

    public TextProto getText() {
      return text;
    }
  }

  /** MessagesProto.Text: a text and its colour (empty for none). */
  public static final class TextProto {
    private final String text;
    private final String hexColor;

    public TextProto(String text, String hexColor) {
      this.text = text == null ? "" : text;
      this.hexColor = hexColor == null ? "" : hexColor;
    }

    public String getText() {
      return text;
    }

    public String getHexColor() {
      return hexColor;
    }
  }
}
