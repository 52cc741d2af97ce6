// Stand-in: AndroidX's TypedArrayUtils (androidx.core.content.res) under the name the code uses: e is
// getNamedComplexColor, f getNamedFloat, g getNamedInt, m obtainAttributes.
package x2;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

public final class j_2 {
    private j_2() {
    }

    /** getNamedComplexColor with the default colour 0. */
    public static c_2 e(TypedArray a, XmlPullParser parser, Resources.Theme theme, String attrName, int resId) {
        return new c_2(TypedArrayUtils.getNamedComplexColor(a, parser, theme, attrName, resId, 0));
    }

    public static float f(TypedArray a, XmlPullParser parser, String attrName, int resId, float defaultValue) {
        return TypedArrayUtils.getNamedFloat(a, parser, attrName, resId, defaultValue);
    }

    public static int g(TypedArray a, XmlPullParser parser, String attrName, int resId, int defaultValue) {
        return TypedArrayUtils.getNamedInt(a, parser, attrName, resId, defaultValue);
    }

    public static TypedArray m(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return TypedArrayUtils.obtainAttributes(res, theme, set, attrs);
    }
}
