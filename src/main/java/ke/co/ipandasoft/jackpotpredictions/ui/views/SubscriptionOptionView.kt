/*
 * Custom FrameLayout that shows one subscription choice: it inflates purchase_subscription_view
 * into itself and fills the description and flag from SubscriptionOptionView XML attributes when
 * constructed. The host then sets price, purchased look and click listener through the setters;
 * sku is held here for the host.
 */
package ke.co.ipandasoft.jackpotpredictions.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ke.co.ipandasoft.jackpotpredictions.R
import ke.co.ipandasoft.jackpotpredictions.databinding.PurchaseSubscriptionViewBinding

class SubscriptionOptionView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: PurchaseSubscriptionViewBinding

    var sku: String? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot false plus addView makes the inflated layout this view's single child,
        // which binding then wraps.
        val view = inflater.inflate(R.layout.purchase_subscription_view, this, false)
        this.addView(view)

        binding = PurchaseSubscriptionViewBinding.bind(view)

        // A true no-renew flag formats the duration text into subscription_duration_norenew,
        // otherwise into subscription_duration.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SubscriptionOptionView,
            0, 0
        ).apply {
            // Attribute indices: 3 = no-renew flag, 4 = duration text, 0 = flag text
            binding.descriptionTextView.text = if(getBoolean(3, false)) context.getString(R.string.subscription_duration_norenew, getText(
                4)) else context.getString(R.string.subscription_duration, getText(
                4))

            setFlagText(getText(0))
        }

    }

    /**
     * True gives the selected box and indicator with primary-colored texts; false restores the
     * plain ones in subtext color.
     */
    fun setIsPurchased(purchased: Boolean) {
        if(purchased) {
            binding.subscriptionBox.setBackgroundResource(R.drawable.subscription_box_bg_selected)
            binding.subscriptionSelectedView.setBackgroundResource(R.drawable.subscription_selected)
            binding.priceLabel.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            binding.descriptionTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }else {
            binding.subscriptionBox.setBackgroundResource(R.drawable.subscription_box_bg)
            binding.subscriptionSelectedView.setBackgroundResource(R.drawable.subscription_unselected)
            binding.priceLabel.setTextColor(ContextCompat.getColor(context, R.color.colorSubText))
            binding.descriptionTextView.setTextColor(ContextCompat.getColor(context, R.color.colorSubText))
        }
    }

    fun setFlagText(text: CharSequence?) {
        // Null and empty text both hide flap and label as GONE, so they take no layout space.
        if((text?.length ?: 0) == 0) {
            binding.flagFlap.visibility = View.GONE
            binding.flagTextview.visibility = View.GONE
        }else {
            binding.flagFlap.visibility = View.VISIBLE
            binding.flagTextview.visibility = View.VISIBLE
            binding.flagTextview.text = text
        }
    }

    /**
     * The whole option is the click target, and this replaces any earlier listener.
     */
    fun setOnPurchaseClickListener(listener: OnClickListener) {
        this.setOnClickListener(listener)
    }

    fun setPriceText (text: String) {
        binding.priceLabel.text = text
    }

}
