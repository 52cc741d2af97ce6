/*
 * Computes a surface color tinted for a given elevation, reading the overlay switch, the overlay,
 * accent and surface colors and the display density from the theme once at construction.
 * applyElevation changes only colors whose opaque form equals the theme surface. It blends in the
 * overlay by an amount that grows logarithmically with elevation in density-independent units,
 * optionally composites the translucent accent, and then restores the input's alpha.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.bumptech.glide.e;
import com.jalridor.android.R;

import colors.ColorMath;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Blends the theme's elevation overlay color into the surface color, based on the elevation and
 * the display density.
 */
public final class ElevationOverlayProvider {

    /** Alpha applied to the accent overlay color. */
    public static final int DEFAULT_ROUNDING = (int) Math.round(5.1000000000000005);

    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayProvider(Context context) {
        TypedValue enabledValue = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // The attribute counts as enabled only when it resolves to a boolean that is true, so an
        // unresolved attribute leaves the overlay off.
        boolean elevationOverlayEnabled = enabledValue != null
                && enabledValue.type == TypedValue.TYPE_INT_BOOLEAN
                && enabledValue.data != 0;
        int elevationOverlayColor = e.K0(context, R.attr.elevationOverlayColor, 0);
        int elevationOverlayAccentColor = e.K0(context, R.attr.elevationOverlayAccentColor, 0);
        int colorSurface = e.K0(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = elevationOverlayEnabled;
        this.overlayColor = elevationOverlayColor;
        this.accentColor = elevationOverlayAccentColor;
        this.surfaceColor = colorSurface;
        this.density = density;
    }

    public final int applyElevation(int flag, float distance) {
        if (this.enabled) {
            if (ColorMath.withAlpha(flag, 255) == this.surfaceColor) {
                float overlayAlphaFraction = 0.0F;
                float min;
                // Zero or negative density or elevation leave the fraction at 0. For example,
                // distance 8 at density 2 gives log1p(4) ≈ 1.609; 1.609 × 4.5 + 2 ≈ 9.24, and
                // dividing by 100 gives about 0.092, which is below the cap of 1.
                if (!(this.density <= 0.0F) && !(distance <= 0.0F)) {
                    min = (float) Math.log1p((double) (distance / this.density));

                    overlayAlphaFraction = min * 4.5F + 2.0F;
                    overlayAlphaFraction = overlayAlphaFraction / 100.0F;
                    overlayAlphaFraction = Math.min(overlayAlphaFraction, 1.0F);
                }

                // The input alpha is saved first because the blend below works on the opaque
                // color, and it is put back at the end.
                int backgroundAlpha = Color.alpha(flag);
                flag = e.A1(ColorMath.withAlpha(flag, 255), this.overlayColor, overlayAlphaFraction);
                if ((overlayAlphaFraction > 0.0F) && (this.accentColor != 0)) {
                    flag = ColorMath.composite(ColorMath.withAlpha(accentColor, ElevationOverlayProvider.DEFAULT_ROUNDING), flag);
                }
                flag = ColorMath.withAlpha(flag, backgroundAlpha);
            }
        }
        return flag;
    }
}
