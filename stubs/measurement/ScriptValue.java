// Stand-in: Google Play services measurement's script value (a value of its small tag-script
// interpreter) under the name the code uses.
package measurement;

public interface ScriptValue {
    /** The value's truth, as the script's conditions read it. */
    Boolean asBoolean();
}
