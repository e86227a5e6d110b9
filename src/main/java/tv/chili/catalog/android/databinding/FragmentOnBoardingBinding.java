/*
 * Declares the binding contract for the onboarding page layout: two text views plus four bound
 * variables, an OnBoardingItem, a screen width, a tablet flag and an orientation flag. The
 * protected fields hold the current values and the getters read them back unchanged. The setters
 * are abstract, so a subclass decides how a change becomes a view update. The inflate and bind
 * overloads all reach ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_on_boarding, passing a null component unless one is supplied.
 */
package tv.chili.catalog.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.catalog.android.R;
import tv.chili.catalog.android.models.OnBoardingItem;
import tv.chili.common.android.libs.widgets.SupportTTextView;

public abstract class FragmentOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final SupportTTextView subtitle;

  @NonNull
  public final SupportTTextView title;

  /**
   * Last item given to setItem; null until one is set, and getItem returns null in that case.
   */
  protected OnBoardingItem mItem;

  /**
   * Stays 0 until setScreenWidth is called; the flags likewise start false.
   */
  protected int mScreenWidth;

  protected boolean mIsTablet;

  protected boolean mIsPortrait;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  protected FragmentOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupportTTextView subtitle, SupportTTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable OnBoardingItem item);

  @Nullable
  public OnBoardingItem getItem() {
    return mItem;
  }

  public abstract void setScreenWidth(int screenWidth);

  public int getScreenWidth() {
    return mScreenWidth;
  }

  public abstract void setIsTablet(boolean isTablet);

  public boolean getIsTablet() {
    return mIsTablet;
  }

  public abstract void setIsPortrait(boolean isPortrait);

  public boolean getIsPortrait() {
    return mIsPortrait;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the default binding component is the one used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for that layout
    // ID, cast to this type.
    return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, null, false, component);
  }

  public static FragmentOnBoardingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout ID; the cast holds only if the view was inflated
    // from fragment_on_boarding.
    return (FragmentOnBoardingBinding)bind(component, view, R.layout.fragment_on_boarding);
  }
}
