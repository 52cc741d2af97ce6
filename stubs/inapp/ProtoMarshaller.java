// Stand-in: Firebase In-App Messaging's ProtoMarshallerClient under the name the code uses: it turns
// the message parts of a campaign's proto into the display models; empty strings become unset.
package inapp;

import android.text.TextUtils;

import messages.Content;

public final class ProtoMarshaller {
  private ProtoMarshaller() {
  }

  /** A builder holding the action's URL, if it has one. */
  public static MessageAction.Builder actionBuilder(Content.ActionProto action) {
    MessageAction.Builder builder = new MessageAction.Builder();
    if (!TextUtils.isEmpty(action.getActionUrl())) {
      builder.setActionUrl(action.getActionUrl());
    }
    return builder;
  }

  /** The action with its button; a default (empty) button gives an action without one. */
  public static MessageAction decodeAction(Content.ActionProto action, Content.ButtonProto button) {
    MessageAction.Builder builder = actionBuilder(action);
    if (button != Content.ButtonProto.DEFAULT) {
      String color = TextUtils.isEmpty(button.getButtonHexColor()) ? null : button.getButtonHexColor();
      Text text = button.hasText() ? decodeText(button.getText()) : null;
      builder.setButton(new MessageAction.Button(text, color));
    }
    return builder.build();
  }

  public static Text decodeText(Content.TextProto text) {
    return new Text(TextUtils.isEmpty(text.getText()) ? null : text.getText(),
        TextUtils.isEmpty(text.getHexColor()) ? null : text.getHexColor());
  }
}
