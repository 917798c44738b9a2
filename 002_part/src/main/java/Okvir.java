import java.awt.Event;
import java.awt.Frame;

/**
 * Okno, ki ga odpre Kvadrat, ko teče sam; zapiranje okna konča program.
 */
class Okvir extends Frame {
    
    Okvir(String sTitle) {
        super(sTitle);
    }
    
    public boolean handleEvent(Event evt) {
        if (evt.id==Event.WINDOW_DESTROY)  // okno zaprto
            System.exit(0);
        return super.handleEvent(evt);
    }
}
