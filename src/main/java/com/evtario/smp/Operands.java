/*
 * Names the operand fields attached to an SMP event. LogClient uses Asset_ID, Stream_ID,
 * Terminal_ID and CA_ID through addOperand.
 */
package com.evtario.smp;

public interface Operands 
{
	public static final String Asset_ID = "Asset_ID";
	public static final String Content_ID = "Content_ID";
	public static final String Customer_ID = "Customer_ID";
	public static final String QAM_ID = "QAM_ID";
    public static final String Stream_ID = "Stream_ID";
    public static final String StreamService_ID = "StreamService_ID";
    public static final String Terminal_ID = "Terminal_ID";
    /**
     * Holds the same string as DataDescriptors.VASP_ID.
     */
    public static final String VASP_ID = "VASP_ID";
    public static final String CA_ID = "CA_ID";
    public static final String Count = "Count";
   
}
