// Stand-in: Google Play services measurement's script "undefined" value (what a failed evaluation
// gives) under the name the code uses.
package measurement;

public final class InvalidValue implements ScriptValue {
    @Override
    public Boolean asBoolean() {
        return false;
    }

    @Override
    public String toString() {
        return "undefined";
    }
}
