// Stand-in: Firebase In-App Messaging's Text model under the name the code uses: a text and its
// colour, either may be null.
package inapp;

public final class Text {
  public final String text;
  public final String hexColor;

  public Text(String text, String hexColor) {
    this.text = text;
    this.hexColor = hexColor;
  }
}
