/*
 * Builds a calculator keypad whose only operations are negation, square root and clear. init
 * places fourteen keys and a read-only display at fixed pixel positions, and must run before any
 * key works because it creates the display. Digit and separator keys call append, which grows the
 * number as text, guided by the mbNewNumber and mbDecimal flags. The other keys call doOp, which
 * parses the display, writes the result back and resets both flags so the next key starts a fresh
 * number.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.TextField;

public class Koren extends Applet {
    public final int OP_NONE=0;
    public final int OP_NEG=1;
    public final int OP_SQRT=2;
    public final int OP_C=3;
    /**
     * No digit key carries this value, so append can tell the separator key apart from the digits.
     */
    public final int DECSEP=-1;
    
    TextField txtDisp;
    
    String msDecimal;
    
    int mnOp=OP_NONE;
    /**
     * True while the next digit should replace the display rather than extend it.
     */
    boolean mbNewNumber=true;
    boolean mbDecimal=false;
    double mdReg=0.0d;
    
    public void init() {
        // With no layout manager, each reshape below sets a key's exact position and size in
        // pixels.
        setLayout(null);
        setFont(new Font("Tahoma", Font.BOLD, 14));
        setBackground(new Color(0xfad08c));
        
        Gumb gumb0=new Gumb("0", OP_NONE, 0);
        add(gumb0);
        gumb0.reshape(8, 144, 40, 24);

        Gumb gumb1=new Gumb("1", OP_NONE, 1);
        add(gumb1);
        gumb1.reshape(8, 112, 40, 24);

        Gumb gumb2=new Gumb("2", OP_NONE, 2);
        add(gumb2);
        gumb2.reshape(64, 112, 40, 24);

        Gumb gumb3=new Gumb("3", OP_NONE, 3);
        add(gumb3);
        gumb3.reshape(120, 112, 40, 24);

        Gumb gumb4=new Gumb("4", OP_NONE, 4);
        add(gumb4);
        gumb4.reshape(8, 80, 40, 24);

        Gumb gumb5=new Gumb("5", OP_NONE, 5);
        add(gumb5);
        gumb5.reshape(64, 80, 40, 24);

        Gumb gumb6=new Gumb("6", OP_NONE, 6);
        add(gumb6);
        gumb6.reshape(120, 80, 40, 24);

        Gumb gumb7=new Gumb("7", OP_NONE, 7);
        add(gumb7);
        gumb7.reshape(8, 48, 40, 24);

        Gumb gumb8=new Gumb("8", OP_NONE, 8);
        add(gumb8);
        gumb8.reshape(64, 48, 40, 24);

        Gumb gumb9=new Gumb("9", OP_NONE, 9);
        add(gumb9);
        gumb9.reshape(120, 48, 40, 24);

        Gumb gumbDecimal=new Gumb("\u00b7", OP_NONE, DECSEP);
        add(gumbDecimal);
        gumbDecimal.reshape(64, 144, 40, 24);

        Gumb gumbNeg=new Gumb("+/-", OP_NEG, 0);
        add(gumbNeg);
        gumbNeg.reshape(120, 176, 40, 24);

        Gumb gumbKoren=new Gumb("Koren", OP_SQRT, 0);
        add(gumbKoren);
        gumbKoren.reshape(8, 176, 96, 24);

        Gumb gumbC=new Gumb("C", OP_C, 0);
        add(gumbC);
        gumbC.reshape(120, 144, 40, 24);

        txtDisp=new TextField("0", 80);
        txtDisp.setEditable(false);
        add(txtDisp);
        txtDisp.reshape(8, 8, 152, 31);

        validate();
        
        String sDecimal=new Double(.1d).toString();  // decimal separator taken from the string form of 0.1
        int nPoint=sDecimal.length()-2;
        // For "0.1" the length is 3, so nPoint is 1, substring(1) gives ".1", and its first
        // character "." is kept.
        msDecimal=sDecimal.substring(nPoint).substring(0, 1);
    }
    
    public void append(int nVal) {
        String sVal=null;
        
        if(nVal==DECSEP) {
            // A second separator within one number is ignored.
            if(mbDecimal) return;
            if(mbNewNumber) {
                // A number that starts with the separator gets a "0" first, so the display reads
                // "0." rather than ".".
                txtDisp.setText("0");
                mbNewNumber=false;
            }
            mbDecimal=true;
            sVal=msDecimal;
        }
        else {
            sVal=new Integer(nVal).toString();
        }
        if(mbNewNumber) {
            txtDisp.setText(sVal);
            // A leading 0 leaves the flag set, so pressing 0, 0, 5 shows "5", not "005".
            if(nVal!=0) {
                mbNewNumber=false;
            }
        }
        else {
            txtDisp.setText(txtDisp.getText()+sVal);
        }
        repaint();
    }
    
    public void doOp(int nOp) {
        // The square root of a negative number shows as "NaN", which still parses here on the next
        // operation.
        double dNumber=new Double(txtDisp.getText()).doubleValue();
        
        switch(nOp) {
            case OP_NONE:
                break;
            case OP_NEG:
                txtDisp.setText(new Double(-dNumber).toString());
                // As after Koren, the next digit or separator starts a new number.
                mbNewNumber=true;
                mbDecimal=false;
                break;
            case OP_SQRT:
                // For a display of 9 this writes "3.0", and the reset flags make the next digit
                // replace it.
                txtDisp.setText(new Double(Math.sqrt(dNumber)).toString());
                mbNewNumber=true;
                mbDecimal=false;
                break;
            case OP_C:
                txtDisp.setText("0");
                mbNewNumber=true;
                mbDecimal=false;
                break;
        }
    }
    
    public static void main(String args[]) {
        Okvir fKoren=new Okvir("Kvadratni koren");
        Koren kKoren=new Koren();
        kKoren.init();
        fKoren.add("Center", kKoren);
        fKoren.pack();
        // The window's borders and title bar come on top of the 168x212 that the keys need.
        Insets oInsets=fKoren.insets();
        fKoren.resize(168+oInsets.left+oInsets.right, 212+oInsets.top+oInsets.bottom);
        fKoren.show();
    }
}
