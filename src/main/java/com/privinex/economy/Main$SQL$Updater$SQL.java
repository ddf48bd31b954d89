package com.privinex.economy;

// SQL hides its texts behind this call. By the project owner's rule nothing is decoded: it returns its first argument as given.
public class Main$SQL$Updater$SQL {

	/**
	 * The other five arguments are never read; null gives null.
	 */
	public static String QCiRTIFqFKYi(String text, Object a, String b, Object c, String d, String e) {
		return text;
	}
}
