/*
 * Interactive console driver that sends sample alerts through the N2BB_LogClient singleton so each
 * alert call can be exercised by hand. main initialises the client once, then loops:
 * populate_methods fills methodList, print_menu shows it numbered by index, and get_input reads
 * either an index or an alert name plus a repeat count. execute_method matches that name
 * case-insensitively against a fixed chain of branches, prints the call it is about to make, and
 * invokes the matching client method with placeholder arguments. All state is static and shared:
 * the alert list and one console reader. The loop ends only on "x" or at the end of standard
 * input.
 */
package driver;

import com.evtario.LogModule.N2BB_LogClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Date;

public class AlertClientSimulator {

    /**
     * Stays null until populate_methods runs; print_menu and main's index lookup both dereference
     * it, so populate_methods must be called first. The position of each name in this list is the
     * number the user types.
     */
    public static ArrayList<String> methodList = null;
    /**
     * Created lazily by get_input and then reused for every later prompt, together with br.
     */
    public static InputStreamReader isr = null;
    public static BufferedReader br = null;

    /**
     * testClass and testMethod are passed as the first two arguments of every client call in
     * execute_method, and they are echoed in every "Sending:" line.
     */
    public static String testClass = "TestClass";
    public static String testMethod = "TestMethod";

    /**
     * Every member is static, so main never needs an instance of this class.
     */
    public AlertClientSimulator() {
    }

    /**
     * Each call replaces methodList with a new list of 43 names (indices 0 to 42), in the order
     * shown. Inserting or moving an entry renumbers every entry after it, which is why the menu
     * warns that its numbers can change. Every name must match a branch of execute_method,
     * ignoring case, or choosing it sends nothing.
     */
    public static  void populate_methods(){
         methodList = new ArrayList<String>();
         methodList.add("LogServerStartup");
         methodList.add("LogServerShutdown");

         //Database Errors
        methodList.add("LogOracleConnectionFailed");
        methodList.add("LogOraclePrepareStatementsFailed");
        methodList.add("LogOracleReadFailed");
        methodList.add("LogOracleWriteFailed");
        methodList.add("LogOracleDeleteFailed");

        //Network Errors
        methodList.add("LogLscpConnectionFailure");
        // The three LogSettopError entries (410, 450 and 751) are menu-only names; execute_method
        // sends all of them through the single LogSettopError call, each with its own numeric
        // code.
        methodList.add("LogSettopError410");
        methodList.add("LogSettopError450");
        methodList.add("LogAssetPlayFailed");
        methodList.add("LogStreamFailure");
        methodList.add("LogDuplicateServant");

        //Java Exceptions
        methodList.add("LogCorbaException");
        methodList.add("LogUnknownException");
        methodList.add("LogCreateFailed");
        methodList.add("LogFactoryCreateFailed");
        methodList.add("LogUnspecifiedException");
        methodList.add("LogNotImplemented");

        //Session Errors
        methodList.add("LogInvalidLicenseKey");
        // Spelled with a lower-case "c", while execute_method tests "LogSRMNotConnected"; the two
        // still match because execute_method compares names with compareToIgnoreCase.
        methodList.add("LogSRMNotconnected");
        methodList.add("LogSessionSoftLimitExceeded");
        methodList.add("LogSessionHardLimitExceeded");
        methodList.add("LogDiscardingDSMCCMessage");
        methodList.add("LogIncompleteResourceNegotiation");
        methodList.add("LogSessionFailed");
        methodList.add("LogSessionTooShort");
        methodList.add("LogQAMRetirement");
        methodList.add("LogPassThruException");
        methodList.add("LogSettopError751");

        //Package Export
        methodList.add("LogPackageProvisionFailed");
        methodList.add("LogPackagePartialExport");
        methodList.add("LogContentStoreFailed");

        //Interface Errors
        methodList.add("LogRPCTimeout");
        methodList.add("LogCBIUpstreamFailed");
        methodList.add("LogBillingDown");

        //Catalog
        methodList.add("LogFailedCatalog");
        methodList.add("LogPublishFailed");

        //Distribution Alerts
        methodList.add("LogPlacementStatusFailed");
        methodList.add("LogPlacementResponseTimeout");
        methodList.add("LogPlacementResponseInvalid");

        //Availability Elements
        methodList.add("LogADMCriticalFailure");
        methodList.add("LogDuplicateADSRegistration");
    }

