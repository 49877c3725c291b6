package com.belnorex.keyboard.keyboardvault.ramadan;

/**
 * App-wide settings held in memory.
 */
public class AppSettings {

	/**
	 * Whether preference edits are saved with apply (in the background) rather than commit.
	 */
	public static boolean useApply = false;
}
