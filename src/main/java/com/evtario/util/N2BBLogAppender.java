package com.evtario.util;

import com.evtario.LogModule.N2BB_LogClient;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.spi.ThrowableInformation;

/**
 * Forwards log4j events to N2BB_LogClient, mapping each log4j level to an N2BB level.
 */
public class N2BBLogAppender extends AppenderSkeleton {
	private String facility = "UI";
	/**
	 * Field initializers run in textual order, so facility is already "UI" here; declaring logger
	 * above facility would pass null.
	 */
	private N2BB_LogClient logger = N2BB_LogClient.instance(facility);

	public String getFacility() {
		return facility;
	}

	public void setFacility(String facility) {
		this.facility = facility;
		// Keeps the client's facility in step with the field, which append also passes to
		// logMessage.
		logger.setFacility(facility);
	}

	protected void append(LoggingEvent event) {

		String className = event.getLocationInformation().getClassName();
		/*
		 * N2BB_LogClient expects className to contain only the simple class
		 * name, so strip away everything up to and including the last
		 * period ('.') of the fully qualified name.
		 */
		try{
		// With no period, lastIndexOf returns -1 and the whole name is kept;
		// "com.evtario.util.Foo" becomes "Foo".
		className=className.substring(className.lastIndexOf(".") + 1);
		}
		catch(Exception ex){
			className= event.getLocationInformation().getClassName();
			ex.printStackTrace();
		}
		String methodName = event.getLocationInformation().getMethodName();
		String message = null;
		Object msgObj = event.getMessage();
		if (msgObj != null) {
			message = msgObj.toString();
		}

		int level = toN2BBLevel(event.getLevel());

		// If we have an exception we send it as a whole, otherwise we
		// send the message.
		ThrowableInformation throwInfo = event.getThrowableInformation();
		if (throwInfo == null) {
			logger.logMessage(className, methodName, message, level, facility);
		} else {
			// The message travels with the throwable; the facility argument is passed only on the
			// path without one.
			logger.logStackTrace(className, methodName, message, throwInfo
					.getThrowable(), level);
		}
	}

	/**
	 * Maps log levels from log4j to N2BB. Debug, info, warn, error and fatal
	 * get their own N2BB levels (9, 6, 4, 3 and 2).
	 * 
	 * ALL, TRACE, OFF and custom defined levels are all turned into
	 * LOG_ALL (10) messages.
	 * 
	 * @see N2BB_LogClient
	 */
	private int toN2BBLevel(Level level) {
		int n2bbLevel = N2BB_LogClient.LOG_ALL;

		switch (level.toInt()) {
		case Level.ALL_INT:
			n2bbLevel = N2BB_LogClient.LOG_ALL;
			break;
		case Level.DEBUG_INT:
			n2bbLevel = N2BB_LogClient.LOG_DEBUG;
			break;
		case Level.INFO_INT:
			n2bbLevel = N2BB_LogClient.LOG_INFO;
			break;
		case Level.WARN_INT:
			n2bbLevel = N2BB_LogClient.LOG_WARNING;
			break;
		case Level.ERROR_INT:
			n2bbLevel = N2BB_LogClient.LOG_ERROR;
			break;
		case Level.FATAL_INT:
			n2bbLevel = N2BB_LogClient.LOG_CRITICAL;
			break;
		//
		// TRACE, OFF, custom or unknown levels.
		//
		default:
			n2bbLevel = N2BB_LogClient.LOG_ALL;
			break;
		}
		return n2bbLevel;
	}

	public void close() {
		// Clear the reference so it can be gc_ed.
		logger = null;
		// closed is the AppenderSkeleton flag that doAppend checks, so no event reaches append
		// after this.
		closed = true;
	}

	public boolean requiresLayout() {
		// Returning false lets the appender be configured without a layout; the message object's
		// toString text is sent as is.
		return false;
	}
}
