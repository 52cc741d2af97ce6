// Stand-in: Google Play services measurement's script argument count checks under the name the
// code uses.
package measurement;

import java.util.List;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkMinArgs(String name, int min, List<?> args) {
        if (args.size() < min) {
            throw new IllegalArgumentException(
                    name + " requires at least " + min + " parameters; got " + args.size());
        }
    }

    public static void checkMaxArgs(String name, int max, List<?> args) {
        if (args.size() > max) {
            throw new IllegalArgumentException(
                    name + " requires at most " + max + " parameters; got " + args.size());
        }
    }
}
