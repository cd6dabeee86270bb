/*
 * Shows a three-page ViewPager for one Digimon id, with header buttons and an indicator strip that
 * follow the selected page. onCreate reads the id from the arguments. onCreateView wires up the
 * pager, the buttons and the indicators. onResume returns the pager to the page that the
 * page-change listener last stored in mCurrentPage. The inner adapter builds each page on demand:
 * the outer pages get an ItemFragment with the id plus parallel arrays of linked Digimon ordinals
 * and drawable ids, and the middle page gets a DetailFrag with the id.
 */
package com.galrirel.android.activityscenetransitionbasic;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galrirel.android.digimoncybersleuthguide.Album;
import com.galrirel.android.digimoncybersleuthguide.Digimon;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link SolicitudesFrag.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link SolicitudesFrag#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SolicitudesFrag extends Fragment {


    /**
     * Page that onResume restores the pager to. onCreate sets it to 1 when arguments exist, and
     * onPageSelected updates it, so a resumed fragment shows the page last viewed.
     */
    private int mCurrentPage;

    /**
     * Digimon id read from the arguments; it is passed to every page and used as the Album key in
     * getItem. It is 0 when the key is absent, because Bundle.getInt returns 0 then.
     */
    int extra_param_id;

    private OnFragmentInteractionListener mListener;
    DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
    ViewPager mViewPager;

    /**
     * Page titles; their count sets the pager's page count and the size of the view arrays built
     * in onCreateView.
     */
    private final  String[] TITULOS= new String[] {
            "Solicitudes",
            "Reutilizar",
            "Aceptar"
    };

    /**
     * Indicator views, one per page; only the one for the selected page is visible.
     */
    private LinearLayout[] INDICADORES;

    /**
     * Holds i at index i, filled in the setup loop of onCreateView.
     */
    private int[] INDICADORES_INDICES;

    /**
     * Header layouts that, like BOTON, move the pager to their own page when clicked.
     */
    private LinearLayout[] BOTONES;

    /**
     * Bundle key for the Digimon id, used both in this fragment's arguments and in each page's
     * arguments.
     */
    public static final String EXTRA_PARAM_ID = "detail:_id";

    /**
     * Keys for the parallel int arrays, linked Digimon ordinals and their drawable ids, that are
     * handed to ItemFragment pages.
     */
    public static final String EXTRA_LIST = "lista";
    public static final String EXTRA_LIST_DRAWABLES = "drawables:lista";

    private Button[] BOTON;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment SolicitudesFrag.
     */
    public static SolicitudesFrag newInstance(String param1, String param2) {
        // The empty Bundle makes getArguments non-null, so onCreate starts on page 1 and reads id
        // 0 unless EXTRA_PARAM_ID is added to these arguments.
        SolicitudesFrag fragment = new SolicitudesFrag();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public SolicitudesFrag() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mCurrentPage and extra_param_id both stay 0.
        if (getArguments() != null) {
            mCurrentPage = 1;
            extra_param_id = getArguments().getInt(EXTRA_PARAM_ID);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With mCurrentPage at 1 on the first resume, the pager moves from page 0 to the middle
        // page, and onPageSelected then moves the indicator there.
        if (mViewPager.getCurrentItem()!= mCurrentPage){
            mViewPager.setCurrentItem(mCurrentPage);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_solicitudes, container, false);

        // The arrays are sized from TITULOS, but the lookups below fill only indices 0 to 2, so
        // adding a title also needs matching views.
        INDICADORES = new LinearLayout[TITULOS.length];
        INDICADORES_INDICES = new int[TITULOS.length];
        BOTONES = new LinearLayout[TITULOS.length];
        BOTON = new Button[TITULOS.length];

        INDICADORES[0] = rootView.findViewById(R.id.li1);
        INDICADORES[1] = rootView.findViewById(R.id.li2);
        INDICADORES[2] = rootView.findViewById(R.id.li3);

        BOTONES[0] = rootView.findViewById(R.id.l1);
        BOTONES[1] = rootView.findViewById(R.id.l2);
        BOTONES[2] = rootView.findViewById(R.id.l3);

        BOTON[0] = rootView.findViewById(R.id.b1);
        BOTON[1] = rootView.findViewById(R.id.b2);
        BOTON[2] = rootView.findViewById(R.id.b3);


        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(getChildFragmentManager());
        mViewPager = rootView.findViewById(R.id.pager);
        mViewPager.setAdapter(mDemoCollectionPagerAdapter);
        // Hides every indicator, stores the page for onResume, then shows the selected one; for
        // example, selecting page 2 leaves only INDICADORES[2] visible.
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                for (LinearLayout layout : INDICADORES){
                    layout.setVisibility(View.INVISIBLE);
                }
                mCurrentPage = position;

                INDICADORES[position].setVisibility(View.VISIBLE);
            }
        });



        // Hides every indicator and gives each header layout and button a click that animates to
        // its page. finalI copies i because the anonymous listeners need an effectively final
        // value.
        for (int i=0;i<INDICADORES.length;i++) {
            INDICADORES[i].setVisibility(View.INVISIBLE);

            final int finalI = i;
            BOTONES[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(finalI,true);
                }
            });

            BOTON[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(finalI,true);
                }
            });


            INDICADORES_INDICES[i] = i;
        }
        // Page 0 is the pager's first item, so its indicator starts out visible before any
        // selection event.
        INDICADORES[0].setVisibility(View.VISIBLE);

    return rootView;
    }

    /**
     * Forwards to the host only while attached; mListener is null before onAttach and after
     * onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at once with a RuntimeException when the host context does not implement the
        // interface.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {
        public DemoCollectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentStatePagerAdapter calls this when a page is needed and may destroy the page once
         * it is off screen, so each page gets all its data through its arguments Bundle.
         */
        @Override
        public Fragment getItem(int i) {
            Bundle bundle;
            Fragment fragment = null;
            switch (i){
                //TODO Cambiar en cuanto a la ven de prev y evos
                case 0:
                    fragment = new ItemFragment();
                    bundle = new Bundle();
                    bundle.putInt(EXTRA_PARAM_ID, extra_param_id);
                    //Aqui se indica que digimon traer en la lista de prev

                    final Digimon digi_original = Album.getItem(extra_param_id);
                    // Each prevolution ordinal is paired with a drawable named "i" plus the
                    // ordinal padded to three digits; for example, ordinal 7 gives "i007".
                    // getIdentifier returns 0 if no such drawable exists.
                    final int[] i_prev = new int[digi_original.prevolutions.length];
                    int[] i_drawables = new int[i_prev.length];
                    for (int j=0;j<i_prev.length;j++) {
                        i_prev[j] = digi_original.prevolutions[j].ordinal();
                        i_drawables[j] = getResources().getIdentifier("i"+String.format("%03d", i_prev[j]), "drawable", getActivity().getPackageName());
                    }
                    bundle.putIntArray(EXTRA_LIST, i_prev);
                    bundle.putIntArray(EXTRA_LIST_DRAWABLES, i_drawables);
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment = new DetailFrag();
                    bundle = new Bundle();
                    bundle.putInt(EXTRA_PARAM_ID, extra_param_id);
                    fragment.setArguments(bundle);
                    break;
                case 2:
                    fragment = new ItemFragment();
                    bundle = new Bundle();
                    bundle.putInt(EXTRA_PARAM_ID, extra_param_id);
                    //Aqui se indica que digimon traer en la lista de evo
                    final Digimon digi_original2 = Album.getItem(extra_param_id);
                    // Same steps as page 0, but built from the evolutions array.
                    final int[] i_evos = new int[digi_original2.evolutions.length];
                    int[] i_drawables2 = new int[i_evos.length];
                    for (int j=0;j<i_evos.length;j++) {
                        i_evos[j] = digi_original2.evolutions[j].ordinal();
                        i_drawables2[j] = getResources().getIdentifier("i" + String.format("%03d", i_evos[j]), "drawable", getActivity().getPackageName());
                    }
                    bundle.putIntArray(EXTRA_LIST, i_evos);
                    bundle.putIntArray(EXTRA_LIST_DRAWABLES, i_drawables2);
                    fragment.setArguments(bundle);
                    break;
                default:
                    // fallback to default implementation
                    fragment = new DemoObjectFragment();
                    bundle = new Bundle();
                    bundle.putInt(EXTRA_PARAM_ID, extra_param_id);
                    fragment.setArguments(bundle);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows TITULOS: three pages.
            return TITULOS.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITULOS[position];
        }
    }

    /**
     * Page fragment that only inflates the fragment_reutilizar layout and reads no arguments.
     */
    public static class DemoObjectFragment extends Fragment {
        public static final String ARG_OBJECT = "object";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // The last two arguments ensure LayoutParams are inflated
            // properly.
            View rootView = inflater.inflate(
                    R.layout.fragment_reutilizar, container, false);


            return rootView;
        }
    }

}
