/*
 * One-method callback contract; implementers get the tapped view and its holder, either of which
 * may be null.
 */
package clicklisteners

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Told of a tap on a tip header's toggle (JackpotHeaderItem), with the row's holder. */
interface ItemClickListener {
    fun onItemClick(view: View?, viewHolder: RecyclerView.ViewHolder?)
}
