/*
 * Holds one Digimon's entry: its number and name taken from a numeros constant, stat thresholds,
 * extra notes, and links to evolutions and prevolutions. Instances come only from Builder, which
 * collects optional values through chained calls; build then passes the builder to the private
 * constructor. toString and conditions show only stats above zero, so a zero stat is left out of
 * both texts.
 */
package com.galrirel.android.digimoncybersleuthguide;

import java.util.Arrays;

public class Digimon {

    /**
     * Ordinal of the numeros constant; SolicitudesFrag passes such ordinals on as ids and uses
     * them in drawable names.
     */
    public int no;

    public String name;

    public int lvl;

    public int HP;
    public int SP;
    public int ATK;
    public int DEF;
    public int INT;
    public int SPD;
    public int CAM;
    public int ABI;
    public String[] other;
    /**
     * Never null after construction: an unset link list becomes an empty array, so callers can
     * read length directly.
     */
    public numeros[] evolutions;
    public numeros[] prevolutions;

    private Digimon(Builder builder) {
        no = builder.datos.ordinal();
        name = builder.datos.toString();

        lvl = builder.lvl;
        HP = builder.HP;
        SP = builder.SP;
        ATK = builder.ATK;
        DEF = builder.DEF;
        INT = builder.INT;
        SPD = builder.SPD;
        CAM = builder.CAM;
        ABI = builder.ABI;
        other = builder.other;
        if (builder.evolutions != null) {
            this.evolutions = builder.evolutions;
        }else{
            this.evolutions = new numeros[0];
        }
        if (builder.prevolutions != null) {
            this.prevolutions = builder.prevolutions;
        }else{
            this.prevolutions = new numeros[0];
        }
    }

    @Override
    public String toString() {
        // Each piece stays empty unless its stat is positive. For example, lvl 20 and ATK 100 add
        // " lvl=20" and "\n ATK=100" after the name, followed by the link arrays.
        String aux1="",aux2="",aux3="",aux4="",aux5="",aux6="",aux7="",aux8="",aux9="",aux10="",aux11="",aux12="";
        if(lvl > 0){ aux1 = " lvl=" + lvl;}
        if(HP > 0){ aux2 = "\n HP=" + HP;}
        if(SP > 0){ aux3 = "\n SP=" + SP;}
        if(ATK > 0){ aux4 = "\n ATK=" + ATK;}
        if(DEF > 0){ aux5 = "\n DEF=" + DEF;}
        if(INT > 0){ aux6 = "\n INT=" + INT;}
        if(SPD > 0){ aux7 = "\n SPD=" + SPD;}
        if(CAM > 0){ aux8 = "\n CAM=" + CAM;}
        if(ABI > 0){ aux9 = "\n ABI=" + ABI;}
        if(other != null){ aux10 = "\n other=" + Arrays.toString(other);}
        if(evolutions != null){ aux11 = "\n evolutions=" + Arrays.toString(evolutions);}
        if(prevolutions != null){ aux12 = "\n prevolutions=" + Arrays.toString(prevolutions);}
        return "Digimon{" +
                "no=" + no +
                "\n name='" + name + '\'' +
                aux1 + aux2 + aux3 + aux4 + aux5 + aux6 + aux7 + aux8 + aux9 + aux10 + aux11 + aux12;
    }

    public String othertostring(){
        String aux = "";
        String coma = "";
        // Joins the notes with newlines, so {"a","b"} gives "a\nb". other must be non-null, which
        // conditions checks before calling this.
        for (String a : other){
            aux+=coma+a;
            coma = "\n";
        }
        return aux;
    }

    /**
     * With lvl 20, ATK 100 and no notes, the result is "LVL 20 or higher\nATK is 100". When lvl is
     * 0, the text begins with "\n".
     */
    public String conditions(){
        String aux1="",aux2="",aux3="",aux4="",aux5="",aux6="",aux7="",aux8="",aux9="";
        if(lvl > 0){ aux1 = "LVL " + lvl +" or higher";}
        if(HP > 0){ aux2 = "\nMAX HP is " + HP;}
        if(SP > 0){ aux3 = "\nMAX SP is " + SP;}
        if(ATK > 0){ aux4 = "\nATK is " + ATK;}
        if(DEF > 0){ aux5 = "\nDEF is " + DEF;}
        if(INT > 0){ aux6 = "\nINT is " + INT;}
        if(SPD > 0){ aux7 = "\nSPD is " + SPD;}
        if(CAM > 0){ aux8 = "\nCAM is " + CAM;}
        if(ABI > 0){ aux9 = "\nABI is " + ABI;}
        return aux1+aux2+aux3+aux4+aux5+aux6+aux7+aux8+aux9+((other!=null)?("\n" + othertostring()):"");
    }

    /**
     * Each setter stores one value and returns this for chaining, as in new
     * Builder(n).lvl(20).ATK(100).ev(a, b).build(). Unset stats stay 0 and unset arrays stay null
     * until the constructor handles the links.
     */
    public static class Builder {
        private int lvl;
        private int HP;
        private int SP;
        private int ATK;
        private int DEF;
        private int INT;
        private int SPD;
        private int CAM;
        private int ABI;
        private String[] other;
        private numeros[] evolutions;
        private numeros[] prevolutions;
        private numeros datos;

        public Builder(numeros digimon_no){
            datos = digimon_no;
        }

        public Builder lvl(int lvl){
            this.lvl = lvl;
            return this; }
        public Builder HP(int HP){
            this.HP = HP;
            return this; }
        public Builder SP(int SP){
            this.SP = SP;
            return this; }
        public Builder ATK(int ATK){
            this.ATK = ATK;
            return this; }
        public Builder DEF(int DEF){
            this.DEF = DEF;
            return this; }
        public Builder INT(int INT){
            this.INT = INT;
            return this; }
        public Builder SPD(int SPD){
            this.SPD = SPD;
            return this; }
        public Builder CAM(int CAM){
            this.CAM = CAM;
            return this; }
        public Builder ABI(int ABI){
            this.ABI = ABI;
            return this; }
        public Builder other(String... other){
            this.other = other;
            return this; }
        /**
         * Because ev takes varargs, calling ev() with no arguments stores an empty array, not
         * null.
         */
        public Builder ev(numeros... evolutions){
            this.evolutions = evolutions;
            return this; }
        public Builder prev(numeros... prevolutions){
            this.prevolutions = prevolutions;
            return this; }

        /**
         * Each call creates a new Digimon whose arrays are the same objects this builder holds.
         */
        public Digimon build() {
            return new Digimon(this);
        }

    }
}
