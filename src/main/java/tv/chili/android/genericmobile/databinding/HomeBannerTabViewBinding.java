/*
 * Gives typed access to the home_banner_tab_view layout: a Lottie animation view and a title text
 * view held in final fields, plus static factories that either inflate the layout or wrap a view
 * already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the data binding runtime returns the concrete
 * subclass that fills both fields.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class HomeBannerTabViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TTextView tabTitle;

  /**
   * Only subclasses call this, after they have located both views; the root and the count of
   * observed fields go on to ViewDataBinding.
   */
  protected HomeBannerTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TTextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static HomeBannerTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static HomeBannerTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added under root; a non-null root also supplies
    // layout params for the layout's top element.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_banner_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBannerTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static HomeBannerTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_banner_tab_view, null, false, component);
  }

  public static HomeBannerTabViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HomeBannerTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_banner_tab_view layout, because the runtime
    // picks the binding class from that layout id before this cast.
    return (HomeBannerTabViewBinding)ViewDataBinding.bind(component, view, R.layout.home_banner_tab_view);
  }
}
