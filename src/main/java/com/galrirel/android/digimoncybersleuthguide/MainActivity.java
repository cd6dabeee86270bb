/*
 * An AppCompatActivity with no members, so it has only inherited behaviour.
 */
package com.galrirel.android.digimoncybersleuthguide;

import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
