/*
 * Builds an SmpEvent by hand and checks its SMP string, parses that string back and checks that
 * writing it again gives the same text, and checks the example that SmpEvent's main prints.
 */
package com.evtario.smp;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class SmpEventTest
{
    @Test
    public void writesHeaderAndBody()
    {
        // The int given to the constructor is the type, written first in the header; IP and TRANS
        // follow EVENT in the header, and OP, DD and DUR go in the body.
        SmpEvent event = new SmpEvent(1);
        event.addEventCode(EventCodes.SESSIONGW_SSRI);
        event.setIPAddress("10.0.0.7");
        event.addTransactionID(TransIDs.Session_ID, "s1");
        event.addOperand(Operands.Asset_ID, "a1");
        event.addDataDescriptor(DataDescriptors.END_TIME, 42L);
        event.setDuration(30);

        assertEquals("{ 1 EVENT{22} IP{10.0.0.7} TRANS{Session_ID=s1} }{ OP{Asset_ID=a1} DD{End_Time=42} DUR{30} }",
            event.toSMPString());
    }

    @Test
    public void readsBackWhatItWrote()
    {
        SmpEvent written = new SmpEvent(2);
        written.addEventCode(EventCodes.ASSET_PLAY_FAILED);
        written.addTransactionID(TransIDs.Session_ID, "s1");
        written.addTransactionID(TransIDs.Purchase_ID, "p9");
        written.addOperand(Operands.Stream_ID, "st");
        written.addDataDescriptor(DataDescriptors.HUB, "h2");
        written.addCrossReference("Order", "o5");
        String smp = written.toSMPString();

        // Parsing a string recovers the type field and the event code, and writing the parsed
        // event again must give the same string, cross-reference included.
        SmpEvent read = new SmpEvent(smp);
        assertEquals(2, read.type);
        assertEquals(EventCodes.ASSET_PLAY_FAILED, read.getEventCode());
        assertEquals(smp, read.toSMPString());

        // DD or OP inside a transaction value makes no data descriptor or operand
        smp = "{ 0 EVENT{39} TRANS{Session_ID=OP_DD} }{ OP{Asset_ID=a1} }";
        assertEquals(smp, new SmpEvent(smp).toSMPString());
    }

    @Test
    public void mainPrintsItsExampleBack() throws Exception
    {
        PrintStream saved = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Stdout is swapped to catch what main prints and is restored in finally even if main
        // throws.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try
        {
            SmpEvent.main(new String[0]);
        }
        finally
        {
            System.setOut(saved);
        }
        assertEquals("{ 100 EVENT{101} TRANS{Time_Key=2005012} }{ OP{Count=1} }" + System.lineSeparator(),
            printed.toString("UTF-8"));
    }
}
