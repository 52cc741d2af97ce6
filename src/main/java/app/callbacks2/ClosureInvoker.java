/*
 * Casts the argument to Host and registers the owner's outer object with it. It then runs that
 * outer object's block and returns the result as an Outcome.
 */
package app.callbacks2;

import functions.UnaryFunction;

import host.Host;

import results.Outcome;

public final class ClosureInvoker implements UnaryFunction {
    public final BlockHolder.Session owner;

    @Override
    public final Object invoke(Object obj) {
        Host it = (Host) obj;
        it.register(this.owner.outer);
        return (Outcome) this.owner.outer.block.invoke();
    }

    public ClosureInvoker(BlockHolder.Session owner) {
        this.owner = owner;
    }
}
