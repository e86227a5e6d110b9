/*
 * Renders a list of PurchaseOptionItem entries as three kinds of rows: a title header, a separator
 * with an image and an optional line, and a purchase option showing a label and a price.
 * RecyclerView asks getItemViewType for each position, builds a PurchaseOptionViewHolder for that
 * type in onCreateViewHolder, and then bindData fills the holder from the same item. Clicking an
 * option's button reports its position and Relevant to the registered
 * PurchaseOptionsAdapterListener. setItems and setTitleHeader replace state and rebind every row,
 * and getItemCount also toggles the optional empty view.
 */
package tv.chili.android.genericmobile.cart;

import org.apache.commons.lang3.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import tv.chili.android.genericmobile.R;
import tv.chili.services.utils.DisplayUtils;
import tv.chili.android.genericmobile.widget.PurchaseWidget;
import tv.chili.billing.android.models.Relevant;
import tv.chili.common.android.libs.logger.ChiliLogger;
import tv.chili.common.android.libs.logger.ChiliLoggerFactory;

/**
 * Adapter used in the option selection
 * <p>
 * {@link RecyclerView.Adapter} that can display a {@link PurchaseOptionItem}.
 * Makes a call to the specified {@link PurchaseOptionsAdapterListener}.
 */
public class PurchaseOptionsRecyclerViewAdapter extends RecyclerView.Adapter<PurchaseOptionViewHolder> {

    /**
     * Per-instance logger, used for the unknown view type error and for option click debugging.
     */
    private final ChiliLogger log = ChiliLoggerFactory.getInstance(PurchaseOptionsRecyclerViewAdapter.class);

    /**
     * Row type codes returned by getItemViewType and switched on in onCreateViewHolder; they are
     * also the values that PurchaseOptionAdapterViewType allows.
     */
    public static final int VIEW_TYPE_SEPARATOR = 1;
    public static final int VIEW_TYPE_OPTION = 2;
    public static final int VIEW_TYPE_TITLE = 3;

    @Override
    public void onBindViewHolder(@NonNull PurchaseOptionViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public PurchaseOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        PurchaseWidget purchaseWidget;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Each known type inflates its own layout without attaching it, because RecyclerView
        // attaches rows itself. Any other code, including the 0 that getItemViewType returns for
        // an item with no flag set, falls to the default branch, which logs an error and shows a
        // plain TextView so the list still renders.
        switch (viewType) {
            case VIEW_TYPE_SEPARATOR:
                view = inflater.inflate(R.layout.purchase_option_separator, parent, false);
                break;
            case VIEW_TYPE_OPTION:
                view = inflater.inflate(R.layout.purchase_widget_container, parent, false);
                purchaseWidget = view.findViewById(R.id.purchase_widget);
                break;
            case VIEW_TYPE_TITLE:
                view = inflater.inflate(R.layout.purchase_options_title, parent, false);
                break;
            default:
                log.error("unknown view type: " + viewType);
                TextView tv = new TextView(getContext());
                tv.setText("unknown view type");
                view = tv;
        }
        return new PurchaseOptionViewHolder(view, viewType);
    }

