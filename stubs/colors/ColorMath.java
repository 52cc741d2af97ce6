// Stand-in: AndroidX ColorUtils (setAlphaComponent, compositeColors) under the names the code uses.
package colors;

import androidx.core.graphics.ColorUtils;

public final class ColorMath {
    private ColorMath() {
    }

    /**
     * The color with its alpha replaced by alpha (0 to 255).
     */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /**
     * The foreground color drawn over the background color.
     */
    public static int composite(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
