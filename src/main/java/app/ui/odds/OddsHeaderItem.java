/*
 * Header row of an expandable list that serves two layouts from one class. Kind 0 binds an odds
 * header through OddHeaderViewHolder, and any other kind binds a fixture header through
 * FixtureHeaderViewHolder; both inflate item_odds_header. The item owns its sub-items and an
 * expanded flag that starts true. Each bind writes the header text, attaches toggle listeners that
 * pass clicks to the expander, and loads a down or up arrow. The arrow is chosen from the first
 * payload, or from the expanded flag when no payload arrives, and it is also tinted gray under
 * night UI mode.
 */
package app.ui.odds;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.jackpot.sheets.ContextUtils;
import app.ui.details.TabSelectionListener;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.R;

import androidx.recyclerview.widget.RecyclerView;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.Payload;
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

import coil.ImageLoader;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.items.AbstractExpandableItem;

import coil.Coil;

import coil.request.ImageRequest;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;

public final class OddsHeaderItem extends AbstractExpandableItem {
    /**
     * bind and createViewHolder both use this to choose the holder type: 0 means an odds header,
     * and any other value means a fixture header.
     */
    public final int kind;
    /**
     * Every toggle click from the listeners this item installs is forwarded here. It is not
     * null-checked in this class.
     */
    public final TabSelectionListener expander;
    public final String header;
    /**
     * Sub-items appended by addSubItems. The list is raw, so elements of any type are accepted.
     */
    public final ArrayList items;
    /**
     * Starts true, so the first full bind of a new header shows the up arrow. Within this class,
     * only setExpanded changes it.
     */
    public boolean expanded;

    public OddsHeaderItem(String header, TabSelectionListener expander, int kind) {
        this.kind = kind;
        // Both branches set identical state. kind changes only the parameter name reported when
        // header is null. The header row is marked neither selectable nor selected.
        if (kind != 1) {
            Intrinsics.checkNotNullParameter(header, "fixtureHeaderName");
            this.header = header;
            this.expander = expander;
            this.items = new ArrayList();
            this.expanded = true;
            this.selectable = false;
            this.selected = false;
            return;
        }
        Intrinsics.checkNotNullParameter(header, "oddHeaderName");
        this.header = header;
        this.expander = expander;
        this.items = new ArrayList();
        this.expanded = true;
        this.selectable = false;
        this.selected = false;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_odds_header;
    }

