/*
 * Tests Kvadrat the way a user would click it: press dispatches an action event to each button
 * whose label matches, and the display text is read straight after, since dispatchEvent handles
 * the event before returning. The separator key is labelled with a comma, yet the display is
 * expected to show a point. The closing test starts this class in its own JVM and waits for it to
 * exit.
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

public class KvadratTest {
    Kvadrat mKvadrat;
    
    @Before
    public void setUp() {
        mKvadrat=new Kvadrat();
        mKvadrat.init();
    }
    
    // pritisne gumbe s temi napisi, kot bi jih kliknili, in vrne prikaz
    String press(String... asLabels) {
        for (String sLabel : asLabels)
            for (Component oKey : mKvadrat.getComponents())
                if (oKey instanceof Button && ((Button) oKey).getLabel().equals(sLabel))
                    oKey.dispatchEvent(new ActionEvent(oKey, ActionEvent.ACTION_PERFORMED, sLabel));
        return mKvadrat.txtDisp.getText();
    }
    
    @Test
    public void entersANumberDroppingLeadingZerosAndASecondSeparator() {
        assertEquals("1.5", press("0", "0", "1", ",", "5", ","));
    }
    
    @Test
    public void kvadratSquaresTheNumberAfterWhichANewNumberStarts() {
        // 1.5 squared gives 2.25; the separator and digit pressed next start 0.5 instead of
        // extending it.
        assertEquals("2.25", press("1", ",", "5", "Kvadrat"));
        assertEquals("0.5", press(",", "5"));
    }
    
    @Test
    public void negChangesTheSignAfterWhichANewNumberStarts() {
        // The sign change of a typed 3 is expected in the form -3.0.
        assertEquals("-3.0", press("3", "+/-"));
        press("C");
        assertEquals("-1.5", press("1", ",", "5", "+/-"));
        assertEquals("0.5", press(",", "5"));
    }
    
    @Test
    public void clearShowsZeroAndStartsANewNumber() {
        assertEquals("0", press("9", ",", "5", "C"));
        assertEquals("0.5", press(",", "5"));
    }
    
    @Test
    public void closingTheWindowEndsTheProgram() throws Exception {
        Process oProgram=new ProcessBuilder(System.getProperty("java.home")+"/bin/java",
                "-cp", System.getProperty("java.class.path"), "KvadratTest").inheritIO().start();
        try {
            // waitFor returns false if the child is still running after 60 seconds, which fails
            // the test; an exit status of 0 is also required.
            assertTrue(oProgram.waitFor(60, TimeUnit.SECONDS));
            assertEquals(0, oProgram.exitValue());
        } finally {
            oProgram.destroyForcibly();
        }
    }
    
    // test zgoraj to požene kot samostojen program: odpre Kvadrat prek main, nato zapre njegovo okno
    public static void main(String args[]) {
        Kvadrat.main(args);
        // Takes the first frame of the new JVM, where Kvadrat.main has just run.
        Frame win=Frame.getFrames()[0];
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new WindowEvent(win, WindowEvent.WINDOW_CLOSING));
    }
}
