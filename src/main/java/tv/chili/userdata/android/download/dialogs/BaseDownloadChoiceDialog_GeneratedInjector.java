/*
 * Contract the generated component is cast to so it can fill a BaseDownloadChoiceDialog's injected
 * fields.
 */
package tv.chili.userdata.android.download.dialogs;

public interface BaseDownloadChoiceDialog_GeneratedInjector {
  void injectBaseDownloadChoiceDialog(BaseDownloadChoiceDialog baseDownloadChoiceDialog);
}
