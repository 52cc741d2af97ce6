/*
 * Turns a pager scroll position into a current page, its next page and the fraction between them,
 * passed to onInterpolate. It also calls onDotDeactivated for pages passed since the previous
 * call, tracked in lastPage and lastNextPage, which are -1 until the first valid call.
 */
package app.pager.dots

abstract class DotsPageScrollHandler {

    private var lastPage = -1
    private var lastNextPage = -1

    fun onPageScrolled(position: Int, positionOffset: Float) {
        var page = position + positionOffset

        val lastPage = getCount() - 1.0f

        // With getCount 3, position 2 and offset 0 give page 2.0, which is nudged to 1.9999 so the
        // pair stays 1 and 2.
        if (page == lastPage) {
            page = lastPage - 0.0001f
        }

        page.toInt().also { newPage ->
            val newNextPage = newPage + 1

            if (newNextPage > lastPage || newPage == -1) {
                return
            }

            val offset = page - newPage

            onInterpolate(newPage, newNextPage, offset)

            if (this.lastPage != -1) {
                if (newPage > this.lastPage) {
                    for (j in this.lastPage until newPage) {
                        onDotDeactivated()
                    }
                }

                if (newNextPage < lastNextPage) {
                    onDotDeactivated()

                    for (j in newNextPage + 1..lastNextPage) {
                        onDotDeactivated()
                    }
                }
            }

            this.lastPage = newPage
            lastNextPage = newNextPage
        }
    }

    abstract fun getCount(): Int

    abstract fun onInterpolate(position: Int, nextPage: Int, offset: Float)

    abstract fun onDotDeactivated()
}
