/*
 * Plain holder for one quiz row, which DbHelper.getAllSavollar fills through the setters; the
 * fields follow the savollar table's columns. A picture question has a null SAVOL, and
 * NatijaAdapter then shows the RNOMI asset instead of text. The four options are set together by
 * setJavoblar and read back one by one.
 */
package nisd.uz.uzbekrussiantestbyphoto.entity;

/**
 * One question: its text (null for a picture question), the right answer, the picture's name in
 * assets, the answer's Uzbek translation and the four options.
 */
public class Savollar {
    private int ID;
    private String SAVOL;
    private String JAVOB;
    private String RNOMI;
    private String TarjimaJavob;
    private String JabA;
    private String JabB;
    private String JabC;
    private String JabD;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getSAVOL() {
        return SAVOL;
    }

    public void setSAVOL(String SAVOL) {
        this.SAVOL = SAVOL;
    }

    public String getJAVOB() {
        return JAVOB;
    }

    public void setJAVOB(String JAVOB) {
        this.JAVOB = JAVOB;
    }

    public String getRNOMI() {
        return RNOMI;
    }

    public void setRNOMI(String RNOMI) {
        this.RNOMI = RNOMI;
    }

    public String getTarjimaJavob() {
        return TarjimaJavob;
    }

    public void setTarjimaJavob(String tarjimaJavob) {
        TarjimaJavob = tarjimaJavob;
    }

    public String getJabA() {
        return JabA;
    }

    public String getJabB() {
        return JabB;
    }

    public String getJabC() {
        return JabC;
    }

    public String getJabD() {
        return JabD;
    }

    /**
     * Takes the options in A, B, C, D order, matching columns 5 to 8 of the query; no option has a
     * setter of its own.
     */
    public void setJavoblar(String jabA, String jabB, String jabC, String jabD) {
        JabA = jabA;
        JabB = jabB;
        JabC = jabC;
        JabD = jabD;
    }
}
