/*
 * Turns text into single-line Base64 of its UTF-8 bytes and back again. decode throws
 * IllegalArgumentException when its input is not valid Base64.
 */
package com.pelvevia.boojoband.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 传输编码：UTF-8 字节的 Base64（NO_WRAP）
 */
public class Codec {
	public static String encode(String text) {
		return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}

	public static String decode(String text) {
		return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
	}
}
