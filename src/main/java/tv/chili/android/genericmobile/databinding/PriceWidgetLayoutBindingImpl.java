/*
 * Implements the price widget binding: mapBindings walks the inflated tree into five slots, with
 * slot 0 for the root LinearLayout and slots 1 to 4 for the ids in the static table. The private
 * constructor passes those slots to the parent in its parameter order. With no variables, the
 * dirty flag only records whether a binding pass is pending. executeBindings just clears that
 * flag.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public class PriceWidgetLayoutBindingImpl extends PriceWidgetLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_price, 1);
    sViewsWithIds.put(R.id.stroked_price_view, 2);
    sViewsWithIds.put(R.id.price_view, 3);
    // Four ids plus the root at slot 0 give the five slots requested from mapBindings.
    sViewsWithIds.put(R.id.free_view, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public PriceWidgetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PriceWidgetLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is freeView, slot 1 layoutPrice, slot 3 priceView and slot 2 strokedPriceView,
    // matching the parent's parameter order.
    super(bindingComponent, root, 0
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared once mapping has read it, and setRootTag then stores this
    // binding on the root so it can be looked up from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the library to schedule a binding pass, which ends in executeBindings.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to zero makes hasPendingBindings report false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
