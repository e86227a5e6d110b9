/*
 * Abstract dialog fragment that shows a list of in-app contents chosen by type, category and
 * count, leaving layout and binding to subclasses. initialize stores the query in the arguments
 * bundle and in fields, and depending on SMManager.loadCacheAsynchronously the contents are loaded
 * at once or later through a callback in onViewCreated, show or refresh. The two show overrides
 * display it full screen only when content exists, and onContentOpened reports an unseen item's
 * opening and marks it viewed.
 */
package com.selligent.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.conviva.instrumentation.tracker.ViewInstrumentation;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Subclasses build the layout in createContentView and fill it from content in bindContentView,
 * which the asynchronous load paths call once data arrives.
 */
@SuppressWarnings("unchecked")
abstract class SMInAppContentFragment extends DialogFragment {
    final String contentBundleKey = "Content";
    final String fullScreenBundleKey = "IsFullScreen";

    boolean fullScreen = false;

    /**
     * The requested maximum, whereas getContentCount reports how many items are actually loaded,
     * e.g. 5 requested with 2 available gives 2.
     */
    int contentCount = 1;
    String contentCategory = null;
    SMContentType contentType = null;

    /**
     * Null before initialize runs; an empty list while an asynchronous load is pending.
     */
    ArrayList<SMInAppContent> content = null;

    private WebServiceManager webServiceManager;

    public SMInAppContentFragment() {
    }

    abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    abstract void bindContentView(View viewToBind);

    /**
     * contentType must be non-null because its value is stored. The query goes into the arguments
     * so a recreated fragment can recover it in onCreateView; with asynchronous loading the list
     * starts empty and is filled later, otherwise it is read from the manager right away.
     */
    static void initialize(SMInAppContentFragment fragment, SMContentType contentType, String contentCategory, int contentCount) {
        Bundle bundle = new Bundle();

        bundle.putInt("ContentType", contentType.getValue());
        bundle.putString("ContentCategory", contentCategory);
        bundle.putInt("ContentCount", contentCount);

        fragment.setArguments(bundle);

        fragment.contentCount = contentCount;
        fragment.contentCategory = contentCategory;
        fragment.contentType = contentType;

        if (SMManager.loadCacheAsynchronously) {
            fragment.content = new ArrayList<>();
        }
        else {
            fragment.content = fragment.getInAppContentManager().getContents(contentCategory, contentType, contentCount);
        }
    }

    public String getContentCategory() {
        return this.contentCategory;
    }

    public int getContentCount() {
        return this.content == null ? 0 : this.content.size();
    }

    public SMContentType getContentType() {
        return this.contentType;
    }

