/*
 * A button that, pressed, passes its digit to the parent Koren's append, or its operation code to
 * doOp; its parent must be a Koren.
 */
import java.awt.Button;
import java.awt.Event;

class Gumb extends Button {
    int mnOp;
    int mnValue;
    
    Gumb(String sLabel, int op, int val) {
        super(sLabel);
        mnOp=op;
        mnValue=val;
    }
    
    public boolean action(Event evt, Object arg) {
        Koren oContainer=(Koren)getParent();
        if(mnOp==oContainer.OP_NONE) {   // if numeric value
            oContainer.append(mnValue);
        }
        else {
            oContainer.doOp(mnOp);
        }
        
        return(true);
    }
    
}
