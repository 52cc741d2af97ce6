// Stand-in: a database session Room's query callback runs with, under the name the code uses: a
// query callback reports the end of a transaction, then the session's permit is given back.
package app.database

import java.util.concurrent.Semaphore

class DatabaseSession(@JvmField val session: Semaphore)
