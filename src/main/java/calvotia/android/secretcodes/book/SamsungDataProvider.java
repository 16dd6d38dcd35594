/*
 * An immutable pair of strings, set once in the constructor and read by SamsungAdapter; null is
 * not checked and passes through unchanged.
 */
package calvotia.android.secretcodes.book;

/**
 * One row of a brand screen: a dial code and what it does.
 */
public class SamsungDataProvider {
    private final String code;
    private final String caption;

    public SamsungDataProvider(String code, String caption) {
        this.code = code;
        this.caption = caption;
    }

    public String getCode() {
        return code;
    }

    public String getCaption() {
        return caption;
    }
}
