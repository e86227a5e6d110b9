/*
 * Binds a ContentBinder to the content details views, keeping the text and visibility of the
 * genre, info, director, languages and tagline views in step with it. setContent and change
 * callbacks from the observed ContentBinder set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits in one step and updates only
 * the views whose bits are set. Bit 0 (a new content) and bit 4 (full invalidation) refresh
 * everything; bits 1 to 3 refresh only the genre, director or languages visibility.
 */
package tv.chili.android.genericmobile.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.binders.ContentBinder;

public class MainContentDetailsBindingImpl extends MainContentDetailsBinding  {

    /**
     * There are no included layouts, so mapBindings needs only the id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 15 of the bindings array. Slots 0 to 7 hold views that carry
     * binding expressions; mapBindings finds those by their binding tags, which the constructor
     * then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_box, 8);
        sViewsWithIds.put(R.id.social_box, 9);
        sViewsWithIds.put(R.id.like, 10);
        sViewsWithIds.put(R.id.favorite, 11);
        sViewsWithIds.put(R.id.info_movie, 12);
        sViewsWithIds.put(R.id.director_label, 13);
        sViewsWithIds.put(R.id.languages_label, 14);
        sViewsWithIds.put(R.id.synopsis_fragment_container, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MainContentDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each numbered view from 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MainContentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0, where setContent registers the ContentBinder. Each cast
        // must match the view type the layout has in that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[13]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[14]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[7]
            );
        // The binding tags were needed only for mapBindings to find these views. setRootTag then
        // links the root to this binding so it can be looked up from the view.
        this.contentGenre.setTag(null);
        this.contentInfo.setTag(null);
        this.directorValue.setTag(null);
        this.directorView.setTag(null);
        this.languagesValue.setTag(null);
        this.languagesView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagline.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views reflect a null content before any setContent
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, because bit 4 already covers every
                // other bit. For example, 0x10 passes each of the masks 0x11, 0x13, 0x15 and 0x19,
                // so every view is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the content variable belongs to this layout; any other id returns false so the
        // caller knows it was not applied.
        if (BR.content == variableId) {
            setContent((tv.chili.android.genericmobile.binders.ContentBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(tv.chili.android.genericmobile.binders.ContentBinder Content) {
        // Moves the change listener in slot 0 from the previous ContentBinder to this one, so its
        // property changes reach onFieldChange. A null content only drops the old listener.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            // Bit 0 makes executeBindings reread every property, not only the visibility ones.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        // The request merges with any rebind already pending, and the views are updated in a later
        // pass rather than inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the content, is observed. Any other id returns false, which tells
        // the base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((tv.chili.android.genericmobile.binders.ContentBinder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(tv.chili.android.genericmobile.binders.ContentBinder Content, int fieldId) {
        // BR._all means any property may have changed, so it is handled like a new content value.
        // Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.genresVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.directorsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.languagesVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Properties other than these four, such as genres or tagline, cause no rebind here; they
        // are reread only after BR._all or setContent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means bits set by another thread during
            // this pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses a single ContentBinder even if setContent
        // runs at the same time.
        ContentBinder content = mContent;
        java.lang.String contentGenres = null;
        java.lang.String contentDirector = null;
        Spanned contentTaglineWithLabel = null;
        java.lang.String contentTagline = null;
        java.lang.String contentInfoContent = null;
        java.lang.String contentLanguages = null;
        // With a null content every text stays null and every visibility stays 0, which is
        // View.VISIBLE. The tagline and info views are the exceptions: they become GONE below.
        int contentInfoContentVisibility = 0;
        int contentTaglineVisibility = 0;
        int contentGenresVisibility = 0;
        int contentDirectorsVisibility = 0;
        int contentLanguagesVisibility = 0;

        // 0x1f covers bits 0 to 4. Each inner mask pairs one property bit with 0x11, meaning
        // content or all.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Texts are read only when the content changed or everything was invalidated. For
            // example, dirty 0x2 from a genresVisibility change skips this block and leaves every
            // text untouched.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (content != null) {
                        // read content.genres
                        contentGenres = content.getGenres();
                        // read content.director
                        contentDirector = content.getDirector();
                        // read content.taglineWithLabel
                        contentTaglineWithLabel = content.getTaglineWithLabel();
                        // read content.tagline
                        contentTagline = content.getTagline();
                        // read content.infoContent
                        contentInfoContent = content.getInfoContent();
                        // read content.languages
                        contentLanguages = content.getLanguages();
                    }

                    // The tagline view displays taglineWithLabel, but its visibility depends on
                    // the plain tagline being non-null. An empty string counts as present and
                    // stays VISIBLE.
                    boolean contentTaglineNotNull = contentTagline != null;
                    boolean contentInfoContentNotNull = contentInfoContent != null;
                if((dirtyFlags & 0x11L) != 0) {
                    if(contentTaglineNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(contentInfoContentNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // the tagline and the info line are only shown when they have text
                contentTaglineVisibility = contentTaglineNotNull ? View.VISIBLE : View.GONE;
                contentInfoContentVisibility = contentInfoContentNotNull ? View.VISIBLE : View.GONE;
            }
            // 0x15 means content, directorsVisibility or all. For example, dirty 0x4 reads only
            // getDirectorsVisibility.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (content != null) {
                        // read content.directorsVisibility
                        contentDirectorsVisibility = content.getDirectorsVisibility();
                    }
            }
            // 0x19 pairs languagesVisibility (0x8) with content and all.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (content != null) {
                        // read content.languagesVisibility
                        contentLanguagesVisibility = content.getLanguagesVisibility();
                    }
            }
            // 0x13 pairs genresVisibility (0x2) with content and all.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (content != null) {
                        // read content.genresVisibility
                        contentGenresVisibility = content.getGenresVisibility();
                    }
            }
        }
        // Each group below uses the locals filled above, so its mask must match the mask of the
        // read block. Otherwise a view would receive the default null or 0.
        if ((dirtyFlags & 0x11L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text has the same
            // contents as the current one.
            TextViewBindingAdapter.setText(this.contentGenre, contentGenres);
            TextViewBindingAdapter.setText(this.contentInfo, contentInfoContent);
            this.contentInfo.setVisibility(contentInfoContentVisibility);
            TextViewBindingAdapter.setText(this.directorValue, contentDirector);
            TextViewBindingAdapter.setText(this.languagesValue, contentLanguages);
            TextViewBindingAdapter.setText(this.tagline, contentTaglineWithLabel);
            this.tagline.setVisibility(contentTaglineVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.contentGenre.setVisibility(contentGenresVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.directorView.setVisibility(contentDirectorsVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.languagesView.setVisibility(contentLanguagesVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): content.genresVisibility
        flag 2 (0x4L): content.directorsVisibility
        flag 3 (0x8L): content.languagesVisibility
        flag 4 (0x10L): all
        flag 5 (0x20L): content.infoContent == null
        flag 6 (0x40L): content.infoContent != null
        flag 7 (0x80L): content.tagline == null
        flag 8 (0x100L): content.tagline != null
    flag mapping end*/
}
