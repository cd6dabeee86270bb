package com.galrirel.android.activityscenetransitionbasic;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galrirel.android.digimoncybersleuthguide.numeros;

/**
 * Pages 0 and 2 of the chart: one row per Digimon whose numeros ordinal comes in EXTRA_LIST,
 * showing its display name beside the drawable at the same index of EXTRA_LIST_DRAWABLES (0: none).
 */
public class ItemFragment extends ListFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int[] lista = getArguments().getIntArray(SolicitudesFrag.EXTRA_LIST);
        final int[] drawables = getArguments().getIntArray(SolicitudesFrag.EXTRA_LIST_DRAWABLES);
        String[] nombres = new String[lista.length];
        for (int i = 0; i < lista.length; i++) {
            nombres[i] = numeros.values()[lista[i]].toString();
        }
        setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, nombres) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setCompoundDrawablesWithIntrinsicBounds(drawables[position], 0, 0, 0);
                return row;
            }
        });
    }
}
