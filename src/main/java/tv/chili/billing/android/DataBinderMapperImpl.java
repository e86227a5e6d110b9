/*
 * Creates data binding objects for the four layouts of this module. A layout resource id is first
 * mapped to a small internal number. The view's root tag must then equal "layout/<name>_0", and
 * the matching binding class is built. A layout this mapper does not know yields null. The class
 * also lists the dependency mappers and converts binding variable ids to names.
 */
package tv.chili.billing.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.chili.billing.android.databinding.DialogFragmentAuthorizationRunningBindingImpl;
import tv.chili.billing.android.databinding.DialogPurchaseBindingImpl;
import tv.chili.billing.android.databinding.ItemPurchaseOptionsBindingImpl;
import tv.chili.billing.android.databinding.ItemPurchaseOptionsTitleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * 0 therefore means "not one of these layouts".
     */
    private static final int LAYOUT_DIALOGFRAGMENTAUTHORIZATIONRUNNING = 1;

    private static final int LAYOUT_DIALOGPURCHASE = 2;

    private static final int LAYOUT_ITEMPURCHASEOPTIONS = 3;

    private static final int LAYOUT_ITEMPURCHASEOPTIONSTITLE = 4;

    /**
     * Keyed by R.layout id with the internal number as the value; the initial capacity of 4
     * matches the four entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_authorization_running, LAYOUT_DIALOGFRAGMENTAUTHORIZATIONRUNNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase, LAYOUT_DIALOGPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_options, LAYOUT_ITEMPURCHASEOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_options_title, LAYOUT_ITEMPURCHASEOPTIONSTITLE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.dialog_purchase maps to 2, so the view's tag must equal
        // "layout/dialog_purchase_0" or an IllegalArgumentException is thrown.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be checked, so this fails at once
            // rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGFRAGMENTAUTHORIZATIONRUNNING: {
                    if ("layout/dialog_fragment_authorization_running_0".equals(tag)) {
                        return new DialogFragmentAuthorizationRunningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_authorization_running is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPURCHASE: {
                    if ("layout/dialog_purchase_0".equals(tag)) {
                        return new DialogPurchaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_purchase is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPURCHASEOPTIONS: {
                    if ("layout/item_purchase_options_0".equals(tag)) {
                        return new ItemPurchaseOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_options is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPURCHASEOPTIONSTITLE: {
                    if ("layout/item_purchase_options_title_0".equals(tag)) {
                        return new ItemPurchaseOptionsTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_options_title is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from the lookup.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array yields null before the lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout the first view's tag is only checked for null. The method still
        // returns null, since none of the four cases is built from several views.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The three mappers returned below cover the base adapters and two other library modules.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new tv.chili.common.android.libs.DataBinderMapperImpl());
        result.add(new tv.chili.common.android.test.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The ids 0 to 5 map to the names below. Any other id gives null, because SparseArray.get
        // returns null for a missing key.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * This is the reverse of the tag check: "layout/item_purchase_options_0" gives
     * R.layout.item_purchase_options. A null or unknown tag gives 0.
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Nested holder classes load their tables only when first used.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/dialog_fragment_authorization_running_0", R.layout.dialog_fragment_authorization_running);
            sKeys.put("layout/dialog_purchase_0", R.layout.dialog_purchase);
            sKeys.put("layout/item_purchase_options_0", R.layout.item_purchase_options);
            sKeys.put("layout/item_purchase_options_title_0", R.layout.item_purchase_options_title);
        }
    }

    private static class InnerBrLookup {
        /**
         * Index 0, "_all", is a name in the same table as the variable names "channel" through
         * "title".
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "channel");
            sKeys.put(2, "discountPrice");
            sKeys.put(3, "price");
            sKeys.put(4, "quality");
            sKeys.put(5, "title");
        }
    }
}
