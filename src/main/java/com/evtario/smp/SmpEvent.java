package com.evtario.smp;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.smp.Constants.Keys;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Builds and parses "{ type EVENT{n} IP{..} TRANS{..} }{ OP{..} DD{..} DUR{..} XREF{..} }", or
 * flat key=value pairs for counter events.
 */
public class SmpEvent implements Serializable {
   static final int SESSION_HISTORY        = 0;
   static final int SESSION_EVENT          = 1;
   static final int SESSION_ERROR          = 2;
   static final int EVENT_COUNTER          = 100;

   /*
    * Fields for the key / val pairs
    */
   private HashMap<String,String> hmap;
   
   /*
    *  We use the PropertyMap to simplify and 
    * make parsing more flexible
    */
    static final String myClass = "com.evtario.smp.SmpEvent";
   
   public int eventCode;
   /**
    * Stays -1 until parsed from a header or set.
    */
   public int type = -1;
   PropertyMap transID;
   PropertyMap operands;
   private PropertyMap dataDescriptors;
   private Integer duration;
   private PropertyMap xRef;
   /**
    * IP address, written into the header as IP{...} when set
    */
   private String ipAddress;
    
    /**
    *  Key / value constructor
     * @param type the SMP type
    */
   public SmpEvent(int type) {
       this.type = type;
       // Only this constructor creates hmap. Events parsed from a string have none, so addKey on
       // them throws NullPointerException and toSMPString uses the braced form.
       hmap= new HashMap<String,String>();
       // TYPE is an ordinary entry, so it is printed among the counter pairs.
       hmap.put("TYPE",type + "");
   }
    
   public SmpEvent(String smpString) {
       // get the header
       int pos = smpString.indexOf("}{");
       // The header runs from the second character up to the first "}{"; without "}{" substring
       // throws. For the main example it is " 100 EVENT{101} TRANS{Time_Key=2005012} ".
       String header = smpString.substring(1, pos);
       // Parse it out
       parseHeader(header);
       pos++;
       // Steps past "}{" and the space after it, so the body starts at the first token, e.g.
       // "OP{Count=1} }".
       pos = smpString.indexOf(" ", pos) + 1;
       String body = smpString.substring(pos);
       parseBody(body);
   }
   
   public SmpEvent(String smpString, Connection conn) {
       this(smpString);
   }

   public SmpEvent(String smpString, Connection conn, int sessionType, Integer sessionId) {
       this(smpString);
       // The given session type replaces the parsed one; sessionId must not be null.
       this.addType(sessionType);
       this.addTransactionID(TransIDs.unique_Session_ID, sessionId.toString());
   }

   /**
 * Take a string that is a smp header, and parse it out.
 * @param header
 */
public void parseHeader(String header) {
       // get the session type..
       int curPos = header.indexOf(" ");
       // A leading space puts the first space at 0, so search again from 2: " 100 EVENT" gives 4
       // and type 100. A header with no space at all throws.
       if (curPos == 0) {
           curPos = header.indexOf(" ", 2);
       }
       type = Integer.parseInt(header.substring(0, curPos).trim());
       curPos++;
       // now parse the parts out
       while (curPos > 0) {
           curPos = parseNextToken(curPos, header);
       }
   }
   
   /**
 * @param body
 */
public void parseBody(String body) {
       // now parse the parts out
       int curPos = parseNextToken(0, body);
       while (curPos > 0) {
           curPos = parseNextToken(curPos, body);
       }        
   }
   
   /**
 * @param msg token such as EVENT{101}
 * @return the event code
 */
private int parseEvent(String msg) {
       // Only called for tokens starting with "EVENT{", so the number starts at index 6.
       int spot = msg.indexOf("EVENT{") + 6;
       int end = msg.indexOf("}", spot);
       String typ = msg.substring(spot, end);
       return Integer.parseInt(typ);     
   }
   
