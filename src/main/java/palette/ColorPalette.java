/*
 * Returns one int from a single shared Random on each call; any int can come back, negatives
 * included.
 */
package palette;

import java.util.Random;

/** The seed for an avatar colour: a new random one on each call. */
public final class ColorPalette {
    private static final Random RANDOM = new Random();

    private ColorPalette() {
    }

    public static int colors() {
        return RANDOM.nextInt();
    }
}
