/*
 * Concrete binding for the default merchandising image layout. It maps the pager, dot tabs and
 * title from the inflated tree, leaves currentImage and recyclerVariantsImages null, and tracks
 * one observable field for the variants view model. A dirty-flag word records pending work.
 * executeBindings only clears it, because no view expression reads the view model.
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

public class FragmentMerchandisingImageBindingImpl extends FragmentMerchandisingImageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // view_pager goes to slot 1, tabDots to slot 2 and title to slot 3. Slot 0 is the LinearLayout
    // root, giving the four slots requested below.
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.tabDots, 2);
    sViewsWithIds.put(R.id.title, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentMerchandisingImageBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMerchandisingImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes one local observable field, slot 0, which onFieldChange maps to the variants view
    // model.
    super(bindingComponent, root, 1
        , null
        , null
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    // Keeps the root separately because the base type has no field for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x2 for a full rebind and schedules it. hasPendingBindings stays true until
      // executeBindings resets the word.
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
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mVariants = Variants;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the variants view model. Any other id returns false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeVariants((MerchandisingVariantsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVariants(MerchandisingVariantsViewModel Variants, int fieldId) {
    // A change notified with BR._all sets bit 0x1 and returns true, so a rebind follows. A change
    // to a single property returns false and leaves the flags untouched.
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
