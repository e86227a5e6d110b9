/*
 * Concrete carousel binding that maps the views of the inflated ConstraintLayout, shows the
 * showcase's title in showcaseTitle and routes clicks on seeMore to the showcase's
 * doSeeMoreAction. Changes are tracked as bits in mDirtyFlags: setShowcase, invalidateAll and
 * observable callbacks set bits, and executeBindings reads and clears them under the instance
 * lock, then applies only the updates those bits cover. The showcase is observed as local field 0,
 * so a title change or an all-properties change on it leads to a rebind.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.generated.callback.OnClickListener;

public class ShowcaseCarouselLayoutBindingImpl extends ShowcaseCarouselLayoutBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 3 to 6 in the bindings
        // array; slots 0 to 2 are the root, the title and see-more views, which the constructor
        // takes by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder_group, 3);
        sViewsWithIds.put(R.id.horizontal_showcases, 4);
        sViewsWithIds.put(R.id.content_group, 5);
        sViewsWithIds.put(R.id.content_refresh_button, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback6;

    public ShowcaseCarouselLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indexed as the constructor below casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShowcaseCarouselLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 that
        // setShowcase registers. Slot 3 is wrapped through
        // ShowcaseCarouselPlaceholderBinding.bind, or passed as null when absent.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (tv.chili.android.genericmobile.widget.TTextButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (bindings[3] != null) ? tv.chili.android.genericmobile.databinding.ShowcaseCarouselPlaceholderBinding.bind((android.view.View) bindings[3]) : null
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the views captured by tag, now that they are held in fields.
        this.mboundView0.setTag(null);
        this.seeMore.setTag(null);
        this.showcaseTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new tv.chili.android.genericmobile.generated.callback.OnClickListener(this, 1);
        // Leaves only the initial-binding bit set and schedules the first executeBindings, which
        // attaches the see-more listener and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending bits collapse into 0x4; nothing is lost
                // because the title update tests all of 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the showcase variable is recognised; any other id returns false and changes
        // nothing.
        if (BR.showcase == variableId) {
            setShowcase((tv.chili.android.genericmobile.binders.ParentShowcaseObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowcase(tv.chili.android.genericmobile.binders.ParentShowcaseObservable Showcase) {
        // Moves observation in slot 0 to the new showcase so its later property changes arrive at
        // onFieldChange.
        updateRegistration(0, Showcase);
        this.mShowcase = Showcase;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showcase);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowcase((tv.chili.android.genericmobile.binders.ParentShowcaseObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowcase(tv.chili.android.genericmobile.binders.ParentShowcaseObservable Showcase, int fieldId) {
        // BR._all marks the whole showcase dirty, a title change marks 0x2, and any other property
        // id returns false so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while this pass runs schedule another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String showcaseTitle = null;
        tv.chili.android.genericmobile.binders.ParentShowcaseObservable showcase = mShowcase;

        // Any of the three bits forces a fresh title read; for example a title change sets 0x2,
        // 0x2 & 0x7 is non-zero, so the title is reread. A null showcase leaves the text set to
        // null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (showcase != null) {
                    // read showcase.title
                    showcaseTitle = showcase.getTitle();
                }
        }
        // The listener is attached only on the initial pass because it reads mShowcase at click
        // time and never needs rebinding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.seeMore.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.showcaseTitle, showcaseTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        tv.chili.android.genericmobile.binders.ParentShowcaseObservable showcase = mShowcase;
        // showcase != null
        boolean showcaseJavaLangObjectNull = false;



        // Reads mShowcase when the click happens; a click before any showcase is set does nothing.
        showcaseJavaLangObjectNull = (showcase) != (null);
        if (showcaseJavaLangObjectNull) {




            // sourceId goes unchecked because 1 is the only callback id this binding creates.
            showcase.doSeeMoreAction(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showcase
        flag 1 (0x2L): showcase.title
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
