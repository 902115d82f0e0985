/*
 * Holds one shared SecureRandom and a 64-symbol alphabet of underscore, hyphen, digits and Latin
 * letters, none of which need escaping in URLs.
 */
package app.random;

import java.security.SecureRandom;

import kotlin.jvm.internal.Intrinsics;

public abstract class UrlSafeAlphabet {
	public static final SecureRandom random = new SecureRandom();
	public static final char[] alphabet;

	static {
		char[] chars = "_-0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
		Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
		alphabet = chars;
	}
}
