/*
 * Turns text marked with [bold], [condensed] and [italic] tags into a styled TextView value, and
 * masks card numbers. format first splits the string into FormatText runs with the tags removed,
 * then joins the runs and lays one span over each run's character range. Tags are not nested: a
 * tag found inside another run stays as literal text in that run.
 */
package tv.chili.common.android.libs.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FormatUtils {

    private static final String TAG_APERTURA_BOLD = "[bold]";
    private static final String TAG_CHIUSURA_BOLD = "[/bold]";
    private static final String TAG_APERTURA_CONDENSED = "[condensed]";
    private static final String TAG_CHIUSURA_CONDENSED = "[/condensed]";
    private static final String TAG_APERTURA_ITALIC = "[italic]";
    private static final String TAG_CHIUSURA_ITALIC = "[/italic]";

    private FormatUtils() {
    }

    /**
     * Rende parti del testo grassetto, condensed o corsivo
     */
    public static void format(TextView view, String testo, Typeface regular, Typeface bold, Typeface condensed) {
        // A null testo throws NullPointerException inside the parser at its first length check.
        List<FormatText> listaFormatText = recuperaFormattazioneDaTesto(testo);
        formattaTesto(view, listaFormatText, regular, bold, condensed);
    }

    /**
     * Metodo di supporto al metodo chiamante format
     */
    private static void formattaTesto(TextView view, List<FormatText> listaFormatText, Typeface regular, Typeface bold, Typeface condensed) {
        // The joined text holds only run contents, so span offsets match the displayed characters,
        // not the tagged source.
        StringBuilder testoContent = new StringBuilder();
        for (FormatText formatText : listaFormatText) {
            testoContent.append(formatText.getTesto());
        }

        // Running start offset of the current run in the joined text.
        int inizio = 0;
        // An empty list leaves the view's existing text unchanged.
        if (listaFormatText.size() > 0) {
            SpannableString spannableString = new SpannableString(testoContent.toString());
            for (int i = 0; i < listaFormatText.size(); i++) {
                String testo = listaFormatText.get(i).getTesto();

                // Each run gets exactly one span, chosen in the order bold, condensed, italic,
                // else regular; the parser only ever sets one flag per run.
                if (listaFormatText.get(i).isBold()) {
                    spannableString.setSpan(new CustomTypefaceSpan("", bold), inizio, testo.length() + inizio, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else if (listaFormatText.get(i).isCondensed()) {
                    spannableString.setSpan(new CustomTypefaceSpan("", condensed), inizio, testo.length() + inizio, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else if (listaFormatText.get(i).isItalic()) {
                    spannableString.setSpan(new StyleSpan(Typeface.ITALIC), inizio, testo.length() + inizio, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else {
                    spannableString.setSpan(new CustomTypefaceSpan("", regular), inizio, testo.length() + inizio, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                // Example: runs "ab " plain, "cd" bold, " ef" plain give spans 0–3 regular, 3–5
                // bold, 5–8 regular.
                inizio += testo.length();
            }

            view.setText(spannableString, TextView.BufferType.SPANNABLE);

        }
    }

    public static String maskCreditCard(String creditCard) {
        // Only a 16-character string is masked: "1234567812345678" becomes "1234********5678". Any
        // other length is returned as is, and null throws NullPointerException.
        if (creditCard.length() == 16) {
            return creditCard.substring(0, 4) + "********" + creditCard.substring(12, 16);
        }
        return creditCard;
    }

    // UTILITY PER RECUPERARE LA FORMATTAZIONE DAL TESTO

    /**
     * DA: "questa e' una [bold]prova[/bold] di stringa [condensed]con[/condensed] una [italic]formattazione[/italic]"
     * RITORNA: elementi (Stringa, condensed, grassetto, corsivo) da cui la view di destinazione capisce la formattazione
     */
    private static List<FormatText> recuperaFormattazioneDaTesto(String testo) {
        List<FormatText> listaTesto = new ArrayList<FormatText>();
        // Each pass consumes the text up to and including the earliest tag's closing tag, or all
        // of it when no tag is left; empty input returns an empty list.
        while (testo.length() != 0) {
            int indexOfBold = testo.indexOf(TAG_APERTURA_BOLD);
            int indexOfCondensed = testo.indexOf(TAG_APERTURA_CONDENSED);
            int indexOfItalic = testo.indexOf(TAG_APERTURA_ITALIC);

            // This condition and the two below each require their tag to be the earliest found,
            // and the tags cannot start at the same index, so at most one branch runs per pass.
            // All three use the indices taken before any branch shortened testo.
            if (indexOfBold != -1 && (indexOfBold < indexOfCondensed || indexOfCondensed == -1) && (indexOfBold < indexOfItalic || indexOfItalic == -1)) {
                if (indexOfBold == 0) {
                    // If the closing tag is missing, substringBetween returns null and everything
                    // after the opening tag becomes the bold run.
                    String testoEstratto = StringUtils.defaultString(StringUtils.substringBetween(testo, TAG_APERTURA_BOLD, TAG_CHIUSURA_BOLD), StringUtils.substringAfter(testo, TAG_APERTURA_BOLD));
                    listaTesto.add(new FormatText(testoEstratto, false, true, false));

                } else {
                    // Text before the tag becomes a plain run so it keeps its place in the output
                    // order.
                    String testoEstratto = StringUtils.substringBefore(testo, TAG_APERTURA_BOLD);
                    listaTesto.add(new FormatText(testoEstratto, false, false, false));

                    testoEstratto = StringUtils.defaultString(StringUtils.substringBetween(testo, TAG_APERTURA_BOLD, TAG_CHIUSURA_BOLD), StringUtils.substringAfter(testo, TAG_APERTURA_BOLD));
                    listaTesto.add(new FormatText(testoEstratto, false, true, false));

                }
                // With no closing tag, substringAfter returns an empty string and the loop ends.
                // Example: "ab [bold]cd[/bold] ef" leaves " ef" for the next pass.
                testo = StringUtils.substringAfter(testo, TAG_CHIUSURA_BOLD);

            }

            // Same handling as bold, for the condensed tag pair.
            if (indexOfCondensed != -1 && (indexOfCondensed < indexOfBold || indexOfBold == -1) && (indexOfCondensed < indexOfItalic || indexOfItalic == -1)) {
                if (indexOfCondensed == 0) {
                    String testoEstratto = StringUtils.defaultString(StringUtils.substringBetween(testo, TAG_APERTURA_CONDENSED, TAG_CHIUSURA_CONDENSED), StringUtils.substringAfter(testo, TAG_APERTURA_CONDENSED));
                    listaTesto.add(new FormatText(testoEstratto, true, false, false));

                } else {
                    String testoEstratto = StringUtils.substringBefore(testo, TAG_APERTURA_CONDENSED);
                    listaTesto.add(new FormatText(testoEstratto, false, false, false));

                    testoEstratto = StringUtils.defaultString(StringUtils.substringBetween(testo, TAG_APERTURA_CONDENSED, TAG_CHIUSURA_CONDENSED), StringUtils.substringAfter(testo, TAG_APERTURA_CONDENSED));
                    listaTesto.add(new FormatText(testoEstratto, true, false, false));

                }
                testo = StringUtils.substringAfter(testo, TAG_CHIUSURA_CONDENSED);

            }

            // Same handling as bold, but the run is flagged italic, which later becomes a
            // StyleSpan rather than a custom typeface.
            if (indexOfItalic != -1 && (indexOfItalic < indexOfBold || indexOfBold == -1) && (indexOfItalic < indexOfCondensed || indexOfCondensed == -1)) {
                if (indexOfItalic == 0) {
                    String testoEstratto = StringUtils.defaultString(StringUtils.substringBetween(testo, TAG_APERTURA_ITALIC, TAG_CHIUSURA_ITALIC), StringUtils.substringAfter(testo, TAG_APERTURA_ITALIC));
                    listaTesto.add(new FormatText(testoEstratto, false, false, true));

                } else {
                    String testoEstratto = StringUtils.substringBefore(testo, TAG_APERTURA_ITALIC);
                    listaTesto.add(new FormatText(testoEstratto, false, false, false));

                    testoEstratto = StringUtils.defaultString(StringUtils.substringBetween(testo, TAG_APERTURA_ITALIC, TAG_CHIUSURA_ITALIC), StringUtils.substringAfter(testo, TAG_APERTURA_ITALIC));
                    listaTesto.add(new FormatText(testoEstratto, false, false, true));

                }
                testo = StringUtils.substringAfter(testo, TAG_CHIUSURA_ITALIC);

            }

            // No tag remains, so the rest is one plain run and clearing testo stops the loop.
            if (indexOfBold == -1 && indexOfCondensed == -1 && indexOfItalic == -1) {
                listaTesto.add(new FormatText(testo, false, false, false));
                testo = "";
            }
        }
        return listaTesto;
    }

}
