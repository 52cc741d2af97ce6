// Stand-in: Google Play services measurement's script function value under the name the code uses.
package measurement;

import interpreter.ScriptScope;

import java.util.List;

public abstract class FunctionValue implements ScriptValue {
    /** Runs the function in the scope with the arguments given. */
    public abstract ScriptValue call(ScriptScope scope, List<ScriptValue> args);

    @Override
    public Boolean asBoolean() {
        return true;
    }
}
