/*
 * Declares an empty final class with no fields or behaviour.
 */
package app.filters;

public final class EmptyStub {
}
