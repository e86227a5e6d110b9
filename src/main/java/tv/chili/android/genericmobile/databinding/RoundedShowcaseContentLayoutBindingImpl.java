/*
 * Binds one form of the rounded showcase layout: it maps the ConstraintLayout root and the cover
 * image view, tracks one observable content variable, and sends root clicks to that content. A
 * long bit set records pending work. Setters and observable changes set bits and request a rebind.
 * executeBindings takes and clears the bits under the object lock. The only visible work happens
 * on the initial pass, which attaches the click listener to the root.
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

public class RoundedShowcaseContentLayoutBindingImpl extends RoundedShowcaseContentLayoutBinding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {

    // The cover view gets binding slot 1, which the private constructor reads as bindings[1]; slot
    // 0 holds the root.
    sViewsWithIds.put(R.id.cover_item_showcase, 1);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Built once in the constructor with source id 1. It calls back into _internalCallbackOnClick,
   * and executeBindings attaches it to the root.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1;
    public RoundedShowcaseContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated views, with the root in slot 0 and
        // the cover in slot 1 via sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RoundedShowcaseContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for content.
        super(bindingComponent, root, 1
            , (ChiliImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the inflation-time tag; setRootTag then stores this binding on the root so later
        // lookups on the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new tv.chili.android.genericmobile.generated.callback.OnClickListener(this, 1);
        // Marks the initial pass dirty so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 remains set. A pending content bit is
                // dropped, but content bits drive no view update in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, content or initial, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // content is the only variable id accepted here; any other id returns false so the caller
        // knows it was not applied.
        if (BR.content == variableId) {
            setContent((tv.chili.android.genericmobile.binders.BrowsableObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable tv.chili.android.genericmobile.binders.BrowsableObservable Content) {
        // Moves the observable registration in slot 0 to the new value, so that value's changes
        // reach onFieldChange.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that content changed, then schedules a rebind.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field: the content observable.
                return onChangeContent((tv.chili.android.genericmobile.binders.BrowsableObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(tv.chili.android.genericmobile.binders.BrowsableObservable Content, int fieldId) {
        // Only a whole-object change (BR._all) marks content dirty. A single-property change
        // returns false and triggers no rebind.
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
            // Copying and clearing inside the lock means changes that arrive during the pass set
            // fresh bits and queue another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only when the initial bit is set. A content change alone leaves
        // it in place, since the callback reads mContent at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // content != null
        boolean contentJavaLangObjectNull = false;
        // content
        tv.chili.android.genericmobile.binders.BrowsableObservable content = mContent;



        // Content is read once into a local, so a concurrent setContent cannot clear it between
        // the check and the call. A click with no content does nothing.
        contentJavaLangObjectNull = (content) != (null);
        if (contentJavaLangObjectNull) {


            // The action gets the root view's context.
            content.onClickAction(getRoot().getContext());
        }
    }
}
