/*
 * Concrete binding for the download-list header layout, built by the data-binding library from a
 * root view. The public constructor maps the view tree into an array and picks the root and the
 * title out of it. It then tags the root with this binding and marks everything dirty. Because the
 * layout binds no variables, the dirty flag only tracks whether a rebind is still queued, and
 * executeBindings just clears it.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public class ViewDownloadlistHeaderBindingImpl extends ViewDownloadlistHeaderBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the title's id to slot 1 of the bindings array; slot 0 holds the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_header_title, 1);
    }

    /**
     * The starting value of -1L counts as pending until invalidateAll in the constructor sets it
     * to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewDownloadlistHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewDownloadlistHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain view tag used during mapping; setRootTag then records this binding on
        // root so the library can find it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
