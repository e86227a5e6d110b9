/*
 * Holds integer identifiers for one font family: regular, light, medium and bold weights, with
 * italics for all but regular.
 */
package tv.core.klimt;

public abstract class R$font {
    public static int fifasans_bold = 2131296256;
    public static int fifasans_bold_italic = 2131296257;
    public static int fifasans_light = 2131296259;
    public static int fifasans_light_italic = 2131296260;
    public static int fifasans_medium = 2131296261;
    public static int fifasans_medium_italic = 2131296262;
    public static int fifasans_regular = 2131296263;
}
