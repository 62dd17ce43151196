/*
 * Maps the numeric SMP event codes 100 to 105 to named constants and back. Each constant also
 * carries a granularity that can be changed within this package and starts at DAY.
 */
package com.evtario.smp.Constants;

public enum Events
{
    PASSTHRU_RECEIPT_REQUEST(100), 
    PASSTHRU_RECEIPT_CONFIRM(101), 
    PASSTHRU_RECEIPT_INDICATION(102), 
    PASSTHRU_RECEIPT_RESPONSE(103), 
    PASSTHRU_REQUEST(104), 
    PASSTHRU_INDICATION(105);
    
    private int code;
    private Granularity granularity;
    
    /**
     * Every constant starts at DAY. Because enum constants are single shared instances, a later
     * setGranularity call changes the value for every user of that constant.
     */
    Events(int c) { code = c; granularity = Granularity.DAY; }
    public int getCode() { return code; }
    
    public static Events intToEvent(int c) {
        switch (c)
        {
        case 100:
            return PASSTHRU_RECEIPT_REQUEST;
        case 101:
            return PASSTHRU_RECEIPT_CONFIRM;
        case 102:
            return PASSTHRU_RECEIPT_INDICATION;
        case 103:
            return PASSTHRU_RECEIPT_RESPONSE;
        case 104:
            return PASSTHRU_REQUEST;
        case 105:
            return PASSTHRU_INDICATION;
        default:
            // Any code outside 100 to 105 throws an unchecked exception instead of returning null.
            throw new IndexOutOfBoundsException();
        }
    }
    
    void setGranularity(Granularity g) { granularity = g; }
    Granularity getGranularity() { return granularity; }
}
