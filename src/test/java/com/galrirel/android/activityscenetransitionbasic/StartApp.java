package com.galrirel.android.activityscenetransitionbasic;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's host here: starts DetailActivity under Robolectric, with the Digimon number given as
 * -Dnumero (none: the activity's default), and prints what the screen shows. Its name keeps it out
 * of `mvn test`; run it with `mvn -q test -Dtest=StartApp [-Dnumero=17]`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        String numero = System.getProperty("numero");
        DetailActivity activity = DetailActivityTest.start(numero == null ? null : Integer.valueOf(numero)).get();
        ViewPager pager = activity.findViewById(R.id.pager);
        System.out.println("page " + pager.getCurrentItem());
        int[] indicators = DetailActivityTest.INDICATORS;
        for (int i = 0; i < indicators.length; i++) {
            if (activity.findViewById(indicators[i]).getVisibility() == View.VISIBLE) {
                System.out.println("indicator li" + (i + 1));
            }
        }
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + text.getText().toString().replace("\n", "\n" + indent)
                    + (text.getCompoundDrawables()[0] != null ? "  [picture]" : ""));
        }
        if (view instanceof ViewPager) {
            // Its children are the pages made so far, in no fixed order, each placed one width apart
            // from the current page.
            ViewPager pager = (ViewPager) view;
            for (int page = 0; page < pager.getAdapter().getCount(); page++) {
                for (int i = 0; i < pager.getChildCount(); i++) {
                    if (pager.getChildAt(i).getLeft() == (page - pager.getCurrentItem()) * pager.getWidth()) {
                        System.out.println(indent + "page " + page + ":");
                        print(pager.getChildAt(i), indent + "  ");
                    }
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
