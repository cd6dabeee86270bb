/*
 * Drives DetailActivity under Robolectric through start, which builds it with an optional number
 * in its Intent and drains the main looper so pending fragment work has run. The helpers read the
 * screen. assertPage matches the pager's current item against the one visible indicator. listPage
 * and rows reach a list page's ItemFragment through the pager's adapter. The tests cover opening
 * by number or by default, tab clicks and pause/resume, coming back from the back stack, list
 * names and pictures, and refusing a host without the listener.
 */
package com.galrirel.android.activityscenetransitionbasic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.Arrays;

import com.galrirel.android.digimoncybersleuthguide.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Indicators for pages 0, 1 and 2 in that order; StartApp reuses this array.
     */
    static final int[] INDICATORS = {R.id.li1, R.id.li2, R.id.li3};

    static ActivityController<DetailActivity> start(Integer numero) {
        Intent intent = new Intent();
        // With null the Intent carries no extra, so DetailActivity falls back to the number of
        // Album.lista[0].
        if (numero != null) {
            intent.putExtra(SolicitudesFrag.EXTRA_PARAM_ID, numero);
        }
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        // commit() only schedules a fragment transaction, so idling the looper lets it run before
        // the caller reads any view.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static void assertPage(DetailActivity activity, int page) {
        assertEquals(page, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        for (int i = 0; i < INDICATORS.length; i++) {
            // For page 1 this expects li2 visible and both li1 and li3 not.
            assertEquals(i == page, activity.findViewById(INDICATORS[i]).getVisibility() == View.VISIBLE);
        }
    }

    private static String text(DetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The ItemFragment of a list page. */
    private static ListFragment listPage(DetailActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // The cast holds only for pages 0 and 2; page 1 is a DetailFrag, which is no ListFragment.
        return (ListFragment) pager.getAdapter().instantiateItem(pager, page);
    }

    /** The rows of a list page, as ItemFragment shows them. */
    private static ListAdapter rows(DetailActivity activity, int page) {
        // ItemFragment sets the adapter in onActivityCreated, so before the page reaches that step
        // this is null.
        return listPage(activity, page).getListAdapter();
    }

    private static String[] names(ListAdapter rows) {
        String[] names = new String[rows.getCount()];
        for (int i = 0; i < names.length; i++) {
            // The cast matches the ArrayAdapter<String> of numeros display names that ItemFragment
            // builds.
            names[i] = (String) rows.getItem(i);
        }
        return names;
    }

    @Test
    public void opensTheGivenDigimonOnItsDetailPage() {
        DetailActivity activity = start(17).get();
        assertPage(activity, 1);
        assertEquals("Agumon", text(activity, R.id.name));
        // Number 17 is Agumon; DigimonTest checks the same conditions text on the Album entry
        // directly.
        assertEquals("LVL 9 or higher\nATK is 30\nCAM is 10", text(activity, R.id.conditions));
    }

    @Test
    public void opensTheFirstAlbumEntryWithoutANumber() {
        // With no number the chart opens Album.lista[0], which is Kuramon.
        DetailActivity activity = start(null).get();
        assertPage(activity, 1);
        assertEquals("Kuramon", text(activity, R.id.name));
    }

    @Test
    public void tabsMoveThePagerAndThePageIsKeptOverPauseAndResume() {
        ActivityController<DetailActivity> controller = start(17);
        DetailActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.pager);
        int[][] tabs = {{R.id.l1, R.id.b1}, {R.id.l2, R.id.b2}, {R.id.l3, R.id.b3}};
        for (int page = 0; page < tabs.length; page++) {
            // Each page has two tab views, an l and a b, and each must select it on its own.
            for (int tab : tabs[page]) {
                // Moving off the target first, e.g. to 1 for page 0 and to 0 for page 2, shows it
                // is the click that lands on the page.
                pager.setCurrentItem((page + 1) % tabs.length);
                activity.findViewById(tab).performClick();
                ShadowLooper.idleMainLooper();
                assertPage(activity, page);
            }
        }
        // The last click selected page 2, and pausing and resuming must not reset the pager.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertPage(activity, 2);
    }

    @Test
    public void pagesComeBackWhenTheChartReturnsFromTheBackStack() {
        DetailActivity activity = start(17).get();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new SolicitudesFrag.DemoObjectFragment()).addToBackStack(null).commit();
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().popBackStackImmediate();
        ShadowLooper.idleMainLooper();
        assertPage(activity, 1);
        assertEquals("Agumon", text(activity, R.id.name));
    }

    @Test
    public void listPagesShowPrevolutionsAndEvolutions() {
        DetailActivity activity = start(17).get();
        // Agumon's one prevolution and five evolutions keep the order of its Album entry, which
        // DigimonTest's toString check also shows.
        assertArrayEquals(new String[] {"Koromon"}, names(rows(activity, 0)));
        assertArrayEquals(new String[] {"GeoGreymon", "Greymon", "Meramon", "Tyrannomon", "Sukamon"},
                names(rows(activity, 2)));
        // Number 1, Kuramon, has no prevolutions, so its page 0 has no rows.
        assertEquals(0, rows(start(1).get(), 0).getCount());
    }

    @Test
    public void listRowsShowTheirDigimonsPictures() {
        DetailActivity activity = start(17).get();
        // The single drawable id lines up with page 0's single row, Koromon.
        assertArrayEquals(new int[] {R.drawable.i006},
                listPage(activity, 0).getArguments().getIntArray(SolicitudesFrag.EXTRA_LIST_DRAWABLES));
        int[] pictures = listPage(activity, 2).getArguments().getIntArray(SolicitudesFrag.EXTRA_LIST_DRAWABLES);
        ListAdapter rows = rows(activity, 2);
        for (int i = 0; i < rows.getCount(); i++) {
            // A row drawn with no parent still gets its left compound drawable, so every evolution
            // row has a picture.
            assertNotNull(((TextView) rows.getView(i, null, null)).getCompoundDrawables()[0]);
        }
        // The array holds five distinct non-zero ids, so the evolutions do not fall back to 0,
        // which means no picture, or share one picture.
        assertEquals(5, Arrays.stream(pictures).filter(id -> id != 0).distinct().count());
    }

    @Test
    public void mainActivityOpens() {
        assertFalse(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
    }

    @Test
    public void aHostWithoutTheListenerIsRefused() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        try {
            // commitNow attaches at once, so the host check throws inside the try instead of on a
            // later looper pass.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SolicitudesFrag()).commitNow();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().endsWith("must implement OnFragmentInteractionListener"));
        }
    }
}
