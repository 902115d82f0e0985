package app.random;

import java.security.SecureRandom;

import app.ui.hilt.KotlinIntrinsics;

public abstract class UrlSafeAlphabet {
	public static final SecureRandom random = new SecureRandom();
	public static final char[] alphabet;

	static {
		// 64 symbols, so the generator mask is 63 and no random byte is dropped.
		char[] chars = "_-0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
		KotlinIntrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
		alphabet = chars;
	}
}
