/*
 * An exception that carries only a message; GoogleGeocoder raises it when a lookup finds nothing.
 */
package app.geocode

class GeocodeException(message: String) : Exception(message) {
}
