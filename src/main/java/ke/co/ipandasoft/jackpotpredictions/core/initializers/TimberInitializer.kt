package ke.co.ipandasoft.jackpotpredictions.core.initializers

import android.content.Context
import androidx.startup.Initializer
import bg.b_2
import bg.c_2
import logging.AppLogTree

class TimberInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val forest = c_2.a
        val tree: b_2 = AppLogTree()
        // If the shared forest were planted into itself, every log call would forward back to
        // itself.
        require(tree !== forest) { "Cannot plant Timber into itself." }
        // Register the tree and refresh the cached array of planted trees
        synchronized(c_2.b) {
            c_2.b.add(tree)
            // A new array is built each time, so one already read elsewhere stays unchanged.
            c_2.c = c_2.b.toTypedArray()
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return emptyList()
    }
}
