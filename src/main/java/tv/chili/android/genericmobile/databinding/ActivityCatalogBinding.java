/*
 * Declares the typed view holder for the catalog screen's layout: one final field per view the
 * layout gives an id, plus a nested binding for the included navigation layout, all set once by
 * the constructor. Callers get an instance through the static inflate or bind methods, which
 * resolve it against R.layout.activity_catalog. The cast then hands back the concrete subclass
 * registered for that layout. The inflate and bind overloads that take no component pass null to
 * their deprecated counterparts, so every path ends in ViewDataBinding.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.catalog.utils.CatalogViewPager;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;

/**
 * ActivityCatalogBindingImpl is the subclass that fills these fields from the view tree and
 * handles rebinding.
 */
public abstract class ActivityCatalogBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarTabs;
    @NonNull
    public final AppBarLayout appBarToolbar;
    @NonNull
    public final TTextButton applyFilters;
    @NonNull
    public final ImageView closeFilters;
    /**
     * Pager from the app's catalog utilities, kept under its concrete type so its own methods are
     * callable without a cast.
     */
    @NonNull
    public final CatalogViewPager container;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ConstraintLayout filterSheets;
    @NonNull
    public final RecyclerView filtersList;
    @NonNull
    public final ViewSwitcher filtersSwitcher;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final TTextView headerTitleFilters;
    @NonNull
    public final CoordinatorLayout mainContent;
    /**
     * Binding of the included navigation layout rather than a plain View, so the included views
     * are reached through it.
     */
    @NonNull
    public final NavigationViewLayoutBinding nav;
    @NonNull
    public final FloatingActionButton openFilter;
    @NonNull
    public final TTextView revertFilters;
    @NonNull
    public final RecyclerView subfiltersList;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TTextView toolbarTitle;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * catalog subclass passes 1, for nav. The view arguments arrive already cast and are stored as
     * given.
     */
    protected ActivityCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarTabs, AppBarLayout appBarToolbar, TTextButton applyFilters,
            ImageView closeFilters, CatalogViewPager container, DrawerLayout drawerLayout,
            ConstraintLayout filterSheets, RecyclerView filtersList, ViewSwitcher filtersSwitcher,
            Guideline guidelineLeft, Guideline guidelineRight, TTextView headerTitleFilters,
            CoordinatorLayout mainContent, NavigationViewLayoutBinding nav,
            FloatingActionButton openFilter, TTextView revertFilters, RecyclerView subfiltersList,
            TabLayout tabs, Toolbar toolbar, TTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarTabs = appBarTabs;
        this.appBarToolbar = appBarToolbar;
        this.applyFilters = applyFilters;
        this.closeFilters = closeFilters;
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.filterSheets = filterSheets;
        this.filtersList = filtersList;
        this.filtersSwitcher = filtersSwitcher;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.headerTitleFilters = headerTitleFilters;
        this.mainContent = mainContent;
        this.nav = nav;
        this.openFilter = openFilter;
        this.revertFilters = revertFilters;
        this.subfiltersList = subfiltersList;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * With attachToRoot true the inflated hierarchy is added to root; with false, root only
     * supplies layout parameters. A null component is passed on to the four-argument overload.
     */
    @NonNull
    public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id fixes which resource is inflated; the type argument only names the
        // expected result type.
        return ViewDataBinding.<ActivityCatalogBinding>inflateInternal(inflater, R.layout.activity_catalog, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ActivityCatalogBinding>inflateInternal(inflater, R.layout.activity_catalog, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a hierarchy built from activity_catalog, because the result is
     * cast to this type.
     */
    public static ActivityCatalogBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityCatalogBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast holds only when the binding found for the view belongs to this layout.
        return (ActivityCatalogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_catalog);
    }
}
