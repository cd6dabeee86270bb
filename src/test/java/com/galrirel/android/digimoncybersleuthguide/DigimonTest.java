/*
 * Checks how a Digimon, from Album or from Digimon.Builder, renders itself. conditions() gives the
 * level line first, then each set stat, then the extra lines, with newlines between them and none
 * at the end. toString leaves unset values out. Lists that were never set come out as empty
 * arrays.
 */
package com.galrirel.android.digimoncybersleuthguide;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DigimonTest {

    @Test
    public void conditionsListTheSetStatsThenTheOtherLines() {
        assertEquals("LVL 9 or higher\nATK is 30\nCAM is 10", Album.getItem(17).conditions());
        // Shakkoumon shows its four set stats before its two friendship lines, so CAM is 100 comes
        // before the CAM 100% lines.
        assertEquals("LVL 30 or higher\nDEF is 75\nINT is 65\nCAM is 100\n"
                        + "CAM 100% Angemon is your friend\nCAM 100% Ankylomon is your friend",
                Album.getItem(numeros.Shakkoumon.ordinal()).conditions());
    }

    @Test
    public void toStringLeavesOutUnsetStats() {
        // Only lvl, ATK and CAM appear for Agumon; the other stats are unset and are skipped.
        assertEquals("Digimon{no=17\n name='Agumon' lvl=9\n ATK=30\n CAM=10"
                        + "\n evolutions=[GeoGreymon, Greymon, Meramon, Tyrannomon, Sukamon]\n prevolutions=[Koromon]",
                Album.getItem(17).toString());
    }

    @Test
    public void unsetListsBecomeEmptyArrays() {
        Digimon kuramon = Album.getItem(numeros.Kuramon.ordinal());
        assertEquals(0, kuramon.prevolutions.length);
        // A Builder given only a numeros value still builds with an empty evolutions array, not
        // null.
        assertEquals(0, new Digimon.Builder(numeros.nil).build().evolutions.length);
        // No lvl appears for Kuramon, so an unset level is left out like the stats, and its empty
        // prevolutions print as [].
        assertEquals("Digimon{no=1\n name='Kuramon'\n evolutions=[Tsumemon, Pagumon]\n prevolutions=[]", kuramon.toString());
    }
}
