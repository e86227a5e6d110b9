/*
 * Binds a User's five consent flags to five switches and routes every toggle back to a
 * ConsentsActivity. Setting either variable ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the lock, reads both variables, and
 * pushes only the parts whose bits are set. Bit 0x1 means handler, 0x2 means user and 0x4 means
 * full invalidation, so mask 0x5 selects listener work and mask 0x6 selects checked-state work.
 * One reusable listener object carries the handler to all five switches.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ActivityConsentsBindingImpl extends ActivityConsentsBinding {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array. The root at slot 0 and the switches at slots 1
   * to 5 are absent because they are found by their binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.toolbar_title, 7);
    sViewsWithIds.put(R.id.card, 8);
    sViewsWithIds.put(R.id.cil_privacy_flag_1_title, 9);
    sViewsWithIds.put(R.id.cil_privacy_flag_2_title, 10);
    sViewsWithIds.put(R.id.cil_privacy_flag_3_title, 11);
    // Slots 12 and 13 hold the flag 5 and flag 4 titles in that order, and the switches for flags
    // 4 and 5 sit at slots 5 and 4. The constructor casts follow the same crossing, so each view
    // must stay matched to its slot.
    sViewsWithIds.put(R.id.cil_privacy_flag_5_title, 12);
    sViewsWithIds.put(R.id.cil_privacy_flag_4_title, 13);
  }
  // variables
  private OnCheckedChangeListenerImpl mHandlerUpdatePrivacyAndroidWidgetCompoundButtonOnCheckedChangeListener;

  public ActivityConsentsBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the size of the bindings array: one slot for each view, numbered 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityConsentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because the User and the handler are plain variables, not
    // observed objects. A change inside an existing User does not trigger a rebind; setUser must
    // be called again.
    super(bindingComponent, root, 0
        , (tv.chili.android.genericmobile.widget.SmoothNestedScrollView) bindings[8]
        , (tv.chili.android.genericmobile.widget.TSwitch) bindings[1]
        , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[9]
        , (tv.chili.android.genericmobile.widget.TSwitch) bindings[2]
        , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[10]
        , (tv.chili.android.genericmobile.widget.TSwitch) bindings[3]
        , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[11]
        , (tv.chili.android.genericmobile.widget.TSwitch) bindings[5]
        , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[13]
        , (tv.chili.android.genericmobile.widget.TSwitch) bindings[4]
        , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[12]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[7]
        );
    // The switches and the root carried binding tags so mapBindings could find them. Now that they
    // are held in fields, those tags are cleared.
    this.cilPrivacyFlag1.setTag(null);
    this.cilPrivacyFlag2.setTag(null);
    this.cilPrivacyFlag3.setTag(null);
    this.cilPrivacyFlag4.setTag(null);
    this.cilPrivacyFlag5.setTag(null);
    this.mainContent.setTag(null);
    // Stores this binding on the root view so the library can retrieve it from that view later.
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with the single 0x4 bit and schedules
    // the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. Any pending 0x1 or 0x2 bit is covered anyway, because
        // 0x4 matches both the 0x5 and 0x6 masks.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do. The flags return to 0 only after
        // a pass has run with no setter called since.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // BR ids correspond to the variable names in the layout. An id that is neither handler nor
    // user returns false, which tells the caller this binding has no such variable.
    if (BR.handler == variableId) {
      setHandler((tv.chili.android.genericmobile.my_chili.ConsentsActivity) variable);
    }
    else if (BR.user == variableId) {
      setUser((tv.chili.common.android.libs.models.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(tv.chili.android.genericmobile.my_chili.ConsentsActivity Handler) {
    // The handler is stored before the dirty bit is set. executeBindings reads mHandler after
    // taking the bits, so it picks up this handler.
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  @Override
  public void setUser(tv.chili.common.android.libs.models.User User) {
    // The same order as setHandler: store the value first, then set bit 0x2 and request the
    // rebind.
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the same lock the setters use. A setter that runs
      // during this pass leaves its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    tv.chili.android.genericmobile.my_chili.ConsentsActivity handler = mHandler;
    tv.chili.common.android.libs.models.User user = mUser;
    boolean userIsThirdPartiesEnabled = false;
    java.lang.Boolean userGetChiliPersonalizedAdvertisingEnabled = null;
    boolean userIsMarketingEnabled = false;
    boolean userIsIndirectMarketingEnabled = false;
    boolean userGetRecommendationEnabled = false;
    boolean androidDatabindingViewDataBindingSafeUnboxUserGetChiliPersonalizedAdvertisingEnabled = false;
    OnCheckedChangeListenerImpl handlerUpdatePrivacyAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

    if ((dirtyFlags & 0x5L) != 0) {

            // With a null handler, the local listener stays null and is passed to setListeners
            // below. That removes any earlier listener from the switches.
            if (handler != null) {
                // read handler::updatePrivacy
                if (mHandlerUpdatePrivacyAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                    mHandlerUpdatePrivacyAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                }
                // For a non-null handler, setValue returns the object itself, so the local now
                // refers to the shared listener.
                handlerUpdatePrivacyAndroidWidgetCompoundButtonOnCheckedChangeListener = mHandlerUpdatePrivacyAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(handler);
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

            // When user is null, every flag keeps its false default, so all five switches end up
            // unchecked.
            if (user != null) {
                // read user.thirdPartiesEnabled
                userIsThirdPartiesEnabled = ViewDataBinding.safeUnbox(user.getThirdPartiesEnabled());
                // read user.chiliPersonalizedAdvertisingEnabled
                userGetChiliPersonalizedAdvertisingEnabled = user.getChiliPersonalizedAdvertisingEnabled();
                // read user.marketingEnabled
                userIsMarketingEnabled = ViewDataBinding.safeUnbox(user.getMarketingEnabled());
                // read user.indirectMarketingEnabled
                userIsIndirectMarketingEnabled = ViewDataBinding.safeUnbox(user.getIndirectMarketingEnabled());
                // read user.recommendationEnabled
                userGetRecommendationEnabled = ViewDataBinding.safeUnbox(user.getRecommendationEnabled());
            }

            // read ViewDataBinding.safeUnbox(user.chiliPersonalizedAdvertisingEnabled)
            androidDatabindingViewDataBindingSafeUnboxUserGetChiliPersonalizedAdvertisingEnabled = ViewDataBinding.safeUnbox(userGetChiliPersonalizedAdvertisingEnabled);
    }
    // Example: after setUser alone, dirtyFlags is 0x2. 0x2 & 0x6 is non-zero, so the switches
    // update. 0x2 & 0x5 is 0, so the listeners stay as they were.
    if ((dirtyFlags & 0x6L) != 0) {

        // setChecked changes a switch only when its state differs, so unchanged flags fire no
        // onCheckedChanged. On a full pass the states are applied before the listeners are
        // attached, so those initial checks do not reach the handler.
        CompoundButtonBindingAdapter.setChecked(this.cilPrivacyFlag1, userGetRecommendationEnabled);
        CompoundButtonBindingAdapter.setChecked(this.cilPrivacyFlag2, userIsIndirectMarketingEnabled);
        CompoundButtonBindingAdapter.setChecked(this.cilPrivacyFlag3, userIsThirdPartiesEnabled);
        CompoundButtonBindingAdapter.setChecked(this.cilPrivacyFlag4, androidDatabindingViewDataBindingSafeUnboxUserGetChiliPersonalizedAdvertisingEnabled);
        CompoundButtonBindingAdapter.setChecked(this.cilPrivacyFlag5, userIsMarketingEnabled);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The third argument is null, so the adapter installs the handler listener directly and
        // adds no two-way attribute listener.
        CompoundButtonBindingAdapter.setListeners(this.cilPrivacyFlag1, handlerUpdatePrivacyAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
        CompoundButtonBindingAdapter.setListeners(this.cilPrivacyFlag2, handlerUpdatePrivacyAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
        CompoundButtonBindingAdapter.setListeners(this.cilPrivacyFlag3, handlerUpdatePrivacyAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
        CompoundButtonBindingAdapter.setListeners(this.cilPrivacyFlag4, handlerUpdatePrivacyAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
        CompoundButtonBindingAdapter.setListeners(this.cilPrivacyFlag5, handlerUpdatePrivacyAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
    }
  }
  // Listener Stub Implementations
      public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener{
        /**
         * The handler that all five switches report to; setValue replaces it.
         */
        private tv.chili.android.genericmobile.my_chili.ConsentsActivity value;
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          // Every switch shares this listener, so buttonView is what tells updatePrivacy which
          // consent changed.
          this.value.updatePrivacy(buttonView, isChecked);
        }
        /**
         * Returning null for a null handler lets executeBindings remove the switches' listeners
         * instead of installing one with no handler.
         */
        public OnCheckedChangeListenerImpl setValue(tv.chili.android.genericmobile.my_chili.ConsentsActivity value) {
          this.value = value;
          return value == null ? null : this;
        }
      }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