    @Override
    public final List getSubItems() {
        // When items has entries, the live list is returned, so changes made through the result
        // change this item. An item with no sub-items returns a separate empty list instead.
        List empty = CollectionsKt.emptyList();
        ArrayList items = this.items;
        return !items.isEmpty() ? items : empty;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        // The down arrow pairs with COLLAPSED and the up arrow with any other first payload. For
        // example, expanded false with no payload becomes [COLLAPSED] and loads toggle_down_img.
        Integer toggleImage = R.drawable.toggle_down_img;
        Integer toggleUpImage = R.drawable.toggle_up_img;
        Payload collapsed = Payload.COLLAPSED;
        // A full bind carries no payload; the arrow then follows the expanded flag.
        if (payloads == null || payloads.isEmpty()) {
            payloads = CollectionsKt.listOf(this.expanded ? Payload.EXPANDED : collapsed);
        }
        // Starts true and is cleared whenever the night test fails. It is a local variable, so
        // each bind decides afresh.
        boolean nightMode = true;
        String header = this.header;
        // Stays null when the holder or its itemView is null, and a null context makes the night
        // test fail.
        Context context = null;
        switch (this.kind) {
            case 0: {
                // Kind 0 requires an OddHeaderViewHolder. Any other holder type throws
                // ClassCastException here.
                OddHeaderViewHolder holder = (OddHeaderViewHolder) viewHolder;
                TextView textView = holder != null ? holder.nameText : null;
                if (textView != null) {
                    textView.setText(header);
                }
                if (holder != null) {
                    // Only the odds header branch marks its holder as not expandable. The fixture
                    // branch leaves that setting alone.
                    holder.setExpandable(false);
                }
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        context = itemView.getContext();
                    }
                }
                if (holder != null) {
                    View icon = holder.expandIcon;
                    if (icon != null) {
                        // New listeners are set on every bind and replace those from earlier binds
                        // of a recycled holder. Tapping either the icon or the row toggles the
                        // section.
                        icon.setOnClickListener(new OddHeaderToggleListener(this, holder, 0));
                    }
                }
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        itemView.setOnClickListener(new OddHeaderToggleListener(this, holder, 1));
                    }
                }
                // The icon changes on every bind, a full bind taking the expanded flag's payload
                // from above.
                if (payloads != null && !payloads.isEmpty()) {
                    Logger logger = AppLogger.logger;
                    logger.setTag(OddsHeaderItem.class.getSimpleName());
                    // Gson serializes the first payload on every bind, only for this log line.
                    logger.log("payloads received " + new Gson().toJson(CollectionsKt.first(payloads)));
                    ImageView target;
                    ImageLoader imageLoader;
                    ImageRequest.Builder request;
                    // This is an identity comparison: only the COLLAPSED constant selects the down
                    // arrow. EXPANDED, or any other payload object, selects the up arrow.
                    if (CollectionsKt.first(payloads) == collapsed) {
                        // A null context, or one that cannot be unwrapped, counts as day.
                        Context unwrapped;
                        // tint the icon only when the night UI mode is active
                        if (context == null || (unwrapped = ContextUtils.unwrap(context)) == null
                                || (unwrapped.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                            nightMode = false;
                        }
                        // nightMode can stay true only when context was non-null, so the getColor
                        // call below never sees a null context. Under night mode this arrow is
                        // requested here and again by the shared request below. The gray tint is
                        // applied straight to the ImageView with SRC_ATOP.
                        if (nightMode) {
                            ImageView icon = holder.expandIcon;
                            ImageLoader loader = Coil.imageLoader(icon.getContext());
                            ImageRequest.Builder builder = new ImageRequest.Builder(icon.getContext());
                            builder.data(toggleImage);
                            builder.target(icon);
                            loader.enqueue(builder.build());
                            int color = context.getColor(R.color.gray_600);
                            PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                            holder.expandIcon.setColorFilter(color, mode);
                        }
                        // When holder is null, context also stayed null, so the night block was
                        // skipped. These checks then end the bind before the shared load.
                        if (holder == null) {
                            return;
                        }
                        target = holder.expandIcon;
                        if (target == null) {
                            return;
                        }
                        imageLoader = Coil.imageLoader(target.getContext());
                        request = new ImageRequest.Builder(target.getContext());
                    } else {
                        Context unwrapped;
                        // tint the icon only when the night UI mode is active
                        if (context == null || (unwrapped = ContextUtils.unwrap(context)) == null
                                || (unwrapped.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                            nightMode = false;
                        }
                        if (nightMode) {
                            ImageView icon = holder.expandIcon;
                            ImageLoader loader = Coil.imageLoader(icon.getContext());
                            ImageRequest.Builder builder = new ImageRequest.Builder(icon.getContext());
                            builder.data(toggleUpImage);
                            builder.target(icon);
                            loader.enqueue(builder.build());
                            int color = context.getColor(R.color.gray_600);
                            PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                            holder.expandIcon.setColorFilter(color, mode);
                        }
                        if (holder == null) {
                            return;
                        }
                        target = holder.expandIcon;
                        if (target == null) {
                            return;
                        }
                        imageLoader = Coil.imageLoader(target.getContext());
                        request = new ImageRequest.Builder(target.getContext());
                        // Reassigning toggleImage lets the shared request below load whichever
                        // arrow this branch chose.
                        toggleImage = toggleUpImage;
                    }
                    request.data(toggleImage);
                    request.target(target);
                    imageLoader.enqueue(request.build());
                }
                return;
            }
            default: {
                // Every kind other than 0 casts to FixtureHeaderViewHolder, and a holder of
                // another type throws ClassCastException. This branch repeats the odds branch's
                // steps except for setExpandable.
                FixtureHeaderViewHolder holder = (FixtureHeaderViewHolder) viewHolder;
                TextView textView = holder != null ? holder.titleText : null;
                if (textView != null) {
                    textView.setText(header);
                }
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        context = itemView.getContext();
                    }
                }
                if (holder != null) {
                    View icon = holder.expandIcon;
                    if (icon != null) {
                        icon.setOnClickListener(new FixtureHeaderToggleListener(this, holder, 0));
                    }
                }
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        itemView.setOnClickListener(new FixtureHeaderToggleListener(this, holder, 1));
                    }
                }
                if (payloads != null && !payloads.isEmpty()) {
                    Logger logger = AppLogger.logger;
                    logger.setTag(OddsHeaderItem.class.getSimpleName());
                    logger.log("payloads received " + new Gson().toJson(CollectionsKt.first(payloads)));
                    ImageView target;
                    ImageLoader imageLoader;
                    ImageRequest.Builder request;
                    // The arrow choice, the night tint and the null handling match the odds branch
                    // above, step for step.
                    if (CollectionsKt.first(payloads) == collapsed) {
                        Context unwrapped;
                        // tint the icon only when the night UI mode is active
                        if (context == null || (unwrapped = ContextUtils.unwrap(context)) == null
                                || (unwrapped.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                            nightMode = false;
                        }
                        if (nightMode) {
                            ImageView icon = holder.expandIcon;
                            ImageLoader loader = Coil.imageLoader(icon.getContext());
                            ImageRequest.Builder builder = new ImageRequest.Builder(icon.getContext());
                            builder.data(toggleImage);
                            builder.target(icon);
                            loader.enqueue(builder.build());
                            int color = context.getColor(R.color.gray_600);
                            PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                            holder.expandIcon.setColorFilter(color, mode);
                        }
                        if (holder == null) {
                            return;
                        }
                        target = holder.expandIcon;
                        if (target == null) {
                            return;
                        }
                        imageLoader = Coil.imageLoader(target.getContext());
                        request = new ImageRequest.Builder(target.getContext());
                    } else {
                        Context unwrapped;
                        // tint the icon only when the night UI mode is active
                        if (context == null || (unwrapped = ContextUtils.unwrap(context)) == null
                                || (unwrapped.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                            nightMode = false;
                        }
                        if (nightMode) {
                            ImageView icon = holder.expandIcon;
                            ImageLoader loader = Coil.imageLoader(icon.getContext());
                            ImageRequest.Builder builder = new ImageRequest.Builder(icon.getContext());
                            builder.data(toggleUpImage);
                            builder.target(icon);
                            loader.enqueue(builder.build());
                            int color = context.getColor(R.color.gray_600);
                            PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                            holder.expandIcon.setColorFilter(color, mode);
                        }
                        if (holder == null) {
                            return;
                        }
                        target = holder.expandIcon;
                        if (target == null) {
                            return;
                        }
                        imageLoader = Coil.imageLoader(target.getContext());
                        request = new ImageRequest.Builder(target.getContext());
                        toggleImage = toggleUpImage;
                    }
                    request.data(toggleImage);
                    request.target(target);
                    imageLoader.enqueue(request.build());
                }
                return;
            }
        }
    }

    /**
     * Nothing is cleared here, so the header, sub-items and expanded flag all survive a reset
     * call.
     */
    @Override
    public final void reset() {}

    /**
     * Equal to another OddsHeaderItem with the same header.
     */
    @Override
    public final boolean equals(Object other) {
        // Kind, sub-items and the expanded flag are ignored, so a fixture header and an odds
        // header with the same text compare equal.
        return (other instanceof OddsHeaderItem) && Intrinsics.areEqual(this.header, ((OddsHeaderItem) other).header);
    }

    @Override
    public final void setExpanded(boolean expanded) {
        // This only stores the flag, and no redraw happens here. The next bind without a payload
        // reads the stored flag to pick the arrow.
        this.expanded = expanded;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, ItemAdapter adapter) {
        // Both holder types receive the same inflated view and adapter, and a null view or a null
        // adapter throws before construction.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNull(view);
                Intrinsics.checkNotNull(adapter);
                return new OddHeaderViewHolder(view, adapter);
            default:
                Intrinsics.checkNotNull(view);
                Intrinsics.checkNotNull(adapter);
                return new FixtureHeaderViewHolder(view, adapter);
        }
    }

    @Override
    public final boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final int hashCode() {
        // The hash follows the header, as equals does.
        return this.header.hashCode();
    }

    /**
     * Entries are appended after any existing ones and duplicates are kept. A null list makes
     * ArrayList.addAll throw NullPointerException.
     */
    public final void addSubItems(List list) {
        this.items.addAll(list);
    }
}
