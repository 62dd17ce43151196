/*
 * Runs an interactive console loop that sends test log calls through the LogClient singleton. Each
 * pass rebuilds the list of method names, prints it as a numbered menu, and reads one line from
 * standard input. A number picks a name from the list, and any other text is taken as the name
 * itself. The name is dispatched by case-insensitive string comparison to the matching LogClient
 * call. "all" repeats every listed call a chosen number of times, each round under a newly
 * generated session ID, and "x" or the end of input stops the loop.
 */
package driver;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.smp.LogClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * All state and behaviour are static, so the menu list and the console reader are shared by every
 * method here.
 */
public class SmpClientSimulator {
	/**
	 * The menu number of each entry is its index in this list, so the list must be filled by
	 * populate_methods before print_menu runs or a number is resolved.
	 */
	public static ArrayList<String> methodList = null;
	public static InputStreamReader isr = null;
	/**
	 * Created lazily by get_input and then reused, so text already buffered from standard input is
	 * kept for the next prompt rather than lost with a discarded reader.
	 */
	public static BufferedReader br = null;
	public static String testClass = "TestClass";
	public static String testMethod = "TestMethod";
	/**
	 * Seeded from the clock, so session IDs differ from run to run and cannot be reproduced.
	 */
	private static final Random RANDOM = new Random(System.currentTimeMillis());

	
	/**
	 * Each string here must match a branch in both execute_method overloads exactly, ignoring
	 * case; a name with no branch is listed but sends nothing. "LogAssetPlay2" is a menu label
	 * only and selects the four-argument LogAssetPlay overload.
	 */
	public static void populate_methods() 
    {
        methodList = new ArrayList<String>();
        methodList.add("LogAssetPlay");
        methodList.add("LogAssetPlay2");
        methodList.add("LogStreamId");
        methodList.add("LogStreamSetupDuration");
        methodList.add("LogAssetPlayFailed");
        methodList.add("LogStreamFailure");
        methodList.add("LogStream");
        methodList.add("LogSessionGWSSSIDropped");
        methodList.add("LogSessionGWSSSI");
        methodList.add("LogSessionGWServiceGatewayNonexistent");
        methodList.add("LogSessionGWServiceGatewayOutOfservice");
        methodList.add("LogSessionGWCallingAttach");
        methodList.add("LogSessionGWSSRI");
        methodList.add("LogSessionGWSSRR");
        methodList.add("LogSessionGWSSSIInternalError");
        methodList.add("LogSessionGWServiceGatewayNotRegistered");
        methodList.add("LogSessionCAID");
    }

    public static void print_menu() 
    {
        String outputstr = "";

        System.out.println(" ");
        System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++");
        System.out.println("              SMP Log Client Testing");
        System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++");
        System.out.println(" ");

        System.out.println("* These numbers are subject to change, please read the list carefully:");
        System.out.println(" ");
        for(int method = 0; method < methodList.size(); method++)
        {
            outputstr = "";

            // Pads the index to a three-character column so that the entries line up with "  x)
            // Exit"; index 5 gets two spaces, giving "  5) ", and index 12 gets one, giving " 12)
            // ".
            for(int i = String.valueOf(method).length(); i < 3; i++)
                outputstr += " ";

            outputstr += String.valueOf(method) + ") " + methodList.get(method);
            System.out.println(outputstr);
        }

        System.out.println("all) All");
        System.out.println("  x) Exit");
    }

