// Stand-in: a library interface of services that can be shut down, under the name the code uses.
package app.measurement

interface Shutdownable {
    fun shutdown()
}