    /**
     * Requires populate_methods to have run, since methodList.size() on a null list throws
     * NullPointerException.
     */
    public static void print_menu(){
        String outputstr = "";
        System.out.println(" ");
        System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++");
        System.out.println("             Alerts Log Client Testing");
        System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++");
        System.out.println(" ");
        System.out.println("* These numbers are subject to change, please read the list carefully:");
        System.out.println(" ");
        // The printed number is the list index that main passes to methodList.get, so what is
        // shown here and what main selects always agree.
        for (int method = 0; method < methodList.size(); method++){
            outputstr = "";
            // Left-pads the index to a width of three characters. For index 5, "5" has length 1,
            // so i runs from 1 to 2 and adds two spaces, giving "  5) ..."; for 42 one space is
            // added; an index of 100 or more gets no padding.
            for (int i = (String.valueOf(method)).length(); i < 3; i++){
                outputstr = outputstr + " ";
            }
            outputstr = outputstr + String.valueOf(method) + ") " + methodList.get(method);
            System.out.println(outputstr);
        }
        // These two options are typed as text; "all" and "x" are handled in main, not in
        // execute_method.
        System.out.println("all) All");
        System.out.println("  x) Exit");
    }

    /**
     * Takes a name, not an index, and runs the one branch whose literal equals it ignoring case,
     * so "logsessionfailed" works as well as the listed spelling.
     */
    public static void execute_method(String methodSelected){
        // No final else: a name that matches no branch, such as an out-of-range number or the
        // "Invalid" fallback from get_input, prints nothing and sends nothing.
        if (methodSelected.compareToIgnoreCase("LogServerStartup") == 0){
            System.out.println("Sending: LogServerStartup" + "(" + testClass + ", " + testMethod + ", \"[server]\")");
            N2BB_LogClient.instance().LogServerStartup(testClass, testMethod, "[server]");
        } else if (methodSelected.compareToIgnoreCase("LogServerShutdown") == 0){
            System.out.println("Sending: LogServerShutdown" + "(" + testClass + ", " + testMethod + ", \"[server]\")");
            N2BB_LogClient.instance().LogServerShutdown(testClass, testMethod, "[server]");

        } else if (methodSelected.compareToIgnoreCase("LogOracleConnectionFailed") == 0){
            System.out.println("Sending: LogOracleConnectionFailed" + "(" + testClass + ", " + testMethod + ", \"[reason]\")");
            N2BB_LogClient.instance().LogOracleConnectionFailed(testClass, testMethod, "[reason]");
        } else if (methodSelected.compareToIgnoreCase("LogOraclePrepareStatementsFailed") == 0){
            System.out.println("Sending: LogOraclePrepareStatementsFailed" + "(" + testClass + ", " + testMethod + ", \"[reason]\")");
            N2BB_LogClient.instance().LogOraclePrepareStatementsFailed(testClass, testMethod, "[reason]");
        } else if (methodSelected.compareToIgnoreCase("LogOracleReadFailed") == 0){
            System.out.println("Sending: LogOracleReadFailed" + "(" + testClass + ", " + testMethod + ", \"[item]\", \"[reason]\")");
            N2BB_LogClient.instance().LogOracleReadFailed(testClass, testMethod, "[item]", "[reason]");
        } else if (methodSelected.compareToIgnoreCase("LogOracleWriteFailed") == 0){
            System.out.println("Sending: LogOracleWriteFailed" + "(" + testClass + ", " + testMethod + ", \"[item]\", \"[reason]\")");
            N2BB_LogClient.instance().LogOracleWriteFailed(testClass, testMethod, "[item]", "[reason]");
        } else if (methodSelected.compareToIgnoreCase("LogOracleDeleteFailed") == 0){
            System.out.println("Sending: LogOracleDeleteFailed" + "(" + testClass + ", " + testMethod + ", \"[item]\", \"[reason]\")");
            N2BB_LogClient.instance().LogOracleDeleteFailed(testClass, testMethod, "[item]", "[reason]");
        } else if (methodSelected.compareToIgnoreCase("LogLscpConnectionFailure") == 0){
            // The same address object is passed as both socket arguments; building it with a host
            // name makes InetSocketAddress try to resolve "localhost" right away.
            InetSocketAddress fakesocket = new InetSocketAddress("localhost", 1111);
            System.out.println("Sending: LogLscpConnectionFailure" + "(" + testClass + ", " + testMethod + ", " + fakesocket + ", " + fakesocket + ", 1000, \"[message]\")");
            N2BB_LogClient.instance().LogLscpConnectionFailure(testClass, testMethod, fakesocket, fakesocket, 1000L, "[message]");

        } else if (methodSelected.compareToIgnoreCase("LogSettopError410") == 0){
            // The Date is captured once, so the timestamp printed in the "Sending:" line is the
            // same one passed to the client.
            Date now = new Date();
            System.out.println("Sending: LogSettopError" + "(" + testClass + ", " + testMethod + ", \"[terminalName]\", \"" + now + "\", 5070, \"[errorData]\")");
            // The 410 menu entry maps to code 5070 here; the 450 and 751 entries below pass 2000
            // and 5218 through the same call.
            N2BB_LogClient.instance().LogSettopError(testClass, testMethod, "[terminalName]", now, 5070, "[errorData]");
        } else if (methodSelected.compareToIgnoreCase("LogSettopError450") == 0){
            Date now = new Date();
            System.out.println("Sending: LogSettopError" + "(" + testClass + ", " + testMethod + ", \"[terminalName]\", \"" + now + "\", 2000, \"[errorData]\")");
            N2BB_LogClient.instance().LogSettopError(testClass, testMethod, "[terminalName]", now, 2000, "[errorData]");
        } else if (methodSelected.compareToIgnoreCase("LogAssetPlayFailed") == 0){
            System.out.println("Sending: LogAssetPlayFailed" + "(" + testClass + ", " + testMethod + ", \"[assetName]\", \"[sessionID]\", \"[errorMsg]\")");
            N2BB_LogClient.instance().LogAssetPlayFailed(testClass, testMethod, "[assetName]", "[sessionID]", "[errorMsg]");
        } else if (methodSelected.compareToIgnoreCase("LogStreamFailure") == 0){
            System.out.println("Sending: LogStreamFailure" + "(" + testClass + ", " + testMethod + ", \"[assetName]\", \"[sessionID]\", \"[errorMsg]\")");
            N2BB_LogClient.instance().LogStreamFailure(testClass, testMethod, "[assetName]", "[sessionID]", "[errorMsg]");
        } else if (methodSelected.compareToIgnoreCase("LogDuplicateServant") == 0){
            System.out.println("Sending: LogDuplicateServant" + "(" + testClass + ", " + testMethod + ", \"[servantType]\", \"[servantName]\")");
            N2BB_LogClient.instance().LogDuplicateServant(testClass, testMethod, "[servantType]", "[servantName]");

        } else if (methodSelected.compareToIgnoreCase("LogCorbaException") == 0){
            System.out.println("Sending: LogCorbaException" + "(" + testClass + ", " + testMethod + ", \"[exception]\", \"[action]\")");
            N2BB_LogClient.instance().LogCorbaException(testClass, testMethod, "[exception]", "[action]");
        } else if (methodSelected.compareToIgnoreCase("LogUnknownException") == 0){
            System.out.println("Sending: LogUnknownException" + "(" + testClass + ", " + testMethod + ", \"[action]\")");
            N2BB_LogClient.instance().LogUnknownException(testClass, testMethod, "[action]");
        } else if (methodSelected.compareToIgnoreCase("LogCreateFailed") == 0){
            System.out.println("Sending: LogCreateFailed" + "(" + testClass + ", " + testMethod + ", \"[action]\")");
            N2BB_LogClient.instance().LogCreateFailed(testClass, testMethod, "[type]", "[reason]");
        } else if (methodSelected.compareToIgnoreCase("LogFactoryCreateFailed") == 0){
            System.out.println("Sending: LogFactoryCreateFailed" + "(" + testClass + ", " + testMethod + ", \"[factoryType]\", \"[factoryName]\")");
            N2BB_LogClient.instance().LogFactoryCreateFailed(testClass, testMethod, "[factoryType]", "[factoryName]");
        } else if (methodSelected.compareToIgnoreCase("LogUnspecifiedException") == 0){
            System.out.println("Sending: LogUnspecifiedException" + "(" + testClass + ", " + testMethod + ", \"[action]\", \"[message]\")");
            N2BB_LogClient.instance().LogUnspecifiedException(testClass, testMethod, "[action]", "[message]");
        } else if (methodSelected.compareToIgnoreCase("LogNotImplemented") == 0){
            System.out.println("Sending: LogNotImplemented" + "(" + testClass + ", " + testMethod + ", \"[method]\")");
            N2BB_LogClient.instance().LogNotImplemented(testClass, testMethod, "[method]");

        } else if (methodSelected.compareToIgnoreCase("LogInvalidLicenseKey") == 0){
            System.out.println("Sending: LogInvalidLicenseKey" + "(" + testClass + ", " + testMethod + ")");
            N2BB_LogClient.instance().LogInvalidLicenseKey(testClass, testMethod);
        } else if (methodSelected.compareToIgnoreCase("LogSRMNotConnected") == 0){
            System.out.println("Sending: LogSRMNotConnected" + "(" + testClass + ", " + testMethod + ")");
            N2BB_LogClient.instance().LogSRMNotConnected(testClass, testMethod);
        } else if (methodSelected.compareToIgnoreCase("LogSessionSoftLimitExceeded") == 0){
            System.out.println("Sending: LogSessionSoftLimitExceeded" + "(" + testClass + ", " + testMethod + ", 1)");
            N2BB_LogClient.instance().LogSessionSoftLimitExceeded(testClass, testMethod, 1);
        } else if (methodSelected.compareToIgnoreCase("LogSessionHardLimitExceeded") == 0){
            System.out.println("Sending: LogSessionHardLimitExceeded" + "(" + testClass + ", " + testMethod + ", 1, \"[SMSId]\")");
            N2BB_LogClient.instance().LogSessionHardLimitExceeded(testClass, testMethod, 1, "[SMSId]");
        } else if (methodSelected.compareToIgnoreCase("LogDiscardingDSMCCMessage") == 0){
            System.out.println("Sending: LogDiscardingDSMCCMessage" + "(" + testClass + ", " + testMethod + ", \"[MsgType]\", \"[SMSId]\", 10, 10)");
            N2BB_LogClient.instance().LogDiscardingDSMCCMessage(testClass, testMethod, "[MsgType]", "[SMSId]", 10, 10);
        } else if (methodSelected.compareToIgnoreCase("LogIncompleteResourceNegotiation") == 0){
            System.out.println("Sending: LogIncompleteResourceNegotiation" + "(" + testClass + ", " + testMethod + ", \"[SMSId]\")");
            N2BB_LogClient.instance().LogIncompleteResourceNegotiation(testClass, testMethod, "[SMSId]");
        } else if (methodSelected.compareToIgnoreCase("LogSessionFailed") == 0){
            System.out.println("Sending: LogSessionFailed" + "(" + testClass + ", " + testMethod + ", \"[SMSId]\", \"[reason]\")");
            N2BB_LogClient.instance().LogSessionFailed(testClass, testMethod, "[SMSId]", "[reason]");
        } else if (methodSelected.compareToIgnoreCase("LogSessionTooShort") == 0){
            System.out.println("Sending: LogSessionTooShort" + "(" + testClass + ", " + testMethod + ", \"[sessionID]\", 1234)");
            N2BB_LogClient.instance().LogSessionTooShort(testClass, testMethod, "[sessionID]", 1234);
        } else if (methodSelected.compareToIgnoreCase("LogQAMRetirement") == 0){
            System.out.println("Sending: LogQAMRetirement" + "(" + testClass + ", " + testMethod + ", 1234, 10, 11)");
            N2BB_LogClient.instance().LogQAMRetirement(testClass, testMethod, 1234, 10, 11);
        } else if (methodSelected.compareToIgnoreCase("LogPassThruException") == 0){
            System.out.println("Sending: LogPassThruException" + "(" + testClass + ", " + testMethod + ", \"[message]\")");
            N2BB_LogClient.instance().LogPassThruException(testClass, testMethod, "[message]");
        } else if (methodSelected.compareToIgnoreCase("LogSettopError751") == 0){
            Date now = new Date();
            System.out.println("Sending: LogSettopError" + "(" + testClass + ", " + testMethod + ", \"[terminalName]\", \"" + now + "\", 5218, \"[errorData]\")");
            N2BB_LogClient.instance().LogSettopError(testClass, testMethod, "[terminalName]", now, 5218, "[errorData]");

        } else if (methodSelected.compareToIgnoreCase("LogPackageProvisionFailed") == 0){
            System.out.println("Sending: LogPackageProvisionFailed" + "(" + testClass + ", " + testMethod + ", \"[pkg]\", \"[provider]\", \"[reason]\")");
            N2BB_LogClient.instance().LogPackageProvisionFailed(testClass, testMethod, "[pkg]", "[provider]", "[reason]");
        } else if (methodSelected.compareToIgnoreCase("LogPackagePartialExport") == 0){
            System.out.println("Sending: LogPackagePartialExport" + "(" + testClass + ", " + testMethod + ", \"[pkg]\", \"[provider]\", \"[reason]\")");
            N2BB_LogClient.instance().LogPackagePartialExport(testClass, testMethod, "[pkg]", "[provider]", "[reason]");
        } else if (methodSelected.compareToIgnoreCase("LogContentStoreFailed") == 0){
            System.out.println("Sending: LogContentStoreFailed" + "(" + testClass + ", " + testMethod + ", \"[contentStoreName]\", \"[contentName]\", \"[assetName]\", \"[errorMsg]\")");
            N2BB_LogClient.instance().LogContentStoreFailed(testClass, testMethod, "[contentStoreName]", "[contentName]", "[assetName]", "[errorMsg]");

        } else if (methodSelected.compareToIgnoreCase("LogBillingDown") == 0){
            System.out.println("Sending: LogBillingDown" + "(" + testClass + ", " + testMethod + ", \"[SMSId]\", \"[action]\")");
            N2BB_LogClient.instance().LogBillingDown(testClass, testMethod, "[SMSId]", "[action]");
        } else if (methodSelected.compareToIgnoreCase("LogRPCTimeout") == 0){
            System.out.println("Sending: LogRPCTimeout" + "(" + testClass + ", " + testMethod + ", \"[SMSId]\", \"[action]\")");
            N2BB_LogClient.instance().LogRPCTimeout(testClass, testMethod, "[SMSId]", "[action]");
        } else if (methodSelected.compareToIgnoreCase("LogCBIUpstreamFailed") == 0){
            System.out.println("Sending: LogCBIUpstreamFailed" + "(" + testClass + ", " + testMethod + ", \"[SMSId]\", \"[action]\")");
            N2BB_LogClient.instance().LogCBIUpstreamFailed(testClass, testMethod, "[SMSId]", "[action]");

        } else if (methodSelected.compareToIgnoreCase("LogFailedCatalog") == 0){
            System.out.println("Sending: LogFailedCatalog" + "(" + testClass + ", " + testMethod + ", \"[errorMsg]\")");
            N2BB_LogClient.instance().LogFailedCatalog(testClass, testMethod, "[errorMsg]");
        } else if (methodSelected.compareToIgnoreCase("LogPublishFailed") == 0){
            System.out.println("Sending: LogPublishFailed" + "(" + testClass + ", " + testMethod + ", \"[errorMsg]\")");
            N2BB_LogClient.instance().LogPublishFailed(testClass, testMethod, "[errorMsg]");

        } else if (methodSelected.compareToIgnoreCase("LogPlacementStatusFailed") == 0){
            // A new Throwable records the current stack at construction, so the trace sent is that
            // of this execute_method call, with no exception actually thrown.
            Throwable th = new Throwable();
            System.out.println("Sending: LogPlacementStatusFailed" + "(" + testClass + ", " + testMethod + ", \"[errorMsg]\", stackTrace ");
            N2BB_LogClient.instance().LogPlacementStatusFailed(testClass, testMethod, "[errorMsg]", th);
        } else if (methodSelected.compareToIgnoreCase("LogPlacementResponseTimeout") == 0){
            System.out.println("Sending: LogPlacementResponseTimeout" + "(" + testClass + ", " + testMethod + ", \"[errorMsg]\"");
            N2BB_LogClient.instance().LogPlacementResponseTimeout(testClass, testMethod, "[errorMsg]");
        } else if (methodSelected.compareToIgnoreCase("LogPlacementResponseInvalid") == 0){
            System.out.println("Sending: LogPlacementResponseInvalid" + "(" + testClass + ", " + testMethod + ", \"[errorMsg]\"");
            N2BB_LogClient.instance().LogPlacementResponseInvalid(testClass, testMethod, "[errorMsg]");

        } else if (methodSelected.compareToIgnoreCase("LogADMCriticalFailure") == 0){
            // Same technique as for LogPlacementStatusFailed: a fresh Throwable supplies the stack
            // trace argument.
            Throwable th = new Throwable();
            System.out.println("Sending: LogADMCriticalFailure" + "(" + testClass + ", " + testMethod + ", \"[errorMsg]\", stackTrace ");
            N2BB_LogClient.instance().LogADMCriticalFailure(testClass, testMethod, "[errorMsg]", th);
        } else if (methodSelected.compareToIgnoreCase("LogDuplicateADSRegistration") == 0){
            System.out.println("Sending: LogDuplicateADSRegistration" + "(" + testClass + ", " + testMethod + ", \"[errorMsg]\"");
            N2BB_LogClient.instance().LogDuplicateADSRegistration(testClass, testMethod, "[errorMsg]");
        }
    }

