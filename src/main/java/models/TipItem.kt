/*
 * Expandable header row for the tip details list, built on the flexible adapter's
 * AbstractExpandableItem. The bets passed in are wrapped once as BetItem sub-items, which the
 * adapter shows under the header when it is expanded. The click listener given at construction is
 * attached again on every bind. Equality follows the tip model, so the adapter treats TipItems for
 * equal tips as the same row.
 */
package models

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.Payload
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.items.AbstractExpandableItem
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.IndividualBetPayload
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models.JackpotDetailsModel
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The tip's header row: category, fixture count and start; its sub-items are the tip's bets,
 * shown once the header is expanded. A PROCESSING_TRANSACTION payload shows the progress, any
 * other payload hides it.
 */
class TipItem(
    @JvmField val tip: JackpotDetailsModel,
    bets: List<IndividualBetPayload>,
    private val clickListener: View.OnClickListener,
) : AbstractExpandableItem() {
    /**
     * Wrapped once at construction, so getSubItems always returns this same list.
     */
    private val bets = bets.map { BetItem(it) }

    override fun getSubItems(): List<*> = bets

    override fun getLayoutRes(): Int = R.layout.item_tip_header_layout

    override fun createViewHolder(view: View, adapter: ItemAdapter): RecyclerView.ViewHolder = Holder(view)

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        holder as Holder
        holder.categoryName.text = tip.jackpotCategoryName
        // The count is turned into text before formatting, so the string resource takes a string
        // argument.
        holder.gamesCount.text = holder.itemView.context.getString(R.string.tip_fixtures_count, tip.fixturesCount.toString())
        holder.expiryTime.text = "${tip.startDate} ${tip.startTime}"
        holder.itemView.setOnClickListener(clickListener)
        // An empty payload list means a full bind, which leaves the progress bar as it was; when
        // several payloads arrive, only the last one decides.
        if (payloads.isNotEmpty()) {
            holder.loadingProgress.visibility = if (payloads.last() == Payload.PROCESSING_TRANSACTION) View.VISIBLE else View.GONE
        }
    }

    /**
     * equals and hashCode agree as long as equal tip models have the same id.
     */
    override fun equals(other: Any?): Boolean = other is TipItem && tip == other.tip

    override fun hashCode(): Int = tip.id

    /** Views of R.layout.item_tip_header_layout. */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val categoryName: TextView = view.findViewById(R.id.jackpotCategoryNameTxt)
        val gamesCount: TextView = view.findViewById(R.id.txtGamesCount)
        val expiryTime: TextView = view.findViewById(R.id.jackpotExpiryTimeTxt)
        val loadingProgress: ProgressBar = view.findViewById(R.id.loadingProgress)
        val arrow: ImageView = view.findViewById(R.id.imgArrow)
    }

    /** One bet of the tip: position, teams, kick-off ("dd MMMM HH:mm") and the prediction with its odd. */
    class BetItem(@JvmField val bet: IndividualBetPayload) : AbstractExpandableItem() {
        override fun getLayoutRes(): Int = android.R.layout.simple_list_item_2

        override fun createViewHolder(view: View, adapter: ItemAdapter): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(view) {}

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
            // Timestamps are read as seconds and multiplied by 1000 to get Date's milliseconds; a
            // value that is not a whole number leaves the time blank. Formatting uses the device's
            // default locale and time zone.
            val kickOff = bet.fixtureTimestamp.toString().toLongOrNull()?.let { SimpleDateFormat("dd MMMM HH:mm").format(Date(it * 1000)) }
            holder.itemView.findViewById<TextView>(android.R.id.text1).text =
                "${bet.fixtureBetPosition}. ${bet.homeTeamName} - ${bet.awayTeamName}"
            // Example: description "Over 2.5" with odd 1.85 reads "Over 2.5 @1.85", then two
            // spaces and the kick-off.
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = "${bet.betDescription} @${bet.betChoiceOdd}  ${kickOff ?: ""}"
        }

        /**
         * Hash and equality both follow the bet model, so equal bets count as the same sub-row.
         */
        override fun hashCode(): Int = bet.hashCode()

        override fun equals(other: Any?): Boolean = other is BetItem && bet == other.bet
    }
}
