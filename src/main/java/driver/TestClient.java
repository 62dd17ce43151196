/*
 * Runs a console menu that sends plain log messages, sample alert texts and output-redirect tests
 * through N2BB_LogClient, each repeated a chosen number of times. main fills methodList once, then
 * loops: print_menu shows the list, get_input reads a choice that is mapped to a label by index or
 * taken as typed, and a second prompt reads a repeat count. execute_method then runs that many
 * times. The labels in methodList are also the strings execute_method compares against, so the two
 * must stay in step.
 */
package driver;

import com.evtario.LogModule.N2BB_LogClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

class TestClient {

    
    /**
     * Filled once by main before the loop; print_menu and the number lookup in main both index
     * into it.
     */
    public static ArrayList<String> methodList = null;
    public static InputStreamReader isr = null;
    public static BufferedReader    br = null;
    /**
     * Facility passed both to the two-argument instance call and as the last logMessage argument.
     */
    public static String            testFacility = "TEST";
    public static String            testClass = "TestClass";
    public static String            testMethod = "TestMethod";

    public static void populate_methods() {        
        methodList = new ArrayList<String>();
        methodList.add("Log Message Test INFO");
        methodList.add("Log Message Test WARN");
        methodList.add("Log Message Test ERROR");
        methodList.add("Log Message Test DEBUG");
        methodList.add("Log \"server exited normally\" Alert");
        methodList.add("Log \"server exited with abnormal status of\" Alert");
        methodList.add("Log \"NMS status check failed\" Alert");
        methodList.add("Log \"ORA-\" Alert");    
        methodList.add("Redirect STDOUT Test");
        methodList.add("Redirect STDERR Test");        
        methodList.add("Redirect Uncaught Null Pointer Exception");
    }

    public static void print_menu() {
        String outputstr = "";

        System.out.println(" ");
        System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++");
        System.out.println("               Log Client Testing");
        System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++");
        System.out.println(" ");
        System.out.println("* These numbers are subject to change, please read the list carefully:");
        System.out.println(" ");

        for (int method = 0; method < methodList.size(); method++) {
            outputstr = "";
            // right-align the menu number in a 3-character column
            for (int i = String.valueOf(method).length(); i < 3; i++) {
                outputstr += " ";
            }
            outputstr += String.valueOf(method) + ") " + methodList.get(method);
            System.out.println(outputstr);
        }

        System.out.println("  x) Exit");
    } // end print_menu()

