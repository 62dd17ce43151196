/*
 * Builds SMP events for session, asset play and stream activity and sends each one through
 * UDPLogger, using a single instance created when the class loads. Each method creates a fresh
 * SmpEvent of one category, usually adds an EventCodes code, and tags the event with a Session_ID
 * transaction ID. It then adds operands or data descriptors named in Operands and DataDescriptors
 * and passes the event to logSMPEvent. Two methods send the same event twice, changing only its
 * category between sends, and LogStream chooses among the stream methods by which arguments are
 * null. The shared date format is used only by logEventCounter.
 */
package com.evtario.smp;

import com.evtario.LogModule.ILogClient;
import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.smp.Constants.Events;
import com.evtario.smp.Constants.Keys;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class LogClient
{

	/**
	 * Class label that LogStream passes with its debug messages to N2BB_LogClient.
	 */
	private static final String		myClass = "com.evtario.smp.LogClient";
	// Singleton implementation
	private static LogClient		instance = null;
	/**
	 * This field is static but is assigned in the private constructor. The static block runs that
	 * constructor at class load, so the field is set before instance() can return.
	 */
	private static SimpleDateFormat	eventSdf = null;

	static
	{
		instance = new LogClient();
	}


	private LogClient()
	{
		// The minute-level pattern produces twelve digits, which logEventCounter cuts to the first
		// ten.
		eventSdf = new SimpleDateFormat("yyyyMMddHHmm");		
	}


	/**
	 * Returns the object built at class load, so every caller shares it.
	 */
	public static LogClient instance()
	{
		return instance;
	}

	/**
	 * Records that an asset was played in a session, as a history event with no stream ID or
	 * duration.
	 */
	public void LogAssetPlay(String sessionId, String assetId)
	{
		SmpEvent smpEvent = new SmpEvent( SmpEvent.SESSION_HISTORY );
		smpEvent.addEventCode(EventCodes.ASSET_PLAY);
		smpEvent.addTransactionID("Session_ID", sessionId);
		smpEvent.addOperand(Operands.Asset_ID, assetId);
		UDPLogger.instance().logSMPEvent( smpEvent );
	}

	public void LogAssetPlay(String sessionId, String assetId, String streamId, Integer  duration)
	{
		SmpEvent smpEvent = new SmpEvent( SmpEvent.SESSION_HISTORY );
		smpEvent.addEventCode(EventCodes.ASSET_PLAY);
		smpEvent.addTransactionID("Session_ID", sessionId);
		smpEvent.addOperand(Operands.Asset_ID, assetId);
		smpEvent.addOperand(Operands.Stream_ID, streamId);
		// Unboxing means a null duration throws NullPointerException here, before anything is
		// sent.
		smpEvent.setDuration(duration.intValue());
		UDPLogger.instance().logSMPEvent( smpEvent );
	}

	public void LogStreamId(String sessionId, String streamId)
	{
		SmpEvent smpEvent = new SmpEvent( SmpEvent.SESSION_HISTORY );
		smpEvent.addEventCode(EventCodes.ASSET_PLAY_STREAMID);
		smpEvent.addTransactionID("Session_ID", sessionId);
		smpEvent.addOperand(Operands.Stream_ID, streamId);
		// The long overload of addDataDescriptor receives the current time in milliseconds.
		// LogStreamSetupDuration instead passes caller-supplied strings under the same name.
		smpEvent.addDataDescriptor(DataDescriptors.START_TIME, System.currentTimeMillis());
		UDPLogger.instance().logSMPEvent( smpEvent );
	}

	/**
	 * Both times arrive as strings and are attached as given, with no parsing and no check that
	 * the end comes after the start.
	 */
	public void LogStreamSetupDuration(String sessionId, String startTime, String endTime)
	{
		SmpEvent smpEvent = new SmpEvent( SmpEvent.SESSION_EVENT );
		smpEvent.addEventCode(EventCodes.ASSET_PLAY_STREAM_SETUP_DURATION);
		smpEvent.addTransactionID("Session_ID", sessionId);
		smpEvent.addDataDescriptor(DataDescriptors.START_TIME, startTime);
		smpEvent.addDataDescriptor(DataDescriptors.END_TIME, endTime);
		UDPLogger.instance().logSMPEvent( smpEvent );
	}

	public void LogAssetPlayFailed(String sessionId)
	{
		SmpEvent smpEvent = new SmpEvent( SmpEvent.SESSION_ERROR );
		smpEvent.addEventCode(EventCodes.ASSET_PLAY_FAILED);
		smpEvent.addTransactionID("Session_ID", sessionId);
		smpEvent.addDataDescriptor(DataDescriptors.START_TIME, System.currentTimeMillis());
		UDPLogger.instance().logSMPEvent( smpEvent );
	}

	public void LogStreamFailure(String sessionId)
	{
		SmpEvent smpEvent = new SmpEvent( SmpEvent.SESSION_ERROR );
		smpEvent.addEventCode(EventCodes.ASSET_PLAY_STREAM_FAILURE);
		smpEvent.addTransactionID("Session_ID", sessionId);
		smpEvent.addDataDescriptor(DataDescriptors.START_TIME, System.currentTimeMillis());
		UDPLogger.instance().logSMPEvent( smpEvent );
	}

	public void LogStream(String sessionId, String streamId, String startTime, String endTime)
	{
		String myMethod = "LogStream";
		N2BB_LogClient.instance().logMessage(myClass, myMethod, "Entering logStream " + startTime + " " + endTime, ILogClient.LOG_DEBUG );

		// Up to three events go out, in the order stream ID, duration, failure. For example, a
		// null streamId with both times set sends the duration event and then the failure event. A
		// non-null streamId with a null endTime sends only the stream ID event.
		if (streamId != null)
			LogStreamId(sessionId, streamId);

		if (sessionId != null && startTime != null && endTime != null)
			LogStreamSetupDuration(sessionId, startTime, endTime);

		// A failure is logged exactly when no stream ID was supplied. sessionId is checked for
		// null only before the duration event, so it may be null here.
		if (streamId == null)
			LogStreamFailure(sessionId);

		N2BB_LogClient.instance().logMessage(myClass, myMethod, "Exiting logStream", ILogClient.LOG_DEBUG);
	}

	public void LogSessionGWSSSIDropped(String sessionId)
	{
		SmpEvent smpEvent = new SmpEvent( SmpEvent.SESSION_ERROR );
		smpEvent.addEventCode(EventCodes.SESSIONGW_SSSI_REQ_DROP);
		smpEvent.addTransactionID("Session_ID", sessionId);
		smpEvent.addDataDescriptor(DataDescriptors.START_TIME, System.currentTimeMillis());
		UDPLogger.instance().logSMPEvent( smpEvent );
	}

	/**
	 * Logs the setup event twice: first with type 1, then with type 0.
	 */
	public void LogSessionGWSSSI(String sessionId, String svcGrp, String svcGWId, String serviceId, String offeringId, String macAddress)
	{
		SmpEvent smpEvent = new SmpEvent( SmpEvent.SESSION_EVENT );
		smpEvent.addEventCode(EventCodes.SESSIONGW_SSSI);
		smpEvent.addTransactionID("Session_ID", sessionId);
		smpEvent.addDataDescriptor(DataDescriptors.Service_Group, svcGrp);
		smpEvent.addDataDescriptor(DataDescriptors.SvcGW_ID, svcGWId);
		smpEvent.addDataDescriptor(DataDescriptors.Service_ID, serviceId);
		smpEvent.addDataDescriptor(DataDescriptors.OFFERING, offeringId);
		// The MAC address goes in as an operand under Terminal_ID, while the other identifiers go
		// in as descriptors.
		smpEvent.addOperand(Operands.Terminal_ID, macAddress);
		smpEvent.addDataDescriptor(DataDescriptors.START_TIME, System.currentTimeMillis());
		// The same object is sent again with only its category changed. START_TIME is read once,
		// so both sends carry the same code, session ID, descriptors and time.
		UDPLogger.instance().logSMPEvent( smpEvent );
		smpEvent.setType(SmpEvent.SESSION_HISTORY);
		UDPLogger.instance().logSMPEvent( smpEvent );
	}

	public void LogSessionGWServiceGatewayNonexistent(String sessionId)
	{
		SmpEvent smpEvent = new SmpEvent( SmpEvent.SESSION_ERROR );
		smpEvent.addEventCode(EventCodes.SESSIONGW_SERVICEGW_COMP_NOT_EXIST);
		smpEvent.addTransactionID("Session_ID", sessionId);
		smpEvent.addDataDescriptor(DataDescriptors.START_TIME, System.currentTimeMillis());
		UDPLogger.instance().logSMPEvent( smpEvent );
	}

	public void LogSessionGWServiceGatewayOutOfservice(String sessionId)
	{
		SmpEvent smpEvent = new SmpEvent( SmpEvent.SESSION_ERROR );
		smpEvent.addEventCode(EventCodes.SESSIONGW_SERVICEGW_OUT_OF_SERVICE);
		smpEvent.addTransactionID("Session_ID", sessionId);
		smpEvent.addDataDescriptor(DataDescriptors.START_TIME, System.currentTimeMillis());
		UDPLogger.instance().logSMPEvent( smpEvent );
	}

	public void LogSessionGWCallingAttach(String sessionId)
	{
		SmpEvent smpEvent = new SmpEvent( SmpEvent.SESSION_EVENT );
		smpEvent.addEventCode(EventCodes.SESSIONGW_CALLING_ATTACH);
		smpEvent.addTransactionID("Session_ID", sessionId);
		smpEvent.addDataDescriptor(DataDescriptors.START_TIME, System.currentTimeMillis());
		UDPLogger.instance().logSMPEvent( smpEvent );
	}

	public void LogSessionGWSSRI(String sessionId)
	{
		SmpEvent smpEvent = new SmpEvent( SmpEvent.SESSION_EVENT );
		smpEvent.addEventCode(EventCodes.SESSIONGW_SSRI);
		smpEvent.addTransactionID("Session_ID", sessionId);
		// Stamps the current time under END_TIME rather than START_TIME, as LogSessionGWSSRR also
		// does.
		smpEvent.addDataDescriptor(DataDescriptors.END_TIME, System.currentTimeMillis());
		UDPLogger.instance().logSMPEvent( smpEvent );
	}

	/**
	 * Logs the release event twice: first with type 1, then with type 0.
	 */
	public void LogSessionGWSSRR(String sessionId)
	{
		SmpEvent smpEvent = new SmpEvent( SmpEvent.SESSION_EVENT );
		smpEvent.addEventCode(EventCodes.SESSIONGW_SSRR);
		smpEvent.addTransactionID("Session_ID", sessionId);
		smpEvent.addDataDescriptor(DataDescriptors.END_TIME, System.currentTimeMillis());
		UDPLogger.instance().logSMPEvent( smpEvent );
		smpEvent.setType(SmpEvent.SESSION_HISTORY);
		UDPLogger.instance().logSMPEvent( smpEvent );
	}

	public void LogSessionGWSSSIInternalError(String sessionId)
	{
		SmpEvent smpEvent = new SmpEvent( SmpEvent.SESSION_ERROR );
		smpEvent.addEventCode(EventCodes.SESSIONGW_SSSI_INT_ERR);
		smpEvent.addTransactionID("Session_ID", sessionId);
		smpEvent.addDataDescriptor(DataDescriptors.START_TIME, System.currentTimeMillis());
		UDPLogger.instance().logSMPEvent( smpEvent );
	}

	public void LogSessionGWServiceGatewayNotRegistered(String sessionId)
	{
		SmpEvent smpEvent = new SmpEvent( SmpEvent.SESSION_ERROR );
		smpEvent.addEventCode(EventCodes.SESSIONGW_SERVICEGW_COMP_NOT_REG);
		smpEvent.addTransactionID("Session_ID", sessionId);
		smpEvent.addDataDescriptor(DataDescriptors.START_TIME, System.currentTimeMillis());
		UDPLogger.instance().logSMPEvent( smpEvent );
	}

	/**
	 * Records the CA ID for the session as a history operand under code SRM_CA_ID, with no
	 * timestamp.
	 */
	public void LogSessionCAID(String sessionId, String ID)
	{
		SmpEvent smpEvent = new SmpEvent( SmpEvent.SESSION_HISTORY );
		smpEvent.addEventCode(EventCodes.SRM_CA_ID);
		smpEvent.addTransactionID("Session_ID", sessionId);
		smpEvent.addOperand(Operands.CA_ID, ID);
		UDPLogger.instance().logSMPEvent( smpEvent );
	}
	
	/**
	 * Attaches the offering asset ID and the price as descriptors under the session ID. The price
	 * string is passed through unchanged.
	 */
	public void logSessionOfferingInfo(String sessionId, String offeringAssetId, String price)
	{
		SmpEvent smpEvent = new SmpEvent( SmpEvent.SESSION_HISTORY );
		smpEvent.addTransactionID("Session_ID", sessionId);
		smpEvent.addDataDescriptor(DataDescriptors.OFFERING, offeringAssetId);
				smpEvent.addDataDescriptor(DataDescriptors.price, price);

		UDPLogger.instance().logSMPEvent( smpEvent );
	}

	/**
	 * Synchronized because SimpleDateFormat keeps internal state and is not safe for concurrent
	 * use, and eventSdf is shared by every caller.
	 */
	public synchronized void logEventCounter(Timestamp ts, int eventCode, long count)
	{
		String eventTs = eventSdf.format(ts);
		SmpEvent smpEvent = new SmpEvent( SmpEvent.EVENT_COUNTER );
		smpEvent.addKey(Keys.EVENT, eventCode + "");
		// hour resolution: yyyyMMddHH
		smpEvent.addKey(Keys.TIMEKEY, eventTs.substring(0, 10));
		smpEvent.addKey(Keys.COUNT, count + "");
		UDPLogger.instance().logSMPEvent( smpEvent );
	}

	public static void main(String[] args)
	{
		// Manual run: prints the current date, then sends a counter of 1 for
		// PASSTHRU_RECEIPT_CONFIRM, followed by a release event and a dropped-setup error for the
		// same fixed session ID.
		Date d = new Date (System.currentTimeMillis());
		System.out.println ( d.toString() );
		instance().logEventCounter(new Timestamp(d.getTime()), Events.PASSTHRU_RECEIPT_CONFIRM.getCode(), 1);
		instance().LogSessionGWSSRR("01231212311");
		instance().LogSessionGWSSSIDropped("01231212311");
	}

}
