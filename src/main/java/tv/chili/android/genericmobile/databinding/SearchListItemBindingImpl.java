/*
 * Maps the search list item layout into six view slots and passes them to the declared fields.
 * There are no bound variables or observables, so a binding pass does nothing beyond clearing the
 * dirty flag. Views are fixed at construction, and callers update them through the public fields.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.PriceWidget;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliImageView;

public class SearchListItemBindingImpl extends SearchListItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {

    // Slots 1 to 5 are indices into the bindings array read by the private constructor; slot 0 is
    // the root card.
    sViewsWithIds.put(R.id.cover, 1);

    sViewsWithIds.put(R.id.title, 2);

    sViewsWithIds.put(R.id.type_icon, 3);

    sViewsWithIds.put(R.id.subtitle, 4);

    sViewsWithIds.put(R.id.priceBox, 5);
  }

  private long mDirtyFlags = -1;
    public SearchListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root card plus the five id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are tracked.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ChiliImageView) bindings[1]
            , (PriceWidget) bindings[5]
            , (TTextView) bindings[4]
            , (TTextView) bindings[2]
            , (ImageView) bindings[3]
            );

        // Clears the card's inflation tag before setRootTag records this binding on the root.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; it marks the initial pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false after the pass, even
            // though no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
