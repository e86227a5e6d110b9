/*
 * Abstract data binding for the view_downloadlist_header layout that exposes its header title
 * view. Every static factory leads to the data-binding library's inflateInternal or bind, called
 * with this layout id, and the library builds the concrete subclass from the inflated views. The
 * overloads without a component argument call getDefaultComponent, discard its result and pass a
 * null component to the deprecated overloads that take one.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ViewDownloadlistHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TTextView downloadHeaderTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; this constructor
     * only stores the title view reference.
     */
    protected ViewDownloadlistHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TTextView downloadHeaderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadHeaderTitle = downloadHeaderTitle;
    }

    @NonNull
    public static ViewDownloadlistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is fetched but not used; null is forwarded instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewDownloadlistHeaderBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (ViewDownloadlistHeaderBinding) ViewDownloadlistHeaderBinding.inflateInternal(inflater, R.layout.view_downloadlist_header, null, false, bindingComponent);
    }

    @NonNull
    public static ViewDownloadlistHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ViewDownloadlistHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to parent; with a null parent
        // there is nothing to attach to.
        return (ViewDownloadlistHeaderBinding) ViewDownloadlistHeaderBinding.inflateInternal(inflater, R.layout.view_downloadlist_header, parent, attachToParent, bindingComponent);
    }

    public static ViewDownloadlistHeaderBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewDownloadlistHeaderBinding bind(@NonNull View view, Object bindingComponent) {
        // The layout id tells the library which generated binding to build around the existing
        // view.
        return (ViewDownloadlistHeaderBinding) ViewDownloadlistHeaderBinding.bind(bindingComponent, view, R.layout.view_downloadlist_header);
    }
}
