package tv.chili.android.genericmobile.cart;

/**
 * Callbacks a detail fragment uses to update its host's toolbar and announce loading.
 */
public interface PurchaseDetailsFragmentListener {

    /**
     * Update the toolbar title.
     */
    void onTitleUpdated(String title);

    /**
     * Notify that fragment has loaded.
     */
    void onDataFragmentLoaded(String fragmentTag);
}
