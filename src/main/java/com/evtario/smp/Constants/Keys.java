package com.evtario.smp.Constants;

/**
 * Represents the currently known SMP keys. Add them once you know what you're
 * tracking.
 */
public enum Keys {
	/**
	 * addKey uses these names as keys in counter output.
	 */
	EVENT, TIMEKEY, COUNT
}
