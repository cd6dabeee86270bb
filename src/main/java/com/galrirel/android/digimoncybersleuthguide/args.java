/*
 * Names the Digimon fields, lvl through prevolutions, as enum constants.
 */
package com.galrirel.android.digimoncybersleuthguide;

public enum args {
    lvl, HP, SP, ATK, DEF, INT, SPD, CAM, ABI, other, evolutions, prevolutions;
}