   /**
    * Parse any next token (events, operators, trans, etc)
    * @param pos
    * @param header
    * @return
    */
    public int parseNextToken(int pos, String header) {
        // A token runs from pos to the next '}' inclusive, so values cannot hold '}'. The next
        // call starts after the next space, not after this '}', so a space inside a value leaves a
        // fragment that is read as its own token. Any exception skips the token.
        try {
            // get the next event
            String temp = header.substring(pos, header.indexOf("}", pos) + 1);
            // if this is an event
            if (temp.startsWith("EVENT{")) {
                // get the event
                eventCode = parseEvent(temp);
            }

            // this is a transaction
            if (temp.startsWith("TRANS{")) {
                String pairs = getStringVal(temp);
                StringTokenizer tok = new StringTokenizer(pairs);
                String pair = null;
                while (tok.hasMoreTokens()) {
                    // Passing ";" switches the delimiter. Pairs without "=" or starting with it
                    // are dropped, and the value keeps any later "=": "Time_Key=2005012" gives key
                    // Time_Key, value 2005012.
                    pair = tok.nextToken(";");
                    int spot = pair.indexOf("=");
                    if (spot > 0) {
                        addTransactionID(pair.substring(0, spot),pair.substring(spot + 1));
                    }
                }
            }

            // do the operators
            if (temp.startsWith("OP{")) {
                String pairs = getStringVal(temp);
                StringTokenizer tok = new StringTokenizer(pairs);
                String pair = null;
                while (tok.hasMoreTokens()) {
                    pair = tok.nextToken(";");
                    int spot = pair.indexOf("=");
                    if (spot > 0) {
                        addOperand(pair.substring(0, spot), pair.substring(spot + 1));
                    }
                }
            }
            
            // do the data descriptors
            if (temp.startsWith("DD{")) {
                String pairs = getStringVal(temp);
                StringTokenizer tok = new StringTokenizer(pairs);
                String pair = null;
                while (tok.hasMoreTokens()) {
                    pair = tok.nextToken(";");
                    int spot = pair.indexOf("=");
                    if (spot > 0) {
                        addDataDescriptor(pair.substring(0, spot), pair.substring(spot + 1));
                    }
                }
            }
            
            // the IP address and the duration
            if (temp.startsWith("IP{")) {
                ipAddress = getStringVal(temp);
            }
            if (temp.startsWith("DUR{")) {
                duration = new Integer(getIntVal(temp));
            }

            // crossReference
            if (temp.startsWith("XREF{")) {
                String pairs = this.getStringVal(temp);
                StringTokenizer tok = new StringTokenizer(pairs);
                String pair = null;
                while (tok.hasMoreTokens()) {
                    pair = tok.nextToken(";");
                    int spot = pair.indexOf("=");
                    if (spot > 0) {
                        this.addCrossReference(pair.substring(0, spot), pair.substring(spot + 1));
                    }
                }
            }            
        } catch (Exception e) {

        }
        
        // now find the next one
       return (header.indexOf(" ", pos) + 1);
   }
   
   /**
    * Return the int value from a SMP EVENT, DD, X_REF, etc
    * @param val = EVENT{100} 
    * @return 100
    */
    public int getIntVal(String val) {
        // Uses the first '{' and first '}'. -1 marks a missing brace, but a parsed "-1" looks the
        // same, and non-numeric content throws NumberFormatException.
        int start = val.indexOf("{") + 1;
        int end = val.indexOf("}");
        // did we get an okay value?
        if (start > 0 && end > 0) {
            // just return it
            return Integer.parseInt(val.substring(start, end));
        } else {
            return -1;
        }
    }
   /**
    * Return the string value from a SMP EVENT, DD, X_REF, etc
    * @param val = EVENT{100} 
    * @return 100
    */
    public String getStringVal(String val) {
        // "OP{Count=1}" gives "Count=1"; no braces gives "".
        int start = val.indexOf("{") + 1;
        int end = val.indexOf("}");
        // did we get an okay value?
        if (start > 0 && end > 0) {
            // just return it
            return val.substring(start, end);
        } else {
            return "";
        }
    }

    public void setIPAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
   
    public void addTransactionID(String mapKey, String mapValue) {
        // Unlike the other adders, failures here are logged at debug level and swallowed.
        try {
            // If we aren't setup yet
            if (null == transID) {
                // Maps are created on first use; a null map leaves its section out of the output.
                transID = new PropertyMap();
            }
            transID.setProperty(mapKey, mapValue);
        } catch (Exception e) {
            N2BB_LogClient.instance().logStackTrace(myClass, "addTransactionID", "Caught exception setting Transaction Id", e, N2BB_LogClient.LOG_DEBUG);
        }
    }
    
