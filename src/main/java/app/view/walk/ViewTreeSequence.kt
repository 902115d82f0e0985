/*
 * Lazily walks a view and, when it is a ViewGroup, all of its descendants, always yielding the
 * root first.
 */
package app.view.walk

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

public fun View.viewTreeSequence(): Sequence<View> = sequence {
    yield(this@viewTreeSequence)
    // A view that is not a ViewGroup yields only itself.
    if (this@viewTreeSequence is ViewGroup) yieldAll(descendants)
}
