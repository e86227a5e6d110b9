/*
 * Hilt_ChiliPlayerFragmentView casts its generated component to this type and calls the method to
 * inject the view.
 */
package tv.chili.player.android.widgets;

public interface ChiliPlayerFragmentView_GeneratedInjector {
    void injectChiliPlayerFragmentView(ChiliPlayerFragmentView chiliPlayerFragmentView);
}
