// Stand-in: Google Play services measurement's script scope (one run of its tag-script
// interpreter) under the name the code uses.
package interpreter;

import measurement.ScriptValue;

public final class ScriptScope {
    /**
     * The value an argument evaluates to. Arguments reaching this stand-in are already values, which
     * evaluate to themselves.
     */
    public ScriptValue evaluate(ScriptValue value) {
        return value;
    }
}
