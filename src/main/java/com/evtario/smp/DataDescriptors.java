/*
 * Collects the string names under which descriptor values are attached to an SMP event. LogClient
 * passes these to addDataDescriptor, for example START_TIME with a millisecond time or
 * Service_Group with a service group string. Because the interface holds only constants, a class
 * can implement it to use the names unqualified, or refer to them through the interface name.
 */
package com.evtario.smp;

/**
 * Define the data descriptors for SMP to use It could be log table name or log
 * column name
 */
public interface DataDescriptors 
{

	/**
	 * In this first group each value is spelled exactly as its constant name.
	 */
	public static final String billing_code = "billing_code";
	public static final String LSC_Handle = "LSC_Handle";
	public static final String LSC_IP = "LSC_IP";
	public static final String LSC_Port = "LSC_Port";
	public static final String price = "price";
	public static final String purchase_inquiry = "purchase_inquiry";
	public static final String Service_Group = "Service_Group";
	public static final String Service_ID = "Service_ID";
	public static final String SSP_Resource = "SSP_Resource";
	public static final String SvcGW_ID = "SvcGW_ID";
	/**
	 * Operands.VASP_ID holds the same string, so the two constants are interchangeable wherever
	 * only the string value matters.
	 */
	public static final String VASP_ID = "VASP_ID";

	/**
	 * From here on, several constants differ from their values: START_TIME writes
	 * Session_Start_Time, HIGHDEF writes HDTV and TSDOWNSTREAMBANDWIDTH writes TS_Downstream_BW.
	 * Search any output by the value, not by the constant name.
	 */
	public static final String START_TIME = "Session_Start_Time";
	public static final String ETHERNET_DESCRIPTOR = "Ethernet_Descriptor";
	public static final String REASON_CODE = "Reason_Code";
	public static final String RESPONSE_CODE = "Response_Code";
	public static final String RETRIES = "Retries";
	public static final String TSDOWNSTREAMBANDWIDTH = "TS_Downstream_BW";
	public static final String MULTIPLEASSET = "Multiple_Asset";
	public static final String VIDEOSERVERID = "Video_Server_ID";

	public static final String LSC_MODE = "Lsc_Server_Mode";
	public static final String MPEG_PROG_ID = "Mpeg_Prog_ID";

	public static final String QAM_FREQUENCY = "QAM_Frequency";
	public static final String QAM_Modulation = "QAM_Modulation";

	public static final String END_TIME = "End_Time";
	public static final String SITE_KEY = "Site_Key";
	public static final String TRANSACTION_KEY = "Transaction_Key";
	public static final String STATUS = "Status";
	public static final String HUB = "Hub";
	public static final String Encrypted = "Encrypted";
	public static final String PURCHASE_KEY = "Purchase_Key";
	public static final String PURCHASE_TIME = "Purchase_Time";
	public static final String PURCHASE_RESULT = "Purchase_Result";
	public static final String HIGHDEF = "HDTV";
	public static final String SITE_NAME = "Site_Name";
	public static final String EVENT_KEY = "Event_Key";

	public static final String TSID_OUT = "TSID_Out";
   	public static final String ASSET_PROVISIONING_APP_NAME = "Asset_Provisioning_App_Name";
	public static final String HUB_ID = "Hub_ID";
    public static final String TERMINAL_SUBNET = "Terminal_Subnet";
	public static final String FORWARDASSNMP = "Forward_As_Snmp";

	public static final String CLIENT_IP = "Client_IP";
	public static final String DATA_VAL = "Data_Val";
	public static final String PRIVATE_DATA_VAL="Private_Data_Val";

	public static final String OFFERING = "Offering";
	/**
	 * Its value bears no resemblance to the constant name, so match on the value when reading
	 * output.
	 */
	public static final String VERRCODE = "vEvt";
	public static final String RMKS = "Remarks";

}
