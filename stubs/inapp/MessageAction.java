// Stand-in: Firebase In-App Messaging's Action model under the name the code uses: the URL a tap
// opens and the button showing it (null when the action has none).
package inapp;

public final class MessageAction {
  public final String actionUrl;
  public final Button button;

  public MessageAction(String actionUrl, Button button) {
    this.actionUrl = actionUrl;
    this.button = button;
  }

  /** Action.Builder. */
  public static final class Builder {
    private String actionUrl;
    private Button button;

    public Builder setActionUrl(String actionUrl) {
      this.actionUrl = actionUrl;
      return this;
    }

    public Builder setButton(Button button) {
      this.button = button;
      return this;
    }

    public MessageAction build() {
      return new MessageAction(actionUrl, button);
    }
  }

  /** The Button model: its text and colour. */
  public static final class Button {
    public final Text text;
    public final String buttonHexColor;

    public Button(Text text, String buttonHexColor) {
      this.text = text;
      this.buttonHexColor = buttonHexColor;
    }
  }
}
