/*
 * Declares the binding for an image pager layout with tab dots and a title, and holds the variants
 * model in mVariants for subclasses to fill. setVariants is abstract, so each concrete binding
 * decides how a new model is stored and whether it triggers a rebind. getVariants returns whatever
 * was last stored. The static inflate and bind overloads build an instance either from the layout
 * resource or from an existing view.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.models.MerchandisingVariantsViewModel;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ViewholderMerchandisedetailPicBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final TTextView title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so the concrete binding can assign it; it stays null until setVariants stores a
   * value.
   */
  protected MerchandisingVariantsViewModel mVariants;

  /**
   * Subclasses pass in the mapped views and their count of observable fields.
   */
  protected ViewholderMerchandisedetailPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabDots, TTextView title, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabDots = tabDots;
    this.title = title;
    this.viewPager = viewPager;
  }

  public abstract void setVariants(MerchandisingVariantsViewModel variants);

  /**
   * Returns the stored reference as is, including null before any model is set.
   */
  public MerchandisingVariantsViewModel getVariants() {
    return mVariants;
  }

  @NonNull
  public static ViewholderMerchandisedetailPicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is read and discarded; the call then delegates with null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandisedetailPicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ViewholderMerchandisedetailPicBinding>inflateInternal(inflater, R.layout.viewholder_merchandisedetail_pic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewholderMerchandisedetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null parent means the inflated layout is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandisedetailPicBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ViewholderMerchandisedetailPicBinding>inflateInternal(inflater, R.layout.viewholder_merchandisedetail_pic, null, false, bindingComponent);
  }

  public static ViewholderMerchandisedetailPicBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewholderMerchandisedetailPicBinding bind(@NonNull View view, Object bindingComponent
      ) {
    // The cast holds only for views inflated from this same layout resource.
    return (ViewholderMerchandisedetailPicBinding)bind(bindingComponent, view, R.layout.viewholder_merchandisedetail_pic);
  }
}