    /**
     * Sends one call for the chosen name, filled with fixed placeholder values including a literal
     * "sessionId". An unknown name matches no branch and sends nothing.
     */
    public static void execute_method(String methodSelected) {
    	if (methodSelected.compareToIgnoreCase("LogAssetPlay") == 0) {
    		LogClient.instance().LogAssetPlay("sessionId", "assetId");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogAssetPlay2") == 0) {
    		LogClient.instance().LogAssetPlay("sessionId", "assetId", "streamId", 100);
    	}
    	else if (methodSelected.compareToIgnoreCase("LogStreamId") == 0) {
    		LogClient.instance().LogStreamId("sessionId", "streamId");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogStreamSetupDuration") == 0) {
    		LogClient.instance().LogStreamSetupDuration("sessionId", "startTime", "endTime");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogAssetPlayFailed") == 0) {
    		LogClient.instance().LogAssetPlayFailed("sessionId");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogStreamFailure") == 0) {
    		LogClient.instance().LogStreamFailure("sessionId");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogStream") == 0) {
    		LogClient.instance().LogStream("sessionId", "streamId", "startTime", "endTime");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWSSSIDropped") == 0) {
    		LogClient.instance().LogSessionGWSSSIDropped("sessionId");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWSSSI") == 0) {
    		LogClient.instance().LogSessionGWSSSI("sessionId", "1", "11", "serviceId", "offeringId", "macAddress");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWServiceGatewayNonexistent") == 0) {
    		LogClient.instance().LogSessionGWServiceGatewayNonexistent("sessionId");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWServiceGatewayOutOfservice") == 0) {
    		LogClient.instance().LogSessionGWServiceGatewayOutOfservice("sessionId");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWCallingAttach") == 0) {
    		LogClient.instance().LogSessionGWCallingAttach("sessionId");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWSSRI") == 0) {
    		LogClient.instance().LogSessionGWSSRI("sessionId");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWSSRR") == 0) {
    		LogClient.instance().LogSessionGWSSRR("sessionId");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWSSSIInternalError") == 0) {
    		LogClient.instance().LogSessionGWSSSIInternalError("sessionId");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWServiceGatewayNotRegistered") == 0) {
    		LogClient.instance().LogSessionGWServiceGatewayNotRegistered("sessionId");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionCAID") == 0) {
    		LogClient.instance().LogSessionCAID("sessionId", "ID");
    	}
    }

	/**
	 * Uses the same name-to-call mapping as the one-argument overload but passes in the given
	 * session ID, so that all calls in one round of the "all" loop share an ID.
	 */
	public static void execute_method(String sessionId, String methodSelected) {
    	if (methodSelected.compareToIgnoreCase("LogAssetPlay") == 0) {
    		LogClient.instance().LogAssetPlay(sessionId, "assetId");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogAssetPlay2") == 0) {
    		LogClient.instance().LogAssetPlay(sessionId, "assetId", "streamId", 100);
    	}
    	else if (methodSelected.compareToIgnoreCase("LogStreamId") == 0) {
    		LogClient.instance().LogStreamId(sessionId, "streamId");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogStreamSetupDuration") == 0) {
    		LogClient.instance().LogStreamSetupDuration(sessionId, "startTime", "endTime");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogAssetPlayFailed") == 0) {
    		LogClient.instance().LogAssetPlayFailed(sessionId);
    	}
    	else if (methodSelected.compareToIgnoreCase("LogStreamFailure") == 0) {
    		LogClient.instance().LogStreamFailure(sessionId);
    	}
    	else if (methodSelected.compareToIgnoreCase("LogStream") == 0) {
    		LogClient.instance().LogStream(sessionId, "streamId", "startTime", "endTime");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWSSSIDropped") == 0) {
    		LogClient.instance().LogSessionGWSSSIDropped(sessionId);
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWSSSI") == 0) {
    		LogClient.instance().LogSessionGWSSSI(sessionId, "1", "11", "serviceId", "offeringId", "macAddress");
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWServiceGatewayNonexistent") == 0) {
    		LogClient.instance().LogSessionGWServiceGatewayNonexistent(sessionId);
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWServiceGatewayOutOfservice") == 0) {
    		LogClient.instance().LogSessionGWServiceGatewayOutOfservice(sessionId);
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWCallingAttach") == 0) {
    		LogClient.instance().LogSessionGWCallingAttach(sessionId);
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWSSRI") == 0) {
    		LogClient.instance().LogSessionGWSSRI(sessionId);
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWSSRR") == 0) {
    		LogClient.instance().LogSessionGWSSRR(sessionId);
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWSSSIInternalError") == 0) {
    		LogClient.instance().LogSessionGWSSSIInternalError(sessionId);
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionGWServiceGatewayNotRegistered") == 0) {
    		LogClient.instance().LogSessionGWServiceGatewayNotRegistered(sessionId);
    	}
    	else if (methodSelected.compareToIgnoreCase("LogSessionCAID") == 0) {
    		LogClient.instance().LogSessionCAID(sessionId, "ID");
    	}
	}
	
