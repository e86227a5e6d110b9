/*
 * Concrete binding for the w820dp merchandising image layout. It maps the current image and the
 * variants RecyclerView, passes null for the tab dots, title and pager, and tracks the variants
 * view model as its one observable field. Flag handling matches the default variant: invalidateAll
 * marks bit 0x2, a whole-object change marks bit 0x1, and executeBindings clears the word without
 * touching any view.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.models.MerchandisingVariantsViewModel;

public class FragmentMerchandisingImageBindingW820dpImpl extends FragmentMerchandisingImageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // current_image goes to slot 1 and recycler_variants_images to slot 2. Slot 0 holds the
    // LinearLayout root, giving the three slots requested below.
    sViewsWithIds.put(R.id.current_image, 1);
    sViewsWithIds.put(R.id.recycler_variants_images, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentMerchandisingImageBindingW820dpImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMerchandisingImageBindingW820dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two non-null arguments fill currentImage and recyclerVariantsImages. The three nulls go
    // to tabDots, title and viewPager, which this layout lacks.
    super(bindingComponent, root, 1
        , (tv.chili.android.apps.widgets.ChiliImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , null
        , null
        , null
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag writes this binding into it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Reports false for any id other than BR.variants, so generic callers can detect a variable
    // this binding does not have.
    if (BR.variants == variableId) {
      setVariants((MerchandisingVariantsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVariants(MerchandisingVariantsViewModel Variants) {
    this.mVariants = Variants;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVariants((MerchandisingVariantsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVariants(MerchandisingVariantsViewModel Variants, int fieldId) {
    // Only a BR._all notification marks bit 0x1 and asks for a rebind; property-specific ids
    // return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
