/*
 * Concrete item binding that captures the CardView root and its cover image, and turns a click on
 * the card into onClickAction on the bound BrowsableObservable. mDirtyFlags holds two bits,
 * content changed and initial binding. setContent, invalidateAll and observable callbacks set
 * them, and executeBindings reads and clears them under the instance lock. Only the
 * initial-binding bit has an effect: it attaches the click listener once, and the content is read
 * at click time, so a content change never touches the views.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.generated.callback.OnClickListener;

public class ShowcaseContentLayoutBindingImpl extends ShowcaseContentLayoutBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the cover has an id without a binding expression; it takes slot 1, with the card
        // root in slot 0.
        sViewsWithIds.put(R.id.cover_item_showcase, 1);
    }
    // listeners
    private final View.OnClickListener mCallback4;

    public ShowcaseContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the card, 1 is the cover image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShowcaseContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which setContent uses.
        super(bindingComponent, root, 1
            , (tv.chili.common.android.libs.widgets.ChiliImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the card's binding tag once it has been captured.
        this.itemShowcaseCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new tv.chili.android.genericmobile.generated.callback.OnClickListener(this, 1);
        // Sets the initial bit and schedules the first pass, which installs mCallback4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 so the next pass re-attaches the listener.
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
        // Any variable id other than content is rejected with false.
        if (BR.content == variableId) {
            setContent((tv.chili.android.genericmobile.binders.BrowsableObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(tv.chili.android.genericmobile.binders.BrowsableObservable Content) {
        // Observes the new content in slot 0 so its notifications arrive at onFieldChange.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((tv.chili.android.genericmobile.binders.BrowsableObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(tv.chili.android.genericmobile.binders.BrowsableObservable Content, int fieldId) {
        // Only a whole-object change is handled; a single-property change returns false because no
        // view shows any property.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear, so bits set during this pass trigger another one.
            mDirtyFlags = 0;
        }
        // Example: after setContent alone the flags are 0x1, and 0x1 & 0x2 is 0, so nothing runs;
        // only the initial bit attaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemShowcaseCard.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        tv.chili.android.genericmobile.binders.BrowsableObservable content = mContent;
        // content != null
        boolean contentJavaLangObjectNull = false;



        // Clicks before setContent, or after content is set to null, are ignored.
        contentJavaLangObjectNull = (content) != (null);
        if (contentJavaLangObjectNull) {




            content.onClickAction(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
