/*
 * Holds string constants whose values repeat their own names, so code can refer to these labels
 * without retyping the literals; the class has no methods and no state.
 */
package com.evtario.LogModule;

public class LogConstants
{

	public static final String ASSET = "ASSET";
	public static final String TERMINAL = "TERMINAL";
	public static final String CONTENT = "CONTENT";
	public static final String METADATA = "METADATA";
	public static final String MODAPPLICATIONCLIENT = "MODAPPLICATIONCLIENT";
	public static final String MODAPP = "MODAPP";
	public static final String MODSERVICE = "MODSERVICE";
	public static final String MONITOR = "MONITOR";
	public static final String PACKAGE = "PACKAGE";
	public static final String PRODUCT = "PRODUCT";
	public static final String PROVIDER = "PROVIDER";
	public static final String PURCHASE = "PURCHASE";
	public static final String SERVICEGW = "SERVICEGW";
	public static final String STREAM = "STREAM";
	public static final String BMSSERVICEGATEWAY = "BMSSERVICEGATEWAY";
	public static final String CORE_SERVICE_CHECK = "CORE_SERVICE_CHECK";
	/**
	 * Unlike the others, this value is mixed case, so a case-sensitive string comparison treats it
	 * as different from an all upper-case spelling.
	 */
	public static final String BMSserver = "BMSserver";

 }
