import java.awt.Event;
import java.awt.Frame;

/**
 * The window that Koren opens when run on its own; closing it ends the program.
 */
class Okvir extends Frame {
    
    Okvir(String sTitle) {
        super(sTitle);
    }
    
    public boolean handleEvent(Event evt) {
        if(evt.id==Event.WINDOW_DESTROY) {
            System.exit(0);
        }
        return(super.handleEvent(evt));
    }
}
