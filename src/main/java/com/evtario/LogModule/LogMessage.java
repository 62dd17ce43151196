/*
 * Command-line entry point that sends one log line. It takes a facility, a level word and one or
 * more message words, maps the level word to an ILogClient severity, joins the words, and hands
 * the result to the N2BB_LogClient for that facility.
 */
package com.evtario.LogModule;

public class LogMessage {
	
	public static void main(String args[])
	{
		// With fewer than three arguments there is no message word, so only the usage text is
		// printed and nothing is logged.
		if ( args.length < 3 )
		{
			usage ();
			return;
		}
		
		String facility = args[0];
		
		int logLevel = convertLogLevel( args[1] );
		
		StringBuffer message = new StringBuffer ( "" );
		// Each word gets a trailing space, so "logmessage MONITOR warning disk full" logs "disk
		// full " (with the space) at level 4.
		for ( int i = 2; i < args.length; i ++ )
		{
			message.append ( args[i] + " ");
		}
		
		N2BB_LogClient.instance( facility ).logMessage ( "commandline", "logmessage", message.toString(), logLevel );
	}
	
	private static int convertLogLevel( String logLevel )
	{
		if ( logLevel.equalsIgnoreCase( "EMERGENCY" ) )
		{
			return ILogClient.LOG_EMERGENCY;
		}
		else if ( logLevel.equalsIgnoreCase( "ALERT" ) )
		{
			return ILogClient.LOG_ALERT;
		}
		else if ( logLevel.equalsIgnoreCase( "CRITICAL" ) )
		{
			return ILogClient.LOG_CRITICAL;
		}
		else if ( logLevel.equalsIgnoreCase( "ERROR" ) )
		{
			return ILogClient.LOG_ERROR;
		}
		else if ( logLevel.equalsIgnoreCase( "WARNING" ) )
		{
			return ILogClient.LOG_WARNING;
		}
		else if ( logLevel.equalsIgnoreCase( "NOTICE" ) )
		{
			return ILogClient.LOG_NOTICE;
		}
		else if ( logLevel.equalsIgnoreCase( "INFO" ) )
		{
			return ILogClient.LOG_INFO;
		}
		else if ( logLevel.equalsIgnoreCase( "CORBAMETHOD" ) )
		{
			return ILogClient.LOG_CORBAMETHOD;
		}
		else if ( logLevel.equalsIgnoreCase( "STACKTRACE" ) )
		{
			return ILogClient.LOG_STACKTRACE;
		}
		else if ( logLevel.equalsIgnoreCase( "DEBUG" ) )
		{
			return ILogClient.LOG_DEBUG;
		}
		else
		{
			// Any word not matched above ends here as LOG_ALL, including ALL itself and
			// misspellings such as "WARN".
			return ILogClient.LOG_ALL;
		}
	}
	
	private static void usage()
	{
		System.out.println ( "logmessage" );
		System.out.println ( "  Usage:  logmessage <facility> <level> <message>" );
		System.out.println ( "    where <facility> is the facility you wish to log as" );
		System.out.println ( "          <level> is EMERGENCY, ALERT, CRITICAL, ERROR, WARNING, NOTICE, INFO, CORBAMETHOD, STACKTRACE, DEBUG or ALL" );
		System.out.println ( "          <message> is the message you wish to log" );
	}

}
