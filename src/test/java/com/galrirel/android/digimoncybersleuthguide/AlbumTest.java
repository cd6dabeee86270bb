/*
 * Checks the Album data. The console entry point test.main builds the album and prints only its
 * start and end markers. lista holds one entry fewer than numeros has values. getItem finds an
 * entry by its number and returns null for other numbers.
 */
package com.galrirel.android.digimoncybersleuthguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AlbumTest {

    @Test
    public void consoleCheckBuildsTheAlbumBetweenItsMarkers() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        try {
            test.main(new String[0]);
        } finally {
            // Restoring in finally keeps later tests off the buffer even if main throws.
            System.setOut(out);
        }
        assertEquals("Inicio prueba" + System.lineSeparator() + "Fin prueba" + System.lineSeparator(), printed.toString());
        assertEquals(numeros.values().length - 1, Album.lista.length);
    }

    @Test
    public void getItemFindsTheEntryByNumberAndMissesOtherwise() {
        assertEquals("Agumon", Album.getItem(17).name);
        // An entry's no equals its numeros ordinal, so ordinals can serve as numbers.
        assertEquals(numeros.Rosemon_BM.ordinal(), Album.getItem(numeros.Rosemon_BM.ordinal()).no);
        // 0 and 999 give null rather than an exception.
        assertNull(Album.getItem(0));
        assertNull(Album.getItem(999));
    }
}
