import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.TextField;

public class Kvadrat extends Applet {
    
    TextField txtDisp;
    
    // operatorji
    public final int OP_NONE = 0;
    public final int OP_NEG = 1;
    public final int OP_POW = 2;
    public final int OP_C = 3;
    
    // decimalno ločilo
    public final int DECSEP = -1;
    String msDecimal;
    
    int mnOp=OP_NONE; // trenutno/nazadnje zahtevano operacijo
    boolean mbNewNumber=true;  // če prvi vnos/novo število
    
    boolean mbDecimal=false;   // ali v številu že decimalno ločilo
    double mdReg=0.0; // vsebina pomnilnega registra
    
    // inicializacija applet-a
    public void init() {
        // Null layout so the fixed reshape coordinates below alone set each component's position
        // and size.
        setLayout(null);
        setFont(new Font("Tahoma", Font.BOLD, 14));
        setBackground(new Color(0xFAD08C));
        
        // gradi kalkulator-gumbe
        // gumbi mnValue enako DECSEP predstavljajo decimalno ločilo
        
        Gumb g0;
        add(g0=new Gumb("0", OP_NONE, 0));
        g0.reshape(8, 144, 40, 24);
        
        Gumb g1;
        add(g1=new Gumb("1", OP_NONE, 1));
        g1.reshape(8, 112, 40, 24);
        
        Gumb g2;
        add(g2=new Gumb("2", OP_NONE, 2));
        g2.reshape(64, 112, 40, 24);
        
        Gumb g3;
        add(g3=new Gumb("3", OP_NONE, 3));
        g3.reshape(120, 112, 40, 24);
        
        Gumb g4;
        add(g4=new Gumb("4", OP_NONE, 4));
        g4.reshape(8, 80, 40, 24);
        
        Gumb g5;
        add(g5=new Gumb("5", OP_NONE, 5));
        g5.reshape(64, 80, 40, 24);
        
        Gumb g6;
        add(g6=new Gumb("6", OP_NONE, 6));
        g6.reshape(120, 80, 40, 24);
        
        Gumb g7;
        add(g7=new Gumb("7", OP_NONE, 7));
        g7.reshape(8, 48, 40, 24);
        
        Gumb g8;
        add(g8=new Gumb("8", OP_NONE, 8));
        g8.reshape(64, 48, 40, 24);
        
        Gumb g9;
        add(g9=new Gumb("9", OP_NONE, 9));
        g9.reshape(120, 48, 40, 24);
        
        Gumb gDec;
        add(gDec=new Gumb(",", OP_NONE, DECSEP));
        gDec.reshape(64, 144, 40, 24);
        
        Gumb gNeg=new Gumb("+/-", OP_NEG, 0);
        add(gNeg);
        gNeg.reshape(120, 176, 40, 24);
        
        Gumb gCalc=new Gumb("Kvadrat", OP_POW, 0);
        add(gCalc);
        gCalc.reshape(8, 176, 96, 24);
        
        Gumb gCe=new Gumb("C", OP_C, 0);
        add(gCe);
        gCe.reshape(120, 144, 40, 24);
        
        add(txtDisp=new TextField("0", 80));
        txtDisp.setEditable(false);  // tekst samo prek prijemnega računala
        txtDisp.reshape(8, 8, 152, 31);

        // določi decimalno ločilo
        String sDecimal=new Double(0.1).toString(); 
        // Double.toString(0.1) yields "0.1"; the last two characters ".1" leave "." as separator,
        // the same one doOp can parse back.
        msDecimal=sDecimal.substring(sDecimal.length()-2).substring(0, 1);
        
        validate();  
    }
    
    // doda števko ali decimalno ločilo na zaslon
    public void append(int nValue) {
        String sVal;
        // DECSEP is -1, outside the digit range 0 to 9, so it never clashes with a digit value.
        if (nValue==DECSEP) {  // decimalno
            if (mbDecimal)
                return; // že vsebuje decimalno ločilo
            // Clearing the flag here makes the later branch append, so a leading separator shows
            // "0." instead of replacing the display.
            if (mbNewNumber) {  // prvi gumb je ,
                txtDisp.setText("0");
                mbNewNumber=false;
            }
            mbDecimal=true;
            sVal=msDecimal;
        } else sVal=new Integer(nValue).toString();
        
        if (mbNewNumber) {
            txtDisp.setText(sVal);
            if (nValue!=0)
                mbNewNumber=false;  
            // drugace new Number še naprej velja (vodilne ničle se ne kopičijo)
        } else {
            txtDisp.setText(txtDisp.getText()+sVal);
        }
        repaint();
    }
    
    public void doOp(int nOp) {
        // Display text is parsed for every operator, including clear; it only ever holds digits,
        // one separator or Double.toString output.
        double dValue=new Double(txtDisp.getText()).doubleValue();
        switch (nOp) {
            case OP_NEG:
                // Results use Double.toString, so negating 2 shows "-2.0" and squaring 3 shows
                // "9.0"; large squares may show as "1.0E10".
                txtDisp.setText(new Double(-dValue).toString());
                mbNewNumber=true; mbDecimal=false;  // naslednja števka začne novo število
                break;
            case OP_POW:
                txtDisp.setText(new Double(dValue*dValue).toString());
                mbNewNumber=true; mbDecimal=false;
                break;
            case OP_C:  // clear
                txtDisp.setText("0");
                mbNewNumber=true; mbDecimal=false;
                break;
        }
    }

    
  
  public static void main(String args[]) {
    Okvir win=new Okvir("Kvadrat števila");
    Kvadrat kvadrat=new Kvadrat();
    // Run as an application, init is called directly because no applet host calls it.
    kvadrat.init();
    win.add("Center", kvadrat);
    win.pack();
    // The window's borders and title bar come on top of the 168x212 that the keys need.
    Insets oInsets=win.insets();
    win.resize(168+oInsets.left+oInsets.right, 212+oInsets.top+oInsets.bottom);
    win.show();
  }
}
