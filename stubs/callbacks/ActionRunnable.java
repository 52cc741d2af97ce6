// Stand-in: java.lang.Runnable under the name the code uses for callbacks that run work.
package callbacks;

public interface ActionRunnable extends Runnable {
}