    /**
     * Compares the label case-insensitively and runs one action; a label that matches nothing does
     * nothing, once per repetition. Logging branches call the two-argument instance with the test
     * facility before each message.
     */
    public static void execute_method(String methodSelected) {
        if (methodSelected.compareToIgnoreCase("Log Message Test INFO") == 0) {
            N2BB_LogClient.instance(testFacility, 1048576);
            N2BB_LogClient.instance().logMessage(testClass, testMethod, "Test message",
                N2BB_LogClient.LOG_INFO, testFacility); 
        }
        else if (methodSelected.compareToIgnoreCase("Log Message Test WARN") == 0) {
            N2BB_LogClient.instance(testFacility, 1048576);
            N2BB_LogClient.instance().logMessage(testClass, testMethod, "Test message",
                N2BB_LogClient.LOG_WARNING, testFacility);
        }
        else if (methodSelected.compareToIgnoreCase("Log Message Test ERROR") == 0) {
            N2BB_LogClient.instance(testFacility, 1048576);
            N2BB_LogClient.instance().logMessage(testClass, testMethod, "Test message",
                N2BB_LogClient.LOG_ERROR, testFacility);

        }
        else if (methodSelected.compareToIgnoreCase("Log Message Test DEBUG") == 0) {
            N2BB_LogClient.instance(testFacility, 1048576);
            N2BB_LogClient.instance().logMessage(testClass, testMethod, "Test message",
                N2BB_LogClient.LOG_DEBUG, testFacility);

        }
        else if (methodSelected.compareToIgnoreCase("Redirect STDOUT Test") == 0) {
            // Only the single println between enableRedirect and disableRedirect falls inside the
            // redirect window.
            N2BB_LogClient.instance().enableRedirect();
            System.out.println("This is a message to System.out.println");
            N2BB_LogClient.instance().disableRedirect();
        }
        else if (methodSelected.compareToIgnoreCase("Redirect STDERR Test") == 0) {
            N2BB_LogClient.instance().enableRedirect();
            System.err.println("This is a message to System.err.println");
            N2BB_LogClient.instance().disableRedirect();
        }
        else if (methodSelected.compareToIgnoreCase("Redirect Uncaught Null Pointer Exception") == 0) {
            N2BB_LogClient.instance().enableRedirect();
            // Nothing in execute_method or main catches this, so it ends the program on the first
            // repetition and no disableRedirect call follows.
            throw new java.lang.NullPointerException("This is a null pointer exception");
        }
        else if (methodSelected.compareToIgnoreCase("Log \"server exited normally\" Alert") == 0) {
            N2BB_LogClient.instance(testFacility, 1048576);
            // These alert branches send the menu label itself as the message text, at LOG_INFO.
            N2BB_LogClient.instance().logMessage(testClass, testMethod, methodSelected,
                N2BB_LogClient.LOG_INFO, testFacility);

        }
        else if (methodSelected.compareToIgnoreCase("Log \"server exited with abnormal status of\" Alert") == 0) {
            N2BB_LogClient.instance(testFacility, 1048576);
            N2BB_LogClient.instance().logMessage(testClass, testMethod, methodSelected,
                N2BB_LogClient.LOG_INFO, testFacility);

        }
        else if (methodSelected.compareToIgnoreCase("Log \"NMS status check failed\" Alert") == 0) {
            N2BB_LogClient.instance(testFacility, 1048576);
            N2BB_LogClient.instance().logMessage(testClass, testMethod, methodSelected,
                N2BB_LogClient.LOG_INFO, testFacility);

        }
        else if (methodSelected.compareToIgnoreCase("Log \"ORA-\" Alert") == 0) {
            N2BB_LogClient.instance(testFacility, 1048576);
            N2BB_LogClient.instance().logMessage(testClass, testMethod, methodSelected,
                N2BB_LogClient.LOG_INFO, testFacility);

        }
    } // end execute_method()


    /**
     * End of input returns "x", which exits. An exception returns "Invalid", which main treats as
     * an unmatched choice and still asks for a repeat count.
     */
    public static String get_input(String prompt) {

        System.out.print(prompt);

        try {
            if (isr == null) { isr = new InputStreamReader(System.in); }
            if (br == null) { br = new BufferedReader(isr); }
            String s;
            if ( (s = br.readLine()) == null) { s = "x"; }  // the end of the input exits, as x does
            return s;
        }
        catch (Exception ex) {
            System.out.println("Caught exception in get_input");
            return "Invalid";
        }
    } // end get_input()

    public static void main(String[] args) {
        String cmd = "";
        Integer numTimes = 100;
        String methodSelected = "";

        populate_methods();

        while (true) {
            print_menu();
            cmd = get_input("__> ");

            // accept either a menu number or a method name
            methodSelected = "";
            try {
                methodSelected = methodList.get(Integer.valueOf(cmd));
            }
            catch (NumberFormatException ne) {
                methodSelected = cmd;
            }
            catch (IndexOutOfBoundsException ie) {
                methodSelected = cmd;
            }

            // Every choice except "x", matched or not, goes on to the repeat-count prompt.
            if (methodSelected.compareToIgnoreCase("x") == 0) {
                return;
            }
            else {
                cmd = get_input("How many times to execute this method? ");
                // A count that is not a number falls back to 100; zero or a negative count runs
                // nothing, and a large count repeats the action that many times with no pause.
                // Example: "3" runs execute_method three times, and an empty line gives 100.
                numTimes = 100;
                try {
                    numTimes = Integer.valueOf(cmd);
                }
                catch (NumberFormatException nfe) {
                    numTimes = 100;
                }
                for (int i = 0; i < numTimes; i++) {
                    execute_method(methodSelected);
                }
            }
        } // while (true)

    } // end main()



} // end TestClient