    public boolean hasContent() {
        return this.content != null && this.content.size() > 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflatedView = null;

        // Arguments override the fields so a fragment recreated by the framework, whose fields
        // start at their defaults, gets its query back.
        final Bundle bundle = getArguments();

        if(bundle != null){
            SMContentType contentType = SMContentType.fromInteger(bundle.getInt("ContentType"));
            String contentCategory = bundle.getString("ContentCategory");
            int contentCount = bundle.getInt("ContentCount");

            this.contentType = contentType;
            this.contentCount = contentCount;
            this.contentCategory = contentCategory;
        }

        if (savedInstanceState != null) {
            fullScreen = savedInstanceState.getBoolean(fullScreenBundleKey);

            // Synchronous mode restores the saved list; asynchronous mode starts empty so
            // onViewCreated reloads it.
            if (!SMManager.loadCacheAsynchronously) {
                content = (ArrayList<SMInAppContent>) savedInstanceState.getSerializable(contentBundleKey);
            }
            else {
                content = new ArrayList<>();
            }
        }

        // Without a content type no layout is built and null is returned, so no view is shown.
        if (contentType != null) {
            try{
                inflatedView = createContentView(inflater, container);

                // The close button, which the subclass layout must contain, appears only for
                // full-screen display set by show.
                if(fullScreen){
                    final ImageButton closeButton = (ImageButton) inflatedView.findViewById(R.id.sm_close_button);

                    closeButton.setVisibility(View.VISIBLE);

                    closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ViewInstrumentation.onClick(view);

                            dismiss();
                        }
                    });
                }
            }
            catch(Exception ex){
                SMLog.e("SM_SDK", "An error occurred while creating the layout of the In App Content fragment", ex);
            }
        }
        else{
            SMLog.d("SM_SDK", String.format("No content for the category \"%s\"", contentCategory));
        }

        return inflatedView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean(fullScreenBundleKey, this.fullScreen);

        // The list is saved only in synchronous mode, matching what onCreateView restores.
        if (!SMManager.loadCacheAsynchronously) {
            outState.putSerializable(contentBundleKey, this.content);
        }

        saveSuperState(outState);
    }

    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        // In asynchronous mode the view is bound when the callback delivers data; with content
        // already present or in synchronous mode nothing is loaded here.
        if (!hasContent() && SMManager.loadCacheAsynchronously) {
            getInAppContentManager().loadContents(getContext(),
                    contentCategory,
                    contentType,
                    contentCount,
                    new GlobalCallback() {
                        @Override
                        public void onAfterProcess(Object data) {
                            content = (ArrayList<SMInAppContent>) data;
                            bindContentView(view);
                        }
                    });
        }
    }

    @Override
    public void show(@NonNull final FragmentManager manager, final String tag) {
        // Full screen and the dialog style are set before any content check, so they stay set even
        // when nothing ends up shown.
        fullScreen = true;

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SMFullScreenDialog);

        if (SMManager.loadCacheAsynchronously) {
            final SMInAppContentFragment outerThis = this;

            getInAppContentManager().loadContents(getContext(),
                    contentCategory,
                    contentType,
                    contentCount,
                    new GlobalCallback() {
                        @Override
                        public void onAfterProcess(Object data) {
                            content = (ArrayList<SMInAppContent>) data;

                            if (hasContent()) {
                                showInManager(manager, tag);
                            } else {
                                SMLog.d("SM_SDK", String.format("No content for the category \"%s\"", outerThis.contentCategory));
                            }
                        }
                    });
        }
        else {
            if (hasContent()) {
                showInManager(manager, tag);
            } else {
                SMLog.d("SM_SDK", String.format("No content for the category \"%s\"", contentCategory));
            }
        }
    }

    @Override
    public int show(@NonNull final FragmentTransaction transaction, final String tag) {
        // Stays -1 when there is no content and nothing is shown; otherwise it becomes the id
        // returned by DialogFragment.show.
        int result = -1;

        // The transaction form must return a result at once, so even in asynchronous mode it reads
        // the contents synchronously from the manager.
        if (SMManager.loadCacheAsynchronously) {
            this.content = getInAppContentManager().getContents(contentCategory, contentType, contentCount);
        }

        if (hasContent()) {
            fullScreen = true;

            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SMFullScreenDialog);

            result = showInTransaction(transaction, tag);
        } else {
            SMLog.d("SM_SDK", String.format("No content for the category \"%s\"", contentCategory));
        }

        return result;
    }

    /**
     * These hooks return fresh helpers on every call and can be overridden to substitute them;
     * only the web-service manager is created once and reused.
     */
    ButtonFactory getButtonFactory() {
        return new ButtonFactory();
    }

    InAppContentManager getInAppContentManager() {
        return new InAppContentManager();
    }

    WebServiceManager getWebServiceManager() {
        if (this.webServiceManager == null)
            this.webServiceManager = new WebServiceManager();

        return this.webServiceManager;
    }

    SMEventPushOpened createPushOpenedEvent(String campaignId, Hashtable<String, String> properties, SMInAppContent.DisplayMode displayMode) {
        return new SMEventPushOpened(campaignId, properties, displayMode);
    }

    /**
     * The new list replaces content only when it is non-null and differs by list equality, which
     * compares items by campaign id alone, so items with the same ids but changed text are not
     * rebound.
     */
    public void refresh() {
        try {
            getInAppContentManager().loadContents(getContext(),
                    contentCategory,
                    contentType,
                    contentCount,
                    new GlobalCallback() {
                        @Override
                        public void onAfterProcess(Object data) {
                            ArrayList<SMInAppContent> newContent = (ArrayList<SMInAppContent>) data;

                            if (newContent != null && !newContent.equals(content)) {
                                content = newContent;

                                // The new list is kept even when the fragment is hidden or the
                                // list is empty, but the view is rebound only when visible with
                                // content.
                                if (!isVisible() || !hasContent())
                                    return;

                                View view = getView();
                                if (view != null) {
                                    bindContentView(view);
                                }
                            }
                        }
                    });
        }
        catch (Exception ex) {
            SMLog.e("SM_SDK", "An error occurred while refreshing the In App Content", ex);
        }
    }

    /**
     * Items already marked seen send nothing; otherwise a push-opened event with the item's id,
     * properties and display mode is sent and the item is marked viewed.
     */
    void onContentOpened(SMInAppContent content) {
        if (content.seen)
            return;

        SMEventPushOpened pushOpened = createPushOpenedEvent(content.campaignId, content.properties, content.displayMode);
        getWebServiceManager().sendEvent(getContext(), pushOpened);

        getInAppContentManager().markAsViewed(getContext(), content);
    }

    void saveSuperState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    int showInTransaction(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    /**
     * Lets the anonymous callback in show reach DialogFragment.show, since super inside that
     * callback would refer to the callback's own superclass.
     */
    void showInManager(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
