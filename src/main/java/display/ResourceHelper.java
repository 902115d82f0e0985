package display;

/** The text size LetterAvatar hands from its field to its paint while drawing. */
public final class ResourceHelper {
    public static int textSize;

    private ResourceHelper() {
    }
}
