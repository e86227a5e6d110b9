/*
 * Declares the typed view fields of the splash layout on top of ViewDataBinding. Every static bind
 * and inflate overload funnels into ViewDataBinding's bind or inflateInternal with the
 * activity_splash layout ID. The overloads without a component argument call getDefaultComponent,
 * discard its result and forward null, while the deprecated overloads accept an explicit
 * component. The superclass calls return a general binding type, hence the cast on each result.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView debugText;

  @NonNull
  public final LinearLayout splashContainer;

  @NonNull
  public final AppCompatImageView splashLogo;

  public static ActivitySplashBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Protected so only subclasses create instances. localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the three views arrive already located.
   */
  protected ActivitySplashBinding(Object component, View root, int localFieldCount,
      TextView debugText, LinearLayout splashContainer, AppCompatImageView splashLogo) {
    super(component, root, localFieldCount);
    this.debugText = debugText;
    this.splashContainer = splashContainer;
    this.splashLogo = splashLogo;
  }
}
