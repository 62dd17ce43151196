/*
 * Holds the key names for transaction-ID pairs. SmpEvent uses unique_Session_ID when it is given a
 * session id.
 */
package com.evtario.smp;

public interface TransIDs {
    String Purchase_ID = "Purchase_ID";
    String Session_ID ="Session_ID";
    String unique_Session_ID ="Unique_Session_ID";
    String Time_Key = "Time_Key";
}
