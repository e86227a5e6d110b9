/*
 * Holds one row of the purchase options list. The constructor used fixes the row's kind: a title
 * row with no data, a separator row carrying only an image resource, or an option row wrapping a
 * Relevant with its product id and pre-order flag. The is* checks compare the stored type code.
 * setType can change the kind afterward to any int, including values that none of the checks
 * match.
 */
package tv.chili.android.genericmobile.cart;

import tv.chili.billing.android.models.Relevant;

public class PurchaseOptionItem {

    /**
     * Kind codes compared by isTitle, isSeparator and isOption; being private, outside code sees
     * them only through those checks or the raw getType value.
     */
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_SEPARATOR = 2;
    private static final int TYPE_OPTION = 3;

    //region Fields
    private String label;
    private int imageResource;
    private Relevant option;
    private String productOnSaleId ;
    private int type;
    private boolean selected;
    private boolean isInPreOrder;

    /**
     * Requires a non-null option, since its name becomes the label; selected starts false and
     * imageResource stays 0.
     */
    public PurchaseOptionItem(Relevant option, String productOnSaleId, boolean isInPreOrder){
        this.option = option;
        this.label = option.getName();
        this.productOnSaleId = productOnSaleId;
        this.type = TYPE_OPTION;
        this.isInPreOrder = isInPreOrder;
    }

    /**
     * Title row: label, option and product id all stay null.
     */
    public PurchaseOptionItem(){
        this.type = TYPE_TITLE;
    }

    /**
     * Separator row: only the image resource is set, and the label stays null.
     */
    public PurchaseOptionItem(int resource){
        this.imageResource = resource;
        this.type = TYPE_SEPARATOR;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getLabel() {
        return label;
    }

    public Relevant getOption() {
        return option;
    }

    public String getProductOnSaleId() {
        return productOnSaleId;
    }

    public int getType() {
        return type;
    }

    public boolean isInPreOrder() {
        return isInPreOrder;
    }

    public boolean isOption(){
        return type == TYPE_OPTION;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isSeparator(){
        return type == TYPE_SEPARATOR;
    }

    public boolean isTitle(){
        return type == TYPE_TITLE;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOption(Relevant option) {
        this.option = option;
    }

    public void setProductOnSaleId(String productOnSaleId) {
        this.productOnSaleId = productOnSaleId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }
}
