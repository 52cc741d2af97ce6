// Stand-in: Google Play services measurement's set of flag defaults under the name the code uses.
package app.measurement

class FlagSet
