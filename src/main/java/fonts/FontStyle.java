/*
 * Gives each of five font styles an integer code and a font file name.
 */
package fonts;

public enum FontStyle {
    DIGITAL(0),
    DIGITAL_BOLD(1),
    DIGITAL_ITALIC(2),
    DIGITAL_ITALIC_BOLD(3),
    REGULAR(4);

    public final Integer code;

    FontStyle(Integer code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        Integer num = this.code;
        // Codes 1, 2 and 3 return "roboto_regular.ttf"; codes 0 and 4, and a null code, return
        // "digi.ttf".
        return (num == null || (num.intValue() != 1 && num.intValue() != 2 && num.intValue() != 3)) ? "digi.ttf" : "roboto_regular.ttf";
    }
}
