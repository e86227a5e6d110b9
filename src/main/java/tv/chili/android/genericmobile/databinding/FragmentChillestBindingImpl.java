/*
 * Binds fragment_chillest, whose root is a NonFocusingNestedScrollView that this class keeps
 * privately, while six inner views go to the base class. mapBindings fills seven slots, the root
 * at 0 and the ids at 1 to 6. The constructor casts each slot to its base field, stores the root,
 * clears its lookup tag, tags it with this binding and invalidates. There are no variables or
 * expressions, so executeBindings just resets the dirty flag that invalidateAll set.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentChillestBindingImpl extends FragmentChillestBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // contents_container_box takes slot 1 rather than 0 because slot 0 holds the root scroll
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.contents_container_box, 1);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.chili_app_sections_list, 2);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.contents_empty_view, 3);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.contents_empty_view_text, 4);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.content_refresh_button, 5);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.contents_loader, 6);
    }
    // root view of the layout
    @NonNull
    private final tv.chili.android.genericmobile.widget.NonFocusingNestedScrollView mboundView0;

    public FragmentChillestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and six ids, with a highest index of 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChillestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            );
        // The root is held only in this class; the base class exposes the views from slot 1
        // upward.
        this.mboundView0 = (tv.chili.android.genericmobile.widget.NonFocusingNestedScrollView) bindings[0];
        // Removing the tag that mapBindings used lets setRootTag attach this binding to the same
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
