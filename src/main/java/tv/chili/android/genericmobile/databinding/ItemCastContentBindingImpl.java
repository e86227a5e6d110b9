/*
 * Concrete binding for the cast item layout that finds its views, clears their tags and keeps one
 * dirty bit, although the layout binds no variables. The public constructor has mapBindings fill a
 * five-slot array, and the private one casts the slots into the superclass fields. invalidateAll
 * sets the bit and requests a rebind, and executeBindings only clears it. As a result,
 * hasPendingBindings is true from construction until the first pass runs.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliImageView;

public class ItemCastContentBindingImpl extends ItemCastContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each child id to its slot in the bindings array; slot 0 is not listed and holds the
    // card.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover, 1);
    sViewsWithIds.put(R.id.gradient, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.subtitle, 4);
  }

  /**
   * Starts as -1 so the binding counts as pending; invalidateAll in the constructor then sets it
   * to 0x1.
   */
  private long mDirtyFlags = -1;

  public ItemCastContentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: the root card plus the four ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemCastContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Title sits in slot 3 and subtitle in slot 4, but the superclass takes subtitle first, so
    // slots 4 and 3 are passed in that order.
    super(bindingComponent, root, 0, (ChiliImageView) bindings[1], (View) bindings[2]
        , (CardView) bindings[0]
        , (TTextView) bindings[4]
        , (TTextView) bindings[3]
        );
    this.itemCard.setTag(null);
    // Marks the root with this binding so the binding can later be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // No expressions to apply; the pass just marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * The layout declares no variables, so nothing is stored for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
