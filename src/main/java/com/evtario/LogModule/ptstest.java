/*
 * Test driver that makes six pass-through log calls, one for each N2BB_LogClient pass-through
 * method it names. All six go through the default client instance and use the fixed values below.
 */
package com.evtario.LogModule;

/**
 * This class is used for PTS testing
 *  
 */
public class ptstest
{
	/**
	 * Class and method labels passed as the first two arguments of every call.
	 */
	static String msgclass = "PTS TEST";
	static String msgmethod = "main";
	/**
	 * All six calls share this transaction ID. The IP pair goes to the four calls that take
	 * addresses, and the response code goes to the other two.
	 */
	static long transactionId = 123456789;
	static String destinationIP = "127.0.0.1";
	private static String originatingIP = "1.2.3.4";
	private static int responseCode = 53;
	

	/**
	 * This is the main method of this class
	 * it is designed for testing purposes
	 * @param	args
	 */
    public static void main(String[] args) {
    	 N2BB_LogClient.instance()
		.LogPassThruIndication( msgclass, msgmethod,
								transactionId, originatingIP, destinationIP );
		
		N2BB_LogClient.instance()
		.LogPassThruReceiptConfirm( msgclass, msgmethod,
								transactionId, responseCode );
		
		N2BB_LogClient.instance()
		.LogPassThruReceiptIndication( msgclass, msgmethod,
								transactionId, originatingIP, destinationIP );		
		
		N2BB_LogClient.instance()
		.LogPassThruReceiptRequest( msgclass, msgmethod,
								transactionId, originatingIP, destinationIP );		
		N2BB_LogClient.instance()
		.LogPassThruReceiptResponse( msgclass, msgmethod,
								transactionId, responseCode );
		
		N2BB_LogClient.instance()
		.LogPassThruRequest( msgclass, msgmethod,
								transactionId, originatingIP, destinationIP );
	

	
    }

}
