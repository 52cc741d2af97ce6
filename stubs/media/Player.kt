// Stand-in: a player view's deferred refresh (ExoPlayer UI), under the name the code uses: update()
// runs the refresh only when one was asked for since the last.
package media

class Player(private val refresh: Runnable) {
    var needsUpdate = false

    fun update() {
        if (!needsUpdate) {
            return
        }
        needsUpdate = false
        refresh.run()
    }
}
