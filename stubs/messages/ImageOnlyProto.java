// Stand-in: Firebase In-App Messaging's MessagesProto.ImageOnlyMessage under the name the code uses.
package messages;

public final class ImageOnlyProto {
  private final String imageUrl;
  private final Content.ActionProto action;

  public ImageOnlyProto(String imageUrl, Content.ActionProto action) {
    this.imageUrl = imageUrl == null ? "" : imageUrl;
    this.action = action;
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
}