    /**
     * Prints the prompt without a newline and returns one line of input. It returns "x" at end of
     * input and "Invalid" if reading throws, so callers always get a non-null string.
     */
    public static  String get_input(String prompt) {
        //return input from console
        System.out.print(prompt);
        try {
            // The reader pair is built only once and kept in the static fields. A BufferedReader
            // reads ahead, so creating a new one for each prompt could drop input it had already
            // buffered, such as piped commands.
            if (isr == null) {
                isr = new InputStreamReader(System.in);
            }
            if (br == null) {
                br = new BufferedReader(isr);
            }
            String s;
            // readLine returns null at end of stream; mapping it to "x" makes main exit instead of
            // failing on a null command.
            if ((s = br.readLine()) == null) s = "x";  // the end of the input exits, as x does
            return s;

        } catch (Exception ex) {
            System.out.println("Caught exception in get_input");
        }
        // Reached only after an exception. main treats "Invalid" as an unknown name at the menu
        // prompt and as a non-number (100) at a count prompt.
        return "Invalid";
    }

     /**
      * Runs until the user enters "x" (in any case) or input ends; each pass rebuilds the list,
      * redraws the menu and handles one command.
      */
     public static void main (String [] args) throws Exception {
         // Sets up the client with a facility name and a numeric argument before any of the
         // argument-less instance() calls in execute_method run.
         N2BB_LogClient.instance("FACILITY", 1048576);
         while(true)  {
             populate_methods();
             print_menu();
             String cmd = get_input("__> ");
             String methodSelected = "";
             // A numeric command is treated as an index and anything else as a name. For example
             // "3" selects methodList.get(3), "LogOraclePrepareStatementsFailed"; "x" or "all"
             // throw NumberFormatException and are kept as typed.
             try{
                 methodSelected = methodList.get(Integer.valueOf(cmd));
             } catch (NumberFormatException ne) {
                 methodSelected = cmd;
             } catch (IndexOutOfBoundsException ie){
                 methodSelected = cmd;
             }

             // Exiting returns from main; no close or shutdown call is made on the client here.
             if (methodSelected.compareToIgnoreCase("x") == 0) {
                 return;//exit the program
             } else if (methodSelected.compareToIgnoreCase("all") == 0) {
                 // The count applies to whole passes: entering 2 runs the full list twice, 2 × 43
                 // = 86 calls, in list order.
                 cmd = get_input("How many times to send all alerts? ");
                 // A count that is not a number falls back to 100 passes; zero or a negative
                 // number makes the loop below run no passes.
                 Integer numAlerts = 100;
                 try{
                     numAlerts = Integer.valueOf(cmd);
                 } catch (NumberFormatException nfe){
                     numAlerts = 100;
                 }
                 // The inner loop uses the list names, so it depends on every entry matching an
                 // execute_method branch ignoring case.
                 for (int i = 0; i < numAlerts; i++){
                    for (String method : methodList) {
                        execute_method(method);
                    }
                 }
             }
             else{
				// Here the count is the number of times the single selected alert is sent, with
				// the same rules as above: 100 if the input is not a number, and nothing sent for
				// zero or less.
				cmd = get_input("How many times to send this alert? ");
				Integer numAlerts = 100;
				try {
					numAlerts = Integer.valueOf(cmd);
				} catch (NumberFormatException nfe) {
					numAlerts = 100;
				}

				// An unknown name still loops numAlerts times, but each call to execute_method
				// matches no branch and does nothing.
				for (int i = 0; i < numAlerts; i++) {
					execute_method(methodSelected);
				}
			}
         }

     }

}
