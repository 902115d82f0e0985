/*
 * App Startup initializer that plants an AppLogTree into Timber, so later Timber calls are routed
 * through it. It declares no dependencies.
 */
package ke.co.ipandasoft.jackpotpredictions.core.initializers

import android.content.Context
import androidx.startup.Initializer
import logging.AppLogTree
import timber.log.Timber

class TimberInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val forest = Timber.Forest
        val tree: Timber.Tree = AppLogTree()
        // The check compares the new tree with Timber's Forest, which Timber refuses to plant into
        // itself.
        require(tree !== forest) { "Cannot plant Timber into itself." }
        Timber.plant(tree)
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return emptyList()
    }
}
