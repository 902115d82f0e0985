package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's expandable list adapter under the names its screens call (setItemState, positionOf,
 * notifyItem, refreshItem). The app's FlexibleAdapter cannot be used here: the flexible-adapter
 * classes in the build are Java 21 class files, which the Java 17 compiler and runtime reject.
 * Header rows are [Item]s; an expanded header shows its sub-items below it.
 */
class ItemAdapter(items: List<Any>, @Suppress("UNUSED_PARAMETER") listeners: Any?, stableIds: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** One row: its layout, its holder, its binding; a header may hold sub-items. */
    interface Item {
        val layoutRes: Int
        fun createViewHolder(view: View): RecyclerView.ViewHolder
        fun bindViewHolder(holder: RecyclerView.ViewHolder, payloads: List<Any>)
        val subItems: List<Item> get() = emptyList()
        var isExpanded: Boolean
            get() = false
            set(value) {}
    }

    private val headers = items.map { it as Item }
    private val rows = ArrayList<Item>(headers)

    init {
        setHasStableIds(stableIds)
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = rows[position].layoutRes

    override fun getItemId(position: Int): Long = rows[position].hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        rows.first { it.layoutRes == viewType }.createViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = rows[position].bindViewHolder(holder, emptyList())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        rows[position].bindViewHolder(holder, payloads)

    /** Rebinds [item] with [state] (a Payload) as payload. */
    fun setItemState(item: Any, state: Any) {
        val position = positionOf(item)
        if (position >= 0) notifyItemChanged(position, state)
    }

    fun updateItemState(item: Any, state: Any) = setItemState(item, state)

    fun positionOf(item: Any): Int = rows.indexOf(item)

    /** Expands the header at [position] to show its sub-items. */
    fun notifyItem(position: Int, expandAll: Boolean, init: Boolean) {
        val header = rows[position]
        if (header.isExpanded) return
        header.isExpanded = true
        rows.addAll(position + 1, header.subItems)
        notifyItemRangeInserted(position + 1, header.subItems.size)
        notifyItemChanged(position)
    }

    fun refreshItem(position: Int) = notifyItemChanged(position)

    fun isExpanded(item: Any): Boolean = (item as Item).isExpanded

    /** Expands the header at [position], or collapses it when it is expanded. */
    fun toggleExpansion(position: Int) {
        val header = rows[position]
        if (!header.isExpanded) return notifyItem(position, false, false)
        header.isExpanded = false
        rows.subList(position + 1, position + 1 + header.subItems.size).clear()
        notifyItemRangeRemoved(position + 1, header.subItems.size)
        notifyItemChanged(position)
    }
}
