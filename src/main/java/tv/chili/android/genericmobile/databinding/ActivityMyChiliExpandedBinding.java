/*
 * Declares the view fields of the activity_my_chili_expanded layout: an app bar with a backdrop
 * image and a collapsing toolbar, tabs, a pager, a drawer and the binding of the included
 * navigation layout. Instances come only from the static inflate and bind methods, which pass the
 * layout id to ViewDataBinding so that it can build the concrete subclass for that layout. Every
 * field is final and set once by the protected constructor. The shorter overloads use the default
 * component, and the deprecated overloads accept a component of any type.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.android.apps.widgets.ChiliImageView;

public abstract class ActivityMyChiliExpandedBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ChiliImageView backdrop;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ViewPager container;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final CoordinatorLayout mainContent;
    /**
     * This holds the binding of the included navigation layout, not a view; the navigation views
     * are reached through it.
     */
    @NonNull
    public final NavigationViewLayoutBinding nav;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TTextView toolbarTitle;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 1 for
     * nav.
     */
    protected ActivityMyChiliExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , ChiliImageView backdrop
        , CollapsingToolbarLayout collapsingToolbar
        , ViewPager container
        , DrawerLayout drawerLayout
        , CoordinatorLayout mainContent
        , NavigationViewLayoutBinding nav
        , TabLayout tabs
        , Toolbar toolbar
        , TTextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.backdrop = backdrop;
        this.collapsingToolbar = collapsingToolbar;
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.mainContent = mainContent;
        this.nav = nav;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ActivityMyChiliExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyChiliExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_chili_expanded, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyChiliExpandedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyChiliExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the tree is inflated detached and without parent layout parameters, so
        // the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_chili_expanded, null, false, component);
    }

    public static ActivityMyChiliExpandedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyChiliExpandedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_my_chili_expanded. A view from
        // another layout yields a binding of another type and the cast fails.
        return (ActivityMyChiliExpandedBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_chili_expanded);
    }
}
