// Stand-in: Firebase In-App Messaging Display's InAppMessageLayoutConfig (display.internal) under the
// name the code uses: the size limits and window settings of one message layout.
package ag;

/**
 * Holds one layout's settings in public final primitive fields set once by the constructor, unlike
 * the library class, which is made through a Builder and read through getters.
 */
public final class o {
    public final int maxDialogHeightPx;
    public final int maxDialogWidthPx;
    public final float maxImageHeightWeight;
    public final float maxImageWidthWeight;
    public final int viewWindowGravity;
    public final int windowFlag;
    public final int windowWidth;
    public final int windowHeight;
    public final boolean backgroundEnabled;
    public final boolean animate;
    public final boolean autoDismiss;

    public o(int maxDialogHeightPx, int maxDialogWidthPx, float maxImageHeightWeight,
            float maxImageWidthWeight, int viewWindowGravity, int windowFlag, int windowWidth,
            int windowHeight, boolean backgroundEnabled, boolean animate, boolean autoDismiss) {
        this.maxDialogHeightPx = maxDialogHeightPx;
        this.maxDialogWidthPx = maxDialogWidthPx;
        this.maxImageHeightWeight = maxImageHeightWeight;
        this.maxImageWidthWeight = maxImageWidthWeight;
        this.viewWindowGravity = viewWindowGravity;
        this.windowFlag = windowFlag;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.backgroundEnabled = backgroundEnabled;
        this.animate = animate;
        this.autoDismiss = autoDismiss;
    }
}
