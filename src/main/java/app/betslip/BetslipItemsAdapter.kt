/*
 * Shows each pick as a plain TextView row built in code, with no layout inflated. The adapter
 * reads the list it was given, so changes to that list need a notify call before they appear.
 */
package app.betslip

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.IndividualBetPayload

/** The create-tip sheet's picks, one row each: "home - away: pick (odd)". */
class BetslipItemsAdapter(private val items: ArrayList<IndividualBetPayload>) :
    RecyclerView.Adapter<BetslipItemsAdapter.BetViewHolder>() {

    class BetViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetViewHolder {
        val text = TextView(parent.context)
        /**
         * Padding is in raw pixels rather than dp, and applies to top and bottom only.
         */
        text.setPadding(0, 8, 0, 8)
        return BetViewHolder(text)
    }

    override fun onBindViewHolder(holder: BetViewHolder, position: Int) {
        val bet = items[position]
        // For example, teams A and B with description "Over 2.5" and odd field 1.85 read "A - B:
        // Over 2.5 (1.85)".
        holder.text.text = "${bet.homeTeamName} - ${bet.awayTeamName}: ${bet.betDescription} (${bet.betChoiceOdd})"
    }

    override fun getItemCount() = items.size
}
