/*
 * Maps an int seed to one of eight fully opaque ARGB colours by index.
 */
package color;

/** An avatar background colour chosen by a seed from a fixed set of readable colours. */
public final class ColorResolver {
    private static final int[] COLORS = {
            0xFFD32F2F, 0xFF7B1FA2, 0xFF303F9F, 0xFF0288D1, 0xFF00796B, 0xFF388E3C, 0xFFF57C00, 0xFF5D4037
    };

    public final int seed;

    public ColorResolver(int seed) {
        this.seed = seed;
    }

    public int toColor() {
        // floorMod keeps negative seeds in range: seed -1 gives index 7 and seed 10 gives index 2.
        return COLORS[Math.floorMod(seed, COLORS.length)];
    }
}