    /**
     * Add a SMP Type field
     * @param type
     */
    public void addType(int type) {
        this.type = type;
    }
    
    /**
     * Add a SMP eventCode
     * 
     * @param eventCode
     */
    public void addEventCode(int eventCode) {
        this.eventCode = eventCode;
    }
    
    /**
     * Add a new Operator
     * @param Key
     * @param Value
     */
    public void addOperand(String Key, String Value) {
        // If we aren't setup yet
        if (null == operands) {
            operands = new PropertyMap();
        }
        operands.setProperty(Key, Value);
    }
    
    public void addKey(Keys key, String val) {
        hmap.put(key.toString(), val);
    }
    
    /**
     * Add a new data descriptor
     * @param Key
     * @param Value
     */
    public void addDataDescriptor(String Key, String Value) {
        // If we aren't setup yet
        if (null == dataDescriptors) {
            dataDescriptors = new PropertyMap();
        }
        dataDescriptors.setProperty(Key, Value);        
    }    
    
    /**
     * add a long data descriptor
     * @param Key
     * @param Value
     */
    public void addDataDescriptor(String Key, long Value) {
        addDataDescriptor(Key, Long.toString(Value));
    }
    
    /**
     * Set the duration
     * @param Value
     */
    public void setDuration(int Value) {
        duration = new Integer(Value);
    }
    
    /**
     * Set the duration
     * @param Value
     */
    public void setDuration(Integer Value) {
        duration = Value;
    }

    /**
     * Add a new cross reference
     * @param Key
     * @param Value
     */
    public void addCrossReference(String Key, String Value) {
        // If we aren't setup yet
        if (null == xRef) {
            xRef = new PropertyMap();
        }
        xRef.setProperty(Key, Value);        
    }
    
    /**
     * Return the smp string for this event
     * @return
     */
    public String toSMPString() {
        StringBuilder retVal = new StringBuilder("");
        
        // if this is an event
        if (type == EVENT_COUNTER && null != hmap) {
            Iterator<String> i = hmap.keySet().iterator();
            while (i.hasNext()) {
                String key = i.next();
                // Puts a space before every pair except the first.
                retVal.append(String.format("%s%s=%s", retVal.length() == 0 ? "" : " ", key, hmap.get(key)));
            }
            return retVal.toString();
        } else {
        // now get the header        
            retVal.append("{ ");
            retVal.append(this.type);
            // EVENT is always written, as 0 if never set.
            retVal.append(" EVENT{" + eventCode + "}");
            
            if (null != ipAddress) {
                retVal.append(" IP{" + ipAddress + "}");
            }
            
            if (null != transID) {
                retVal.append(" TRANS{" + transID.toSMPString() + "}");
            }
            retVal.append(" }");
            
            // now get the body
            retVal.append("{");
            // operands
            if (null != operands) {
                retVal.append(" OP{" + operands.toSMPString() + "}");
            }

            // data descriptors
            if (null != dataDescriptors) {
                retVal.append(" DD{" + dataDescriptors.toSMPString() + "}");
            }

            // duration
            if (null != duration) {
                retVal.append(" DUR{" + duration + "}");
            }

            // x Ref
            if (null != xRef) {
                retVal.append(" XREF{" + xRef.toSMPString() + "}");
            }
            // done..add the trailer
            retVal.append(" }");
        }
        
        // and return it
        return retVal.toString();
    }

    /**
     * @return Returns the eventCode.
     */
    public int getEventCode() {
        return eventCode;
    }
    
    /**
     * @param args
     */
    public static void main(String[] args) {
        // The type is 100, but the event is parsed from a string, so it has no hmap and prints in
        // braced form.
        SmpEvent SMP = new SmpEvent(
                "{ 100 EVENT{101} TRANS{Time_Key=2005012} }{ OP{Count=1} }");
        System.out.println(SMP.toSMPString());

    }

    /**
     * @param type
     *            The type to set.
     */
    public void setType(int type) {
        this.type = type;
    }

}
