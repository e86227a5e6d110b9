/*
 * Shows a product's purchase options as a RecyclerView list and reports taps to its host, which
 * onAttach requires to implement PurchaseOptionsFragmentListener. Once onCreateView has built the
 * adapter, the host calls updateProductsOnSale. That call rebuilds the shared item list from the
 * product's relevants, marks a default selection and hands the list to the adapter. A tap comes
 * back through onItemClicked and is forwarded to the host with the current product.
 */
package tv.chili.android.genericmobile.cart;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tv.chili.android.genericmobile.R;
import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.models.Relevant;
import tv.chili.common.android.libs.dagger.annotations.Bold;
import tv.chili.common.android.libs.dagger.annotations.Condensed;
import tv.chili.common.android.libs.logger.ChiliLogger;
import tv.chili.common.android.libs.logger.ChiliLoggerFactory;
import tv.chili.common.android.libs.utils.AndroidViews;

public class PurchaseOptionsFragment extends Hilt_PurchaseOptionsFragment implements
        PurchaseOptionsRecyclerViewAdapter.PurchaseOptionsAdapterListener {

    public static final String TAG = "purchase_options_fragment_tag";

    private static final ChiliLogger log = ChiliLoggerFactory.getInstance(PurchaseOptionsFragment.class);

    //region Fields
    private PurchaseOptionsFragmentListener purchaseOptionsListener;
    private PurchaseOptionsRecyclerViewAdapter adapter;
    /**
     * Created once and refilled in place; the adapter receives this same list in setupRecyclerView
     * and again in updateProductsOnSale.
     */
    private final List<PurchaseOptionItem> items = new ArrayList<>();
    /**
     * Null until updateProductsOnSale runs, and again after it is called with null; onItemClicked
     * forwards it as is.
     */
    private Product product;

    /**
     * Package-visible so the members injector can assign it; used as the empty view's font.
     */
    Typeface typeface;

    @Bold
    Typeface typefaceBold;

    @Condensed Typeface typefaceCondensed;
    //endregion


    private void createDatamodel(Product product) {

        // previous and type track the media kind of the last relevant, so a separator row is
        // inserted only when the kind changes. Both start empty, so relevants before the first
        // digital one add no separator.
        String previous = "";    // Previous type of media
        String type = "";        // Type of Media

        // Initialize variables:
        PurchaseOptionItem dummyOption = new PurchaseOptionItem();
        // A title row always comes first, so item 0 is never an option.
        items.add(dummyOption);

        int imageResource = 0;
        boolean digitalPreOrderAdded = false;

        // Only digital relevants produce option rows. Once type becomes digital it never changes
        // back, so at most one separator is added, and none if no relevant is digital.
        for (Relevant r : product.getRelevants()) {
            if (r.isDigitalVideo()) {
                type = "digital";
                imageResource = R.drawable.ic_digitale;
            }
            if (!type.equals(previous)) {
                //new separator
                PurchaseOptionItem separatorOption = new PurchaseOptionItem(imageResource);
                items.add(separatorOption);
                previous = type;
            }
            PurchaseOptionItem option = new PurchaseOptionItem(r, product.getId(), product.isPreOrder());
            // For a pre-order product only the first digital relevant is kept. Example: relevants
            // [digital A, digital B] give title, separator, A, B normally, but only title,
            // separator, A when the product is pre-order.
            if (!digitalPreOrderAdded && r.isDigitalVideo()) {
                if (product.isPreOrder() && r.isDigitalVideo()) {
                    digitalPreOrderAdded = true;
                }
                items.add(option);
            }
        }
    }

    /**
     * The arguments bundle is empty; the product arrives only through updateProductsOnSale.
     */
    public static PurchaseOptionsFragment newInstance() {
        PurchaseOptionsFragment fragment = new PurchaseOptionsFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Marks the item at the given index as selected; with index 0 the first option item is selected.
     * @param index The value of the selected item
     */
    private void setSelectedItem(int index) {
        log.debug("Set selected item on list (selected item index : {}", index);
        // Index 0 is always the title row, so 0 means select the first option row; every other
        // item is cleared.
        if (index == 0) {
            boolean hasFound = false;
            for (int i = 0; i < items.size(); i++) {
                PurchaseOptionItem item = items.get(i);
                if (item.isOption() && !hasFound) {
                    item.setSelected(true);
                    hasFound = true;
                } else {
                    item.setSelected(false);
                }
            }
        } else {
            // Any other index selects exactly that row, whatever its kind; an index past the end
            // leaves nothing selected.
            for (int i = 0; i < items.size(); i++) {
                PurchaseOptionItem item = items.get(i);
                if (index == i) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
        }

    }

    private void setupRecyclerView(RecyclerView recyclerView){
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is created here, from onCreateView, so calling updateProductsOnSale before
        // the view exists would hit a null adapter.
        adapter = new PurchaseOptionsRecyclerViewAdapter(getContext(), items);
        adapter.setPurchaseOptionsListener(this);
        recyclerView.setAdapter(adapter);
    }

    //region Lifecycle
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        log.info("Attach the purchase options fragment on: {}", context.getClass().getSimpleName());
        // A host that does not implement the listener fails at attach time with an
        // IllegalStateException wrapping the cast failure.
        try {
            purchaseOptionsListener = (PurchaseOptionsFragmentListener) context;
        } catch (ClassCastException ex) {
            throw new IllegalStateException("Not suitable activity.", ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.purchase_options_fragment, container, false);

        RecyclerView recyclerView = v.findViewById(R.id.recycler);

        setupRecyclerView(recyclerView);

        TextView emptyView = v.findViewById(R.id.empty_view);
        AndroidViews.setCustomFonts(typeface, emptyView);
        adapter.setEmptyView(emptyView);

        return v;
    }
    //endregion

    @Override
    public void onItemClicked(int position, Relevant relevant) {
        // The listener is null only if onAttach never ran; product may still be null if no product
        // has been set.
        if (null != purchaseOptionsListener) {
            purchaseOptionsListener.onOptionClicked(position, product, relevant);
        }
    }

    public interface PurchaseOptionsFragmentListener {
        void onOptionClicked(int position, Product product, Relevant relevant);
    }

    /**
     * defaultPosition is an index into the rebuilt items, and -1 maps to 0, which selects the
     * first option row. Example: a non-pre-order product with two digital relevants yields four
     * items, and defaultPosition 3 selects the second option.
     */
    public void updateProductsOnSale(Product product, int defaultPosition) {
        this.product = product;

        if (product != null) {
            items.clear();
            createDatamodel(product);

            if (defaultPosition == -1) {
                defaultPosition = 0;
            }
            // Set default selected item
            setSelectedItem(defaultPosition);

            adapter.setItems(items);

            // Only pre-order products get the pre-order header title.
            if(product.isPreOrder()){
                String headerTitle = getString(R.string.preorder_cart_options);
                adapter.setTitleHeader(headerTitle);
            }
        } else {
            // With a null product the list and adapter stay as they were, but the stored product
            // has already been set to null.
            log.error("PurchaseOptionsFragment has been created with empty or null product list.");
        }
    }
}