    /**
     * Source-only annotation that lets lint limit an int to the three row type constants; it has
     * no runtime effect.
     */
    @IntDef({
            VIEW_TYPE_SEPARATOR,
            VIEW_TYPE_OPTION,
            VIEW_TYPE_TITLE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PurchaseOptionAdapterViewType {
    }

    /**
     * Receives option clicks; pos is the adapter position captured when the row was bound, and
     * relevant is that item's option.
     */
    public interface PurchaseOptionsAdapterListener {
        void onItemClicked(int pos, Relevant relevant);
    }

    /**
     * context supplies resource strings and the screen width check during binding.
     */
    private Context context;
    private View emptyView;
    /**
     * Must not be null, because getItemCount and binding call into it directly.
     */
    private List<PurchaseOptionItem> items;
    private PurchaseOptionsAdapterListener purchaseOptionsListener;
    /**
     * Empty by default, so title rows get no header text until setTitleHeader is called with a
     * non-blank value.
     */
    private String titleHeader = "";

    /**
     * The listener, empty view and header are set afterwards through setters.
     */
    PurchaseOptionsRecyclerViewAdapter(@NonNull Context context, @NonNull List<PurchaseOptionItem> items) {
        this.context = context;
        this.items = items;
    }

    private void bindData(PurchaseOptionViewHolder viewHolder, int position) {
        PurchaseOptionItem item = items.get(position);

        if (item.isTitle()) {
            // A blank or empty header leaves the title view unchanged.
            if (StringUtils.isNotBlank(titleHeader)) {
                viewHolder.setHeaderTitle(titleHeader);
            }
        }
        if (item.isSeparator()) {
            // Hides the separator line at the first two positions: a separator at position 1,
            // right under a title at 0, shows no line, while one at position 3 shows it.
            setSeparatorLineVisible(viewHolder, position > 1);
            loadImage(viewHolder, item.getImageResource());
        }
        if (item.isOption()) {
            // Preorder items show the fixed preorder text from resources instead of their own
            // label.
            setPriceLabel(viewHolder, item.isInPreOrder() ? context.getResources().getString(R.string.preorder_purchase_options_button_text) : item.getLabel());
            Relevant option = item.getOption();
            viewHolder.setPrice(option.getPrice());
            // The selection highlight appears only on wide screens; on other screens every option
            // is drawn unselected, whatever item.isSelected() returns.
            if (DisplayUtils.isWideScreen(getContext())) {
                viewHolder.setSelected(item.isSelected());
            } else {
                viewHolder.setSelected(false);
            }
            // Each bind replaces the button's previous listener. position and option are captured
            // at bind time, but purchaseOptionsListener is read at click time, so setting it later
            // still takes effect.
            viewHolder.getItemView().findViewById(R.id.option_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String logName = item.getLabel() + " " + option.getProductId();
                    log.debug("{}, option clicked: {} ", PurchaseOptionsRecyclerViewAdapter.class.getSimpleName(), logName);
                    if (purchaseOptionsListener != null) {
                        purchaseOptionsListener.onItemClicked(position, option);
                    }
                }
            });
        }
    }

    /**
     * Sets the image only when the holder has a separator image view; otherwise the resource is
     * ignored.
     */
    private void loadImage(PurchaseOptionViewHolder viewHolder, int resource) {
        ImageView separatorImageView = viewHolder.getSeparatorImageView();
        if (separatorImageView != null) {
            separatorImageView.setImageResource(resource);
        }
    }

    private void setPriceLabel(PurchaseOptionViewHolder viewHolder, String label) {
        viewHolder.setDescription(label);
    }

    private void setSeparatorLineVisible(PurchaseOptionViewHolder viewHolder, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden line takes no space.
        viewHolder.getSeparatorLineView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public Context getContext() {
        return context;
    }

    public View getEmptyView() {
        return emptyView;
    }

    @Override
    public int getItemCount() {
        // Besides returning the size, this shows the empty view when the list holds at most one
        // entry and hides it from two entries onward. For example, a list with only a title row
        // counts as empty.
        int itemCount = items.size();
        if (emptyView != null) {
            emptyView.setVisibility(itemCount > 1 ? View.GONE: View.VISIBLE);
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        PurchaseOptionItem item = items.get(position);

        // Later checks overwrite earlier ones, so an item flagged as more than one kind resolves
        // to option first, then separator, then title.
        int viewType = 0;
        if (item.isTitle()) {
            viewType = VIEW_TYPE_TITLE;
        }
        if (item.isSeparator()) {
            viewType = VIEW_TYPE_SEPARATOR;
        }
        if (item.isOption()) {
            viewType = VIEW_TYPE_OPTION;
        }
        return viewType;
    }

    public List<PurchaseOptionItem> getItems() {
        return items;
    }

    public void setContext(Context context) {
        // Only later binds use the new context; nothing is rebound here.
        this.context = context;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setItems(List<PurchaseOptionItem> items) {
        // Keeps the given list reference and rebinds every row.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setPurchaseOptionsListener(PurchaseOptionsAdapterListener listener) {
        this.purchaseOptionsListener = listener;
    }

    public void setTitleHeader(String titleHeader) {
        this.titleHeader = titleHeader;
        // Triggers a full rebind so title rows pick up the new header.
        notifyDataSetChanged();
    }

}
