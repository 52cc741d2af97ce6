/*
 * Lists two performance modes, LOW_POWER and HIGH_SPEED, with no fields or methods.
 */
package app.performance;

public enum PerformanceMode {
    LOW_POWER,
    HIGH_SPEED
}
