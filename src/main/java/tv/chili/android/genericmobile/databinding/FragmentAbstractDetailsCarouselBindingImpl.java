/*
 * Concrete binding for the details carousel layout. Its root LinearLayout is itself a public
 * field, so slot 0 of the bindings array becomes carouselContainer rather than a private field.
 * mapBindings fills eight slots, and the constructor casts each to its field type. A single dirty
 * bit drives rebinds, and executeBindings only clears it because the layout declares no variables.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public class FragmentAbstractDetailsCarouselBindingImpl extends FragmentAbstractDetailsCarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 always holds the root; the seven entries plus the
        // root give the eight slots used below.
        sViewsWithIds.put(R.id.section_title, 1);
        sViewsWithIds.put(R.id.contents_container_box, 2);
        sViewsWithIds.put(R.id.horizontal_list, 3);
        sViewsWithIds.put(R.id.contents_empty_view, 4);
        sViewsWithIds.put(R.id.contents_empty_view_text, 5);
        sViewsWithIds.put(R.id.content_refresh_button, 6);
        sViewsWithIds.put(R.id.contents_loader, 7);
    }

    public FragmentAbstractDetailsCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 must equal one more than the highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAbstractDetailsCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            );
        // Clears the root's tag before setRootTag associates this binding with the root view.
        this.carouselContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit so that requestRebind leads to an executeBindings
                // pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flags is the whole binding step here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
