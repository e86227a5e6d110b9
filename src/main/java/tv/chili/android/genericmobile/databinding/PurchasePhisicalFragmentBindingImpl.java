/*
 * Concrete binding for the purchase_phisical_fragment layout that finds every view in one pass
 * over the view tree and hands them to the abstract parent. Static tables map each view id, and
 * the one included layout, to a slot in a 41-entry array. The public constructor fills that array
 * via mapBindings, and the private constructor unpacks it. The class declares no variables of its
 * own and observes only the included options box, so invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to that box. mDirtyFlags is read and written while
 * synchronized on this binding.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class PurchasePhisicalFragmentBindingImpl extends PurchasePhisicalFragmentBinding  {

    /**
     * Describes the single include: the view in slot 1 (the inner LinearLayout) hosts the
     * purchase_options_box layout, and that layout's binding lands in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 41 is the slot count. Slots 0 and 1 hold the root and the inner container, slot 2 holds
        // the include, and slots 3 through 40 hold the 38 ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1, 
            new String[] {"purchase_options_box"},
            new int[] {2},
            new int[] {R.layout.purchase_options_box});
        // Each id gets a fixed slot that the private constructor reads back by index. Changing a
        // slot here without the matching cast there yields the wrong view or a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_to_cart, 3);
        sViewsWithIds.put(R.id.delivery, 4);
        sViewsWithIds.put(R.id.delivery_label, 5);
        sViewsWithIds.put(R.id.delivery_value, 6);
        sViewsWithIds.put(R.id.separator_line, 7);
        sViewsWithIds.put(R.id.duration, 8);
        sViewsWithIds.put(R.id.duration_label, 9);
        sViewsWithIds.put(R.id.duration_value, 10);
        sViewsWithIds.put(R.id.distributor, 11);
        sViewsWithIds.put(R.id.distributor_label, 12);
        sViewsWithIds.put(R.id.distributor_value, 13);
        sViewsWithIds.put(R.id.discs_number, 14);
        sViewsWithIds.put(R.id.discs_number_label, 15);
        sViewsWithIds.put(R.id.discs_number_value, 16);
        sViewsWithIds.put(R.id.languages, 17);
        sViewsWithIds.put(R.id.languages_label, 18);
        sViewsWithIds.put(R.id.languages_value, 19);
        sViewsWithIds.put(R.id.subtitles, 20);
        sViewsWithIds.put(R.id.subtitles_label, 21);
        sViewsWithIds.put(R.id.subtitles_value, 22);
        sViewsWithIds.put(R.id.regions, 23);
        sViewsWithIds.put(R.id.regions_label, 24);
        sViewsWithIds.put(R.id.regions_value, 25);
        sViewsWithIds.put(R.id.audio_format, 26);
        sViewsWithIds.put(R.id.audio_format_label, 27);
        sViewsWithIds.put(R.id.audio_format_value, 28);
        sViewsWithIds.put(R.id.video_format, 29);
        sViewsWithIds.put(R.id.video_format_label, 30);
        sViewsWithIds.put(R.id.video_format_value, 31);
        sViewsWithIds.put(R.id.color, 32);
        sViewsWithIds.put(R.id.color_label, 33);
        sViewsWithIds.put(R.id.color_value, 34);
        sViewsWithIds.put(R.id.tv_system, 35);
        sViewsWithIds.put(R.id.tv_system_label, 36);
        sViewsWithIds.put(R.id.tv_system_value, 37);
        sViewsWithIds.put(R.id.description, 38);
        sViewsWithIds.put(R.id.description_label, 39);
        sViewsWithIds.put(R.id.description_value, 40);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Taken from slot 1. Like the root scroll view from slot 0, it has no id, which is why both
     * are kept in private fields rather than public ones.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // bit 0: box changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The whole tree is mapped first, so the array handed to the private constructor is complete
     * before any field is assigned.
     */
    public PurchasePhisicalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves the single observed slot that onFieldChange treats as id
     * 0, the box. Each bindings[] cast must agree with what was stored at that index.
     */
    private PurchasePhisicalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (tv.chili.android.genericmobile.widget.TTextButton) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[27]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[28]
            , (tv.chili.android.genericmobile.databinding.PurchaseOptionsBoxBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[32]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[33]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[4]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[5]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[38]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[39]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[40]
            , (android.widget.LinearLayout) bindings[14]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[15]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[12]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[9]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[18]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[24]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[25]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[21]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[36]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[30]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[31]
            );
        // Links the included binding to this one; it comes after super because box is assigned
        // there.
        setContainedBinding(this.box);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag used to locate this untagged view during mapping; the inner container's
        // tag is cleared the same way next.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        // Schedules the first bind, so hasPendingBindings reports true from construction until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, which also drops a pending box
                // bit. executeBindings runs the box whichever bit is set, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        // The box is invalidated as well, so its own views refresh in the same pass.
        box.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after invalidateAll the flags are 0x2, and a box change ORs in 0x1 to give
            // 0x3; either value keeps this true until executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local flag set, work still pending inside the included box counts as
        // pending here.
        if (box.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included box observes with the same owner as this binding.
        box.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the box, the only observed field given by the constructor's count of 1; any
        // other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBox((tv.chili.android.genericmobile.databinding.PurchaseOptionsBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBox(tv.chili.android.genericmobile.databinding.PurchaseOptionsBoxBinding Box, int fieldId) {
        // Only a whole-object change sets the box bit and returns true; a change reported for one
        // named field sets nothing and returns false.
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
            // Flags are zeroed under the lock before the work starts, so a change that arrives
            // during execution sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // No view in this layout is set from an expression here; the only step is letting the box
        // run its own pending bindings.
        executeBindingsOn(box);
    }
}
