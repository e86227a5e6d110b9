/*
 * Declares the help presenter contract, whose one operation opens a web page given its URL.
 */
package tv.chili.android.apps.help;

public interface HelpContract {

    interface Presenter {
        void openWebpage(String url);
    }
}
