// Stand-in: Google Play services measurement's script number value under the name the code uses.
package measurement;

public final class NumberValue implements ScriptValue {
    private final double value;

    public NumberValue(double value) {
        this.value = value;
    }

    public double value() {
        return value;
    }

    /** Zero and NaN are false, any other number true. */
    @Override
    public Boolean asBoolean() {
        return !Double.isNaN(value) && value != 0.0;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
