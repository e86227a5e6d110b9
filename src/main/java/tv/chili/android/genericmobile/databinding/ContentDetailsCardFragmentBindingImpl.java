/*
 * Concrete binding for the card layout, whose root CardView contains an included content details
 * layout; that include's binding is built while the views are mapped and is tracked as a child.
 * Dirty state is a bit field guarded by the instance lock. Invalidation, pending-binding checks,
 * the lifecycle owner and binding execution are all passed on to the included binding, so the two
 * rebind together.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ContentDetailsCardFragmentBindingImpl extends ContentDetailsCardFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are two bound slots: index 0 is the root, and index 1 receives the binding of the
    // include, built from content_details_fragment.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[]{"content_details_fragment"}, new int[]{1}, new int[]{R.layout.content_details_fragment});
    sViewsWithIds = null;
  }

  @NonNull
  private final CardView mboundView0;

  /**
   * Starts with every bit set, so a new instance counts as pending. Bit 0x1 marks a change in the
   * included binding, and 0x2 marks a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ContentDetailsCardFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ContentDetailsCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed, the included binding, and onFieldChange sees it as local field
    // 0.
    super(bindingComponent, root, 1
        , (tv.chili.android.genericmobile.databinding.ContentDetailsFragmentBinding) bindings[1]
        );
    // Links the included binding to this binding as its container.
    setContainedBinding(this.contentDetailsContainer);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    contentDetailsContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentDetailsContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentDetailsContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentDetailsContainer((tv.chili.android.genericmobile.databinding.ContentDetailsFragmentBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) of the included binding sets bit 0x1; any other field id
   * is ignored and returns false.
   */
  private boolean onChangeContentDetailsContainer(tv.chili.android.genericmobile.databinding.ContentDetailsFragmentBinding ContentDetailsContainer, int fieldId) {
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
    // No view here takes a value directly, so execution only clears the flags and then runs the
    // included binding's pending work.
    ViewDataBinding.executeBindingsOn(contentDetailsContainer);
  }
}
