/*
 * Holds one run of text with its condensed, bold and italic flags, as produced by FormatUtils when
 * it splits tagged text and read back when it applies spans.
 */
package tv.chili.common.android.libs.utils;

public class FormatText {

    private final String testo;
    /**
     * Flags are set only in the constructor; no setters exist.
     */
    private boolean isCondensed;
    private boolean isBold;
    private boolean isItalic;

    public FormatText(String testo, boolean isCondensed, boolean isBold, boolean isItalic) {
        this.testo = testo;
        this.isCondensed = isCondensed;
        this.isBold = isBold;
        this.isItalic = isItalic;
    }

    public String getTesto() {
        return testo;
    }


    public boolean isBold() {
        return isBold;
    }

    public boolean isCondensed() {
        return isCondensed;
    }

    public boolean isItalic() {
        return isItalic;
    }

}
