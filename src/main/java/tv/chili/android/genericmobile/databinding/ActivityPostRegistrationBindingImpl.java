/*
 * Binds the post-registration layout through the data binding runtime. The static table gives each
 * view id an index in the array that mapBindings fills, and the private constructor passes those
 * views to the superclass as typed fields. The layout has no variables and no observed fields. A
 * binding pass therefore only clears the dirty flag, so hasPendingBindings is true from
 * construction or invalidateAll until executeBindings runs.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public class ActivityPostRegistrationBindingImpl extends ActivityPostRegistrationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the bindings array; slot 0 is kept for the root ConstraintLayout,
        // which has no entry here, so the ids fill slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cil_registration_privacy_title, 1);
        sViewsWithIds.put(R.id.cil_registration_privacy_subtitle, 2);
        sViewsWithIds.put(R.id.cil_privacy_flag_1, 3);
        sViewsWithIds.put(R.id.cil_privacy_flag_2, 4);
        sViewsWithIds.put(R.id.cil_privacy_flag_3, 5);
        sViewsWithIds.put(R.id.cil_privacy_flag_4, 6);
        sViewsWithIds.put(R.id.cil_registration_confirmation, 7);
        sViewsWithIds.put(R.id.cil_registration_discount_label, 8);
        sViewsWithIds.put(R.id.phone_prefix, 9);
        sViewsWithIds.put(R.id.phone_number_container, 10);
        sViewsWithIds.put(R.id.phone_number, 11);
        sViewsWithIds.put(R.id.cil_register_button, 12);
        sViewsWithIds.put(R.id.progress, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPostRegistrationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root in slot 0 plus the 13 mapped ids; growing the table
        // needs this number raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPostRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (tv.chili.common.android.libs.widgets.SupportTTextButton) bindings[12]
            , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[7]
            , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[8]
            , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[2]
            , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[1]
            , (tv.chili.common.android.libs.widgets.SupportTEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is the whole dirty state, since there are no variables or fields to
                // track separately.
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
        // Nothing is bound, so a pass only resets the flag to 0, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
