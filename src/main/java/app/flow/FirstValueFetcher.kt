package app.flow

import app.scope.FetchScope
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FirstValueFetcher(
    val source: FetchSource,
    val scope: FetchScope,
    val lock: Mutex,
    val parser: ResultParser
) : Releasable {

    override suspend fun fetch(): FetchResult {
        // The blocking read runs under the lock and can be interrupted on cancellation
        return lock.withLock {
            runInterruptible {
                // Only the first element is parsed; an empty result makes first() throw while the
                // lock is held.
                parser.parseResponse(source.fetch().first())
            }
        }
    }
}
