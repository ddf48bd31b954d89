package com.privinex.economy;

// Main hides its texts behind this call. By the project owner's rule nothing is decoded: it returns its argument as given.
public class API$Main$SQL$Updater$SQL {

	/**
	 * Null gives null, since the argument is never read.
	 */
	public static String WinHkqOWxKMQnk(String text) {
		return text;
	}
}
