import java.awt.Button;
import java.awt.Event;

class Gumb extends Button {
    int mnOp, mnValue;
    
    Gumb(String text, int nOp, int nValue) {
        super(text);
        mnOp=nOp; mnValue=nValue;
    }
    
    /**
     * Must be added directly to a Kvadrat; any other parent throws ClassCastException on the cast.
     */
    public boolean action(Event evt, Object arg) {
        // obvesti starša / applet da je pritisnjen gumb
        Kvadrat par=(Kvadrat) getParent();
        if (mnOp==par.OP_NONE)  // ne gre za operator
            par.append(mnValue);
        else par.doOp(mnOp);
        return true;
    }
}
