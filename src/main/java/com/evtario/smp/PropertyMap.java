package com.evtario.smp;

import java.util.Map;
import java.util.Properties;

/**
 * The key / value pairs of one part of a SMP string (TRANS, OP, DD, XREF)
 */
public class PropertyMap extends Properties {

    /**
     * Return the smp string for these pairs
     * @return key=value pairs joined by ';'
     */
    public String toSMPString() {
        StringBuilder retVal = new StringBuilder("");
        for (Map.Entry<Object, Object> entry : entrySet()) {
            retVal.append(retVal.length() == 0 ? "" : ";");
            retVal.append(entry.getKey() + "=" + entry.getValue());
        }
        return retVal.toString();
    }
}
