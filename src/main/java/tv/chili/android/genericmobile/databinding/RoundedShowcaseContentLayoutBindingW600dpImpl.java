/*
 * Binds a form of the rounded showcase layout with a ConstraintLayout root and a cover image view,
 * and forwards root clicks to the observable content variable. Two dirty bits drive the work: 0x1
 * for content and 0x2 for the initial pass. setContent and whole-object observable changes set 0x1
 * and request a rebind. executeBindings swaps the bits out under the lock and attaches the click
 * listener only when 0x2 was set.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.generated.callback.OnClickListener;
import tv.chili.common.android.libs.widgets.ChiliImageView;

public class RoundedShowcaseContentLayoutBindingW600dpImpl extends RoundedShowcaseContentLayoutBinding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {

    // Maps the cover id to slot 1 of the bindings array, matching the bindings[1] cast in the
    // private constructor; the root sits in slot 0.
    sViewsWithIds.put(R.id.cover_item_showcase, 1);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Created once in the constructor with source id 1. Clicks on the root arrive through it in
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1;
    public RoundedShowcaseContentLayoutBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a two-element bindings array, with the root at index 0 and the cover at index 1
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RoundedShowcaseContentLayoutBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 gives the base class one observable slot, which content occupies at index
        // 0.
        super(bindingComponent, root, 1
            , (ChiliImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag set during inflation is cleared, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new tv.chili.android.genericmobile.generated.callback.OnClickListener(this, 1);
        // Starts with the initial bit set, so the first binding pass installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with 0x2. Any pending content bit is lost, but nothing in
                // executeBindings reads it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags in either bit mean a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.content is handled; any other id yields false to tell the caller nothing was
        // set.
        if (BR.content == variableId) {
            setContent((tv.chili.android.genericmobile.binders.BrowsableObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable tv.chili.android.genericmobile.binders.BrowsableObservable Content) {
        // Re-points observable slot 0 at the new value, so that value's changes reach
        // onFieldChange.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding hear about the new content before the rebind
        // is requested.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is content, the one field registered in the constructor's single slot.
                return onChangeContent((tv.chili.android.genericmobile.binders.BrowsableObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(tv.chili.android.genericmobile.binders.BrowsableObservable Content, int fieldId) {
        // Only a change reported as BR._all sets the content bit; other field ids return false and
        // request nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock ensures a setContent racing with this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial or full-invalidation bit attaches the listener, since the callback
        // fetches mContent when a click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // content != null
        boolean contentJavaLangObjectNull = false;
        // content
        tv.chili.android.genericmobile.binders.BrowsableObservable content = mContent;



        // The local copy keeps the null check and the call on the same value; with no content set,
        // a click is ignored.
        contentJavaLangObjectNull = (content) != (null);
        if (contentJavaLangObjectNull) {


            // The click action receives the context of this binding's root view.
            content.onClickAction(getRoot().getContext());
        }
    }
}
