/*
 * Builds a random string of a set length from a given alphabet. Random bytes are masked to the
 * smallest power-of-two range that covers the alphabet, and only masked values that index into it
 * are kept. Bytes are drawn in batches until the string reaches the requested size, and toString
 * returns the result.
 */
package app.random;

import dialogs.InfoDialogs;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import app.range.IntProgressionIterator;

import ranges.RangeFunctions;

public final class RandomStringGenerator {
	public static final int zero;
	public String result;

	public RandomStringGenerator(Random random, char[] alphabet, int size) {
		if (!(alphabet.length != 0 && alphabet.length <= 255)) {
			throw new IllegalArgumentException("alphabet must contain at least 1 and no more than 255 symbols.".toString());
		}
		if (!(size > 0)) {
			throw new IllegalArgumentException("size must be greater than zero.".toString());
		}

		// Bit mask wide enough to cover every index of the alphabet
		int mask = (2 << (int) Math.floor(Math.log(alphabet.length - 1) / Math.log(2.0))) - 1;
		// For 10 symbols the mask is 15 (log2 of 9 floors to 3, and 2<<3 is 16), so 6 of the 16
		// masked values are rejected; for size 5 each batch then draws ceil(15*1.6*5/10) = 12
		// bytes.
		int step = (int) Math.ceil(mask * 1.6 * size / alphabet.length);

		StringBuilder builder = new StringBuilder();

		// Random bytes outside the alphabet are skipped until the string is long enough
		while (result == null) {
			byte[] bytes = new byte[step];
			random.nextBytes(bytes);
			IntProgressionIterator iterator = RangeFunctions.until(0, step).iterator();

			while (iterator.hasNext()) {
				int index = bytes[iterator.nextObject()] & mask;
				if (index < alphabet.length) {
					builder.append(alphabet[index]);
					// Only the exact length match assigns result, so symbols appended later in the
					// same batch are ignored and the outer loop ends after this batch.
					if (builder.length() == size)
						result = builder.toString();
				}
			}
		}
	}

	@Override
	public final String toString() {
		String value = result;
		Intrinsics.checkNotNull(value);
		return value;
	}

	static {
		zero = 0;
		new InfoDialogs(9, 0);
	}
}
