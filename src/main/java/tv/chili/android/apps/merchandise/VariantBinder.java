/*
 * Holds one product variant (id, title, option list) for display. The constructor inserts a
 * placeholder option at index 0 of the option list. It then builds a parallel status list with one
 * ENABLED entry per option, placeholder included. Index i in the status list refers to the option
 * at index i in the values list. Callers that replace either list through the setters must keep
 * the two lists aligned themselves.
 */
package tv.chili.android.apps.merchandise;

import org.apache.commons.lang3.StringUtils;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import tv.chili.billing.android.models.VariantOptionOnSale;

public class VariantBinder {

    private String placeHolder;
    
    public static final String ENABLED  = "ENABLED";
    public static final String DISABLED = "DISABLED";

    /**
     * SOURCE retention means the annotation is dropped at compile time and has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VariantValueStatus {
    }

    @NonNull
    private String id;
    @NonNull
    private String title;

    @NonNull
    private List<VariantOptionOnSale> values;
    @NonNull
    private List<String> variantValueStatus;

    /**
     * The values list passed in is modified in place by the placeholder insert, so it must be a
     * mutable list. An unmodifiable list makes add() throw UnsupportedOperationException.
     */
    public VariantBinder(final String id, final String title, final List<VariantOptionOnSale> values, final String placeHolder) {
        this.id = id;
        this.title = title;
        this.values = values;
        this.variantValueStatus = new ArrayList<>(values.size());
        this.placeHolder = placeHolder;

        // Order matters: the placeholder goes in first, so the status loop counts it. For example,
        // 3 options become 4 values and 4 ENABLED statuses.
        initPlaceholder();
        initVariantValueStatus();
    }

    //添加占位
    private void initPlaceholder() {
        VariantOptionOnSale optionOnSale = VariantOptionOnSale.newInstance();
        optionOnSale.setValue(placeHolder);
        optionOnSale.setName(placeHolder);
        // Index 0 is reserved for the placeholder, so real options shift up by one.
        getValues().add(0, optionOnSale);
    }

    private void initVariantValueStatus() {
        for (int i = 0; i < values.size(); i++) {
            variantValueStatus.add(ENABLED);
        }
    }

    @NonNull
    public String getId() {
        return id;
    }

    public int getRealValuesSize() {
        // isNotEmpty is false for both null and "". Example: placeholder "Select" with 3 real
        // options gives values.size() 4, so this returns 3.
        if(StringUtils.isNotEmpty(placeHolder)){
            return values.size() - 1;
        }
        return values.size();
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public List<VariantOptionOnSale> getValues() {
        return values;
    }

    @NonNull
    public List<String> getVariantValueStatus() {
        return variantValueStatus;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    public void setValues(@NonNull List<VariantOptionOnSale> values) {
        // Replaces the list without inserting a placeholder or rebuilding variantValueStatus.
        this.values = values;
    }

    public void setVariantValueStatus(@NonNull List<String> variantValueStatus) {
        this.variantValueStatus = variantValueStatus;
    }
}
