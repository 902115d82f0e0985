/*
 * Shows a card whose title row, when tapped, shows or hides an HTML description with an animated
 * transition and flips the expand icon. The title and description come from XML attributes read
 * once in the constructor, and the inflated layout supplies the title, description and icon views.
 * A single expanded flag drives the description's visibility, the icon's rotation and the title's
 * accessibility description. The flag is saved and restored through CheckedSavedState, so the open
 * or closed state survives recreation.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.faqs.widgets

import android.content.Context
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import ke.co.ipandasoft.jackpotpredictions.R
import ui.state.CheckedSavedState

class CollapsibleCard : FrameLayout {
    // Views
    private val contentView: View
    private val titleView: View
    private val titleTextView: TextView
    private val cardDescriptionView: TextView
    private val expandIcon: ImageView

    // Transitions
    private val toggleTransition: Transition
    private val title: String?

    // Default value for expanded
    private var expanded = false

    /**
     * Toggle the expanded state
     */
    fun toggleExpanded() {
        // Flipping the flag first means every following step reads the new state.
        expanded = !expanded
        // Opening animates over 300 ms and closing over 200 ms, and the value is set on the shared
        // transition before each run.
        val transitionDuration = if (expanded) EXPAND_DURATION.toLong() else COLLAPSE_DURATION.toLong()
        toggleTransition.duration = transitionDuration
        // Inflating with attachToRoot true returns the card itself, so this animates the card's
        // parent and its other children move smoothly too. The card must have a ViewGroup parent,
        // or the cast throws.
        TransitionManager.beginDelayedTransition(contentView.getParent() as ViewGroup, toggleTransition)
        cardDescriptionView.visibility = if (expanded) VISIBLE else GONE
        val rotation = if (expanded) EXPANDED_ROTATION_ANGLE else ZERO.toFloat()
        // Rotating 180 degrees about the X axis turns the icon upside down, and collapsing returns
        // it to 0.
        expandIcon.setRotationX(rotation)
        setTitleContentDescription(title)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        // TITLE_INDEX and DESCRIPTION_INDEX are positions in the R.styleable.CollapsibleCard
        // array. Both values must be read before recycle().
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CollapsibleCard, 0, 0)
        title = attributes.getString(TITLE_INDEX)
        val description = attributes.getString(DESCRIPTION_INDEX)
        attributes.recycle()
        contentView = LayoutInflater.from(context)
                .inflate(R.layout.collapsible_card_content, this, true)
        //Set title properties
        titleView = contentView.findViewById(R.id.title_container)
        val cardTitle = contentView.findViewById<TextView>(R.id.card_title)
        cardTitle.text = title
        titleTextView = cardTitle
        setTitleContentDescription(title)

        //Set description properties
        cardDescriptionView = contentView.findViewById(R.id.card_description)
        // Without a description attribute, the description view keeps whatever text the layout
        // gives it.
        if (description != null) {
            // Parse the description as HTML
            val htmlDescription = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT)
            cardDescriptionView.text = htmlDescription
            // Lets links inside the parsed HTML respond to taps.
            cardDescriptionView.setMovementMethod(LinkMovementMethod.getInstance())
        }
        expandIcon = contentView.findViewById(R.id.expand_icon)
        toggleTransition = TransitionInflater.from(context).inflateTransition(R.transition.info_card_toggle)

        //Set up click listeners
        titleView.setOnClickListener { toggleExpanded() }
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is CheckedSavedState) {
            val savedState = state
            super.onRestoreInstanceState(savedState.superState)
            // The card always starts collapsed, so toggling only on a mismatch reopens a saved
            // expanded card, with its animation.
            if (expanded != savedState.checked) {
                toggleExpanded()
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val savedState = CheckedSavedState(superState!!)
        savedState.checked = expanded
        return savedState
    }

    private fun setTitleContentDescription(baseDescription: String?) {
        val statusLabelId = if (expanded) R.string.expanded else R.string.collapsed
        // Joins the title and the state label with a comma, for example "Deposits, " followed by
        // the collapsed string while closed.
        val contentDescription = String.format("%s, %s", baseDescription,
                resources.getString(statusLabelId))
        titleTextView.setContentDescription(contentDescription)
    }

    companion object {
        private const val EXPAND_DURATION = 300
        private const val COLLAPSE_DURATION = 200
        private const val EXPANDED_ROTATION_ANGLE = 180f
        const val ZERO = 0

        private val TITLE_INDEX = R.styleable.CollapsibleCard_cardTitle
        private val DESCRIPTION_INDEX = R.styleable.CollapsibleCard_cardDescription
    }
}
