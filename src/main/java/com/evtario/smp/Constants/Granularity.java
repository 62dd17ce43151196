/*
 * Lists time granularities, each with a character count: DAY 8, HOUR 10, MINUTE 12.
 */
package com.evtario.smp.Constants;

enum Granularity {
	DAY(8), HOUR(10), MINUTE(12);
	
	private int chars;
	Granularity(int g) { chars = g; }
	int getGranularity() { return chars; }
}