    /**
     * Never returns null: the end of input becomes "x", and a read error becomes "Invalid", which
     * matches no menu entry, so the loop simply shows the menu again.
     */
    public static String get_input(String prompt)
    {
         System.out.print(prompt);
         try
         {
              // The reader is opened only once, on the first prompt.
              if (isr == null)
            	  isr = new InputStreamReader(System.in);
              if (br == null)
            	  br = new BufferedReader(isr);

              String s;
              // the end of the input exits, as x does
              if ((s = br.readLine()) == null)
                   s = "x";

              return s;
         }
         catch (Exception ex)
         {
              System.out.println ("Caught exception in get_input");
              return "Invalid";
         }
    }
    
	/**
	 * The result is the fixed 16-character prefix followed by four hex digits from 0 to 256. For
	 * example, 255 gives 0x100ff, whose string "100ff" loses its leading 1 to become "00ff", and
	 * 256 gives "0100".
	 */
	public static String generateSessionId() {
	
		int i = RANDOM.nextInt(257);
		String sessionId = "000010628c2b0000";
		// Append the random value as four lowercase hex digits
		sessionId += Integer.toHexString(0x10000 | i).substring(1).toLowerCase();
	
		return sessionId;
	}

    public static void main(String[] args) throws Exception 
    {
    	// Both logging singletons are obtained before the loop begins, so their setup happens once
    	// and before the first call is sent.
    	N2BB_LogClient.instance("FACILITY", 0x100000);
    	LogClient.instance();
        String cmd;
        String methodSelected = "";
        
        while(true)
        {
            // Rebuilt on each pass, so the numbers printed always match the list that the input is
            // resolved against.
            populate_methods();

            print_menu();

            cmd = get_input("__> ");
            methodSelected = "";

            try
            {
                // A numeric input picks the name at that index; for example, "2" picks
                // "LogStreamId".
                methodSelected = methodList.get(Integer.valueOf(cmd));
            }
            catch(NumberFormatException ne)
            {
                // Non-numeric input such as "all", "x" or a typed method name is used as the
                // selection as it stands.
                methodSelected = cmd;
            }
            catch(IndexOutOfBoundsException ie)
            {
                // An out-of-range number such as "-1" or "99" is also used as the text itself; it
                // matches no branch, so nothing is sent.
                methodSelected = cmd;
            }

            // Matches "x" or "X", including the "x" that get_input returns at the end of input.
            if(methodSelected.compareToIgnoreCase("x") == 0)
                break;
            else
            {
            	if(methodSelected.compareToIgnoreCase("all") == 0)
                {
                	cmd = get_input("How many times to send all alerts? ");
                				
                	// Used whenever the count entered is not a valid integer.
                	Integer numAlerts = 100;
                	
                	try {
                		numAlerts = Integer.valueOf(cmd);
                	}
                	catch(NumberFormatException nfe) {
                		numAlerts = 100;
                	}
                	
                	// A count of zero or less runs no rounds. Each round prints its new ID and
                	// then sends every listed call once, in list order.
                	for (int i = 0; i < numAlerts; i++) {
                    	String sessionId = generateSessionId();
                    	System.out.println(sessionId);
                    	
                    	for (String method : methodList) {
                            execute_method(sessionId, method);
                    	}	
                	}
                }
                else
                {
                	// A single selection is sent with the fixed placeholder session ID rather than
                	// a generated one.
                	execute_method(methodSelected);
                }
            }
        }
    }
	

}
