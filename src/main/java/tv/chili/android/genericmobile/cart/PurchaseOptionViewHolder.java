/*
 * Holds the views of one purchase options list row, looking up only those that match the view type
 * given at construction. The description, price and selection setters forward to the
 * PurchaseWidget and do nothing when the holder has none. setHeaderTitle writes to the title view
 * directly.
 */
package tv.chili.android.genericmobile.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.PurchaseWidget;
import tv.chili.common.android.libs.models.PriceModel;

public class PurchaseOptionViewHolder extends RecyclerView.ViewHolder {

    /**
     * This private field hides RecyclerView.ViewHolder's own itemView; setItemView changes only
     * this copy, not the view the RecyclerView holds.
     */
    private View itemView;
    private int viewType;
    private PurchaseWidget purchaseWidget;

    private TextView titleView;
    private ImageView separatorImageView;
    private View separatorLineView;

    public PurchaseOptionViewHolder(View itemView, int viewType) {
        super(itemView);

        this.itemView = itemView;
        this.viewType = viewType;

        bindViews(itemView);
    }

    /**
     * Type 1 binds the separator line and image, 2 the purchase widget, and 3 the title. Any other
     * value binds nothing and leaves all views null.
     */
    private void bindViews(View v){
        switch (viewType){
            case 1:
                separatorLineView = v.findViewById(R.id.separator_line);
                separatorImageView = v.findViewById(R.id.separator_image);
                break;
            case 2:
                purchaseWidget = v.findViewById(R.id.purchase_widget);
                break;
            case 3:
                titleView = v.findViewById(R.id.list_title);
                break;
        }
    }

    public View getItemView() { return itemView; }
    public PurchaseWidget getPurchaseWidget() { return purchaseWidget; }
    public ImageView getSeparatorImageView() { return separatorImageView; }
    public View getSeparatorLineView() { return separatorLineView; }
    public TextView getTitleView() { return titleView; }
    public int getViewType() { return viewType; }

    public void setDescription(String description){
        if (purchaseWidget != null) {
            purchaseWidget.setDescription(description);
        }
    }

    /**
     * No null check here: call only on a holder built with view type 3, otherwise titleView is
     * null and this throws NullPointerException.
     */
    public void setHeaderTitle(String title){
        titleView.setText(title);
    }

    public void setItemView(View itemView) { this.itemView = itemView; }
    public void setPrice(PriceModel priceModel){
        if (purchaseWidget != null) {
            purchaseWidget.setPrice(priceModel);
        }
    }

    public void setPurchaseWidget(PurchaseWidget purchaseWidget) { this.purchaseWidget = purchaseWidget; }

    public void setSelected(boolean selected){
        if (purchaseWidget != null) {
            purchaseWidget.setSelected(selected);
        }
    }

    public void setSeparatorImageView(ImageView separatorImageView) { this.separatorImageView = separatorImageView; }
    public void setSeparatorLineView(View separatorLineView) { this.separatorLineView = separatorLineView; }
    public void setTitleView(TextView titleView) { this.titleView = titleView; }
    /**
     * Changing the view type after construction does not rebind views, so the getters keep
     * returning what bindViews found for the original type.
     */
    public void setViewType(int viewType) { this.viewType = viewType; }
}
