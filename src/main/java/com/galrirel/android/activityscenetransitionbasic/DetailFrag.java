/*
 * Fills page 1 of the chart for the Digimon whose number the arguments hold under EXTRA_PARAM_ID:
 * it looks the entry up in Album, then writes its name and its conditions text into the inflated
 * layout.
 */
package com.galrirel.android.activityscenetransitionbasic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrirel.android.digimoncybersleuthguide.Album;
import com.galrirel.android.digimoncybersleuthguide.Digimon;

/**
 * Page 1 of the chart: the name of the Digimon given by EXTRA_PARAM_ID and its conditions.
 */
public class DetailFrag extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container itself.
        View rootView = inflater.inflate(R.layout.fragment_detail, container, false);
        // The number must have an Album entry, because getItem returns null for numbers such as 0
        // or 999, as AlbumTest checks.
        Digimon digimon = Album.getItem(getArguments().getInt(SolicitudesFrag.EXTRA_PARAM_ID));
        ((TextView) rootView.findViewById(R.id.name)).setText(digimon.name);
        ((TextView) rootView.findViewById(R.id.conditions)).setText(digimon.conditions());
        return rootView;
    }
}
