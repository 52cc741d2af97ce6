// Stand-in: Firebase In-App Messaging's ImageData model under the name the code uses: where a
// message's image is loaded from.
package inapp;

public final class ImageData {
  public final String imageUrl;

  public ImageData(String imageUrl) {
    this.imageUrl = imageUrl;
  }
}
