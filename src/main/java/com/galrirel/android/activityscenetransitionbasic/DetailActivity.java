package com.galrirel.android.activityscenetransitionbasic;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galrirel.android.digimoncybersleuthguide.Album;

/**
 * The launcher: shows the evolution chart of the Digimon whose number the Intent holds under
 * SolicitudesFrag.EXTRA_PARAM_ID, or of the first Album entry when it holds none.
 */
public class DetailActivity extends AppCompatActivity implements SolicitudesFrag.OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putInt(SolicitudesFrag.EXTRA_PARAM_ID,
                    getIntent().getIntExtra(SolicitudesFrag.EXTRA_PARAM_ID, Album.lista[0].no));
            SolicitudesFrag fragment = new SolicitudesFrag();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
