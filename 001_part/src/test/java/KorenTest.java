/*
 * Drives Koren without a screen: press finds each button by its label, sends it the action a click
 * would, and reads the display back. setUp gives every test a fresh Koren, so state carries over
 * only between calls within one test. The window test runs this class in a second JVM, whose main
 * closes the window.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;

public class KorenTest {
    Koren mKoren;
    
    @Before
    public void setUp() {
        // A new instance for each test, with init run before any key is pressed, so press finds
        // the keys in getComponents.
        mKoren=new Koren();
        mKoren.init();
    }
    
    // Presses the keys with these labels, as clicks on them would, and reads the display.
    String press(String... asLabels) {
        for(String sLabel : asLabels) {
            // Every button with a matching label gets the event; a label with no button does
            // nothing.
            for(Component oKey : mKoren.getComponents()) {
                if(oKey instanceof Button && ((Button)oKey).getLabel().equals(sLabel)) {
                    oKey.dispatchEvent(new ActionEvent(oKey, ActionEvent.ACTION_PERFORMED, sLabel));
                }
            }
        }
        return(mKoren.txtDisp.getText());
    }
    
    @Test
    public void entersANumberDroppingLeadingZerosAndASecondSeparator() {
        // Both leading zeros vanish and the second separator is ignored, so 0,0,7,·,5,· reads 7.5.
        assertEquals("7.5", press("0", "0", "7", "\u00b7", "5", "\u00b7"));
    }
    
    @Test
    public void korenGivesTheRootAfterWhichADigitStartsANewNumber() {
        assertEquals("1.5", press("2", "\u00b7", "2", "5", "Koren"));
        assertEquals("3", press("3"));
        press("C");
        // The root of -4 is expected to show as NaN rather than raise an exception.
        assertEquals("NaN", press("4", "+/-", "Koren"));
    }
    
    @Test
    public void negChangesTheSignAfterWhichANewNumberStarts() {
        assertEquals("-2.0", press("2", "+/-"));
        press("C");
        assertEquals("-1.5", press("1", "\u00b7", "5", "+/-"));
        assertEquals("0.5", press("\u00b7", "5"));
    }
    
    @Test
    public void clearShowsZeroAndStartsANewNumber() {
        assertEquals("0", press("9", "\u00b7", "5", "C"));
        assertEquals("0.5", press("\u00b7", "5"));
    }
    
    @Test
    public void closingTheWindowEndsTheProgram() throws Exception {
        Process oProgram=new ProcessBuilder(System.getProperty("java.home")+"/bin/java",
                "-cp", System.getProperty("java.class.path"), "KorenTest").inheritIO().start();
        try {
            assertTrue(oProgram.waitFor(60, TimeUnit.SECONDS));
            assertEquals(0, oProgram.exitValue());
        }
        finally {
            // Kills the child JVM even after a timeout or a failed assert.
            oProgram.destroyForcibly();
        }
    }
    
    // Run by the test above as a program of its own: starts Koren through its main, then closes its window.
    public static void main(String args[]) {
        Koren.main(args);
        Frame fKoren=Frame.getFrames()[0];
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new WindowEvent(fKoren, WindowEvent.WINDOW_CLOSING));
    }
}
