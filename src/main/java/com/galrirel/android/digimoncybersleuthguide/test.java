/*
 * Console entry point that prints start and end lines around constructing an Album.
 */
package com.galrirel.android.digimoncybersleuthguide;

public class test {

    public static void main(String[] args){
        System.out.println("Inicio prueba");
        new Album();
        System.out.println("Fin prueba");
    }
}
