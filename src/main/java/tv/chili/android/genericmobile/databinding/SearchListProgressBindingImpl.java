/*
 * Binds the one-view progress layout, where the ProgressBar is both the root and the only mapped
 * view, so no id table is kept. With no variables or observables, binding work is setting and
 * clearing a single dirty bit.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchListProgressBindingImpl extends SearchListProgressBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Null is enough because no child needs an id-to-slot entry; the root fills slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;
    public SearchListProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchListProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[0]
            );

        // Clears the inflation tag, and setRootTag then stores this binding on the same view.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, marking that a pass is owed.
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
            // Zeroing the flags here is what lets hasPendingBindings report false once a pass has
            // run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
