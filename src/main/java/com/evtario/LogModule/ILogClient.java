package com.evtario.LogModule;

/**
 * A log client interface
 */
public interface ILogClient
{

	/** Emergency */
	public final static int LOG_EMERGENCY = 0;
	/** Alert */
	public final static int LOG_ALERT = 1;
	/** Critical */
	public final static int LOG_CRITICAL = 2;
	/** Error */
	public final static int LOG_ERROR = 3;
	/** Warning */
	public final static int LOG_WARNING = 4;
	/** Notice */
	public final static int LOG_NOTICE = 5;
	/** Info */
	public final static int LOG_INFO = 6;
	/** Corba Method */
	public final static int LOG_CORBAMETHOD = 7;
	/** Stack Trace */
	public final static int LOG_STACKTRACE = 8;
	/** Debug */
	public final static int LOG_DEBUG = 9;
	/** All */
	public final static int LOG_ALL = 10;

	/**
	 * Standard log method <blockquote><pre>
	 * m_log.logMessage("my message", this.getClass().getName(), "myMethod",
	 * ILogClient.LOG_INFO, "This is an informative message");
	 * </pre></blockquote>
	 * 
	 * @param pFrom
	 *            the caller
	 * @param pClass
	 *            the calling class
	 * @param pMethod
	 *            the calling method
	 * @param pType
	 *            the log type
	 * @param pMessage
	 *            the log message
	 * @return boolean whether the operation succeeded
	 */
	public boolean logMessage(String pFrom, String pClass, String pMethod,
			int pType, String pMessage);

	/**
	 * Standard log method <blockquote><pre>
	 * m_log.logMessage(this.getClass().getName(), "myMethod", "my message",
	 * ILogClient.LOG_INFO);
	 * </pre></blockquote>
	 *
	 * @param pClass
	 *            the calling class
	 * @param pMethod
	 *            the calling method
	 * @param pMessage
	 *            the log message
	 * @param pType
	 *            the log type
	 * @return boolean whether the operation succeeded
	 */
	public boolean logMessage(String pClass, String pMethod, String pMessage,
			int pType);

	/**
	 * Standard log method with no type specification <blockquote><pre>
	 * m_log.logMessage(this.getClass().getName(), "myMethod", "my message");
	 * </pre></blockquote>
	 *
	 * @param pClass
	 *            the calling class
	 * @param pMethod
	 *            the calling method
	 * @param pMessage
	 *            the log message
	 * @return boolean whether the operation succeeded
	 */
	public boolean logMessage(String pClass, String pMethod, String pMessage);

	/**
	 * Stack log method <blockquote><pre>
	 * try {
	 *  m_log.logMessage(this.getClass().getName(), "myMethod", "my message");
	 * } catch (Exception e) {
	 * m_log.logStackTrace("my message", this.getClass().getName(), 
	 * "myMethod", e);
	 * }
	 * </pre></blockquote>
	 *
	 * @param pFrom 
	 *            the caller
	 * @param pClass 
	 *            the calling class
	 * @param pMethod 
	 *            the calling method
	 * @param pException 
	 *            the caught exception
	 * @param pType 
	 *            the log type
	 *
	 * @return boolean whether the operation succeeded 
	 */
	public boolean logStackTrace(String pFrom, String pClass, String pMethod,
			Throwable pException, int pType);

	/**
	 * Stack log method without a type specification <blockquote><pre>
	 * try {
	 *  m_log.logMessage(this.getClass().getName(), "myMethod", "my message");
	 * } catch (Exception e) {
	 * 	m_log.logStackTrace("my message", this.getClass().getName(), 
	 *	"myMethod", e);
	 * }
	 * </pre></blockquote>
	 *
	 * @param pFrom 
	 *            the caller
	 * @param pClass 
	 *            the calling class
	 * @param pMethod 
	 *            the calling method
	 * @param pException 
	 *            the caught exception
	 *
	 * @return boolean whether the operation succeeded 
	 */
	public boolean logStackTrace(String pFrom, String pClass, String pMethod,
			Throwable pException);

	/**
	 * log message - log a message of type "LOG_DEBUG"
	 *
	 * @param pLogString
	 *            the message to log
	 */
	public void debug(String pFrom, String pMethod, String pLogString);

	/**
	 * log message - log a message of type "LOG_INFO"
	 *
	 * @param pLogString
	 *            the message to log
	 */
	public void info(String pFrom, String pMethod, String pLogString);

	/**
	 * log message - log a message of type "LOG_NOTICE"
	 *
	 * @param pLogString
	 *            the message to log
	 */
	public void notice(String pFrom, String pMethod, String pLogString);

	/**
	 * log message - log a message of type "LOG_WARNING"
	 *
	 * @param pLogString
	 *            the message to log
	 */
	public void warning(String pFrom, String pMethod, String pLogString);

	/**
	 * log message - log a message of type "LOG_ERROR"
	 *
	 * @param pLogString
	 *            the message to log
	 */
	public void error(String pFrom, String pMethod, String pLogString);

	/**
	 * log message - log a message of type "LOG_CRITICAL"
	 *
	 * @param pLogString
	 *            the message to log
	 */
	public void critical(String pFrom, String pMethod, String pLogString);

}
