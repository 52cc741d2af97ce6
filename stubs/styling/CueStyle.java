// Stand-in: ExoPlayer's TTML style (package-private in the library) under the name the code uses:
// a set of style attributes where an inherited style fills the attributes not set here.
package styling;

import java.util.HashMap;
import java.util.Map;

public final class CueStyle {
    private final Map<String, Object> attributes = new HashMap<>();

    public CueStyle() {
    }

    /** Takes each attribute of the ancestor that this style does not set; null changes nothing. */
    public CueStyle inherit(CueStyle ancestor) {
        if (ancestor != null) {
            for (Map.Entry<String, Object> entry : ancestor.attributes.entrySet()) {
                attributes.putIfAbsent(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }
}
