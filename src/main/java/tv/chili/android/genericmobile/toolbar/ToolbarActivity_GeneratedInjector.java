/*
 * Type that the object from generatedComponent() is cast to; its one method fills a
 * ToolbarActivity.
 */
package tv.chili.android.genericmobile.toolbar;

public interface ToolbarActivity_GeneratedInjector {
   void injectToolbarActivity(ToolbarActivity toolbarActivity);
}
