/*
 * Runs the first-launch walkthrough as a ViewPager of five pages built by IntroPagerAdapter, each
 * an IntroSectionFragment that inflates a layout chosen by its position. onCreate reads the
 * incoming extra into the static argExtra, sets the "pfr" preference so StartActivity opens
 * MainActivity next time, and attaches an IntroPageListener that recolours, fades and relabels as
 * pages change. Page 2 asks for the draw-over-apps permission. onResume and the listener only let
 * the user past it once the permission is held. Finishing the walkthrough, from page 3's check
 * mark or by scrolling onto page 4, starts MainActivity with argExtra and finishes this activity.
 */
package flar2.edgeblock;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import compat.ColorCompat;

import me.relex.circleindicator.CircleIndicator;

import settings.PrefStore;

import ui.HostActivity;

public class IntroActivity extends HostActivity {

    /**
     * Shared with IntroPageListener, which uses it to blend colorList entries into the pager
     * background while scrolling.
     */
    public ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    /**
     * Static so IntroSectionFragment's click handler and IntroPageListener can pass it on to
     * MainActivity.
     */
    public static String argExtra;

    /**
     * Also read and moved by IntroPageListener and NextPageClickListener, so it is assigned in
     * onCreate before the page listener is attached.
     */
    public ViewPager pager;

    /**
     * Sets the adapter's page count: pages 0 to 4, where IntroPageListener treats 4 as lastPage.
     */
    public static int getPageCount() {
        return 5;
    }

    @Override
    public void onBackPressed() {
        // Back steps to the previous page. Only on the first page does it leave as Back does.
        if (pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        } else {
            super.onBackPressed();
        }
    }

    public static void requestOverlayPermission(Context context) {

        // Opens the system screen where this package can be granted permission to draw over other
        // apps. onResume checks the result when the user comes back.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK lets this start from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        try {
            Intent intent = getIntent();
            // The key and the value StartActivity sends are both the R.string.arg string. Any
            // exception is swallowed, and the static argExtra keeps whatever value it already
            // held.
            argExtra = intent.getStringExtra(getString(R.string.arg));
        } catch (Exception e) {
        }

        getWindow().setNavigationBarColor(ColorCompat.getColor(this, R.color.colorPrimaryDark));

        Button doneButton = findViewById(R.id.tut_done);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until a page is selected, the button just moves to page 1. IntroPageListener
                // replaces this listener with a NextPageClickListener on every selection.
                pager.setCurrentItem(1);
            }
        });
        new PrefStore(this);
        // Set as soon as the intro opens, so StartActivity sends later launches straight to
        // MainActivity even if the user leaves early.
        PrefStore.putBoolean("pfr", true);
        View tutorialContainer = findViewById(R.id.tutorial_container);

        pager = findViewById(R.id.viewPager);
        CircleIndicator indicator = findViewById(R.id.indicator);

        // Four dots cover pages 0 to 3. Page 4 is only scrolled into on the way out, when
        // IntroPageListener starts MainActivity.
        indicator.createIndicators(4, 0);
        IntroPagerAdapter pagerAdapter = new IntroPagerAdapter(getFragmentHost(), 1);
        pager.setAdapter(pagerAdapter);
        // One colour per page. IntroPageListener blends entry i into entry i + 1 as page i
        // scrolls, so only the move from page 0 to page 1 visibly changes colour.
        int colorList[] = new int[]{
                getColor(R.color.colorPrimary),
                getColor(R.color.colorPrimaryDark),
                getColor(R.color.colorPrimaryDark),
                getColor(R.color.colorPrimaryDark),
                getColor(R.color.colorPrimaryDark)
        };
        // lastPage 4 matches the last index of the five adapter pages.
        pager.addOnPageChangeListener(new IntroPageListener(this, 4, colorList, tutorialContainer, doneButton, indicator));
    }

    @Override
    public void onResume() {
        super.onResume();

        // On returning from the permission screen on page 2, the pager advances only if the
        // overlay permission is now granted. Otherwise it stays so the user can try again.
        if (pager.getCurrentItem() == 2) {
            if (Settings.canDrawOverlays(this)) {
                pager.setCurrentItem(3);
            }
        }
    }

    /**
     * Builds each page's view from the section_number argument set by IntroPagerAdapter.
     */
    public static class IntroSectionFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Default view, kept when section_number falls outside 0 to 4.
            View rootView = inflater.inflate(R.layout.start_fragment_welcome, container, false);

            try {
                // Applied to the host window each time a page view is built. Failures are ignored
                // so the page still shows.
                requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } catch (Exception e) {
            }

            try {
                // requireArguments throws when there are no arguments, which lands in the catch
                // below and closes the intro.
                int i = requireArguments().getInt("section_number");
                switch (i) {
                    case 0:
                        rootView = inflater.inflate(R.layout.start_fragment_welcome, container, false);
                        break;

                    case 1:
                        rootView = inflater.inflate(R.layout.start_fragment_demo, container, false);
                        break;

                    case 2:
                        rootView = inflater.inflate(R.layout.start_fragment_permission, container, false);
                        Button enableButton = rootView.findViewById(R.id.root_button);
                        enableButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                requestOverlayPermission(requireActivity());
                            }
                        });
                        break;
                    case 3:
                        rootView = inflater.inflate(R.layout.start_fragment_all_set, container, false);
                        ImageView check = rootView.findViewById(R.id.check);
                        check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cleared first so a second tap cannot start MainActivity twice.
                                check.setOnClickListener(null);

                                requireActivity().overridePendingTransition(0, 0);
                                Fragment fragment = IntroSectionFragment.this;
                                Intent intent = new Intent(IntroSectionFragment.this.getContext(), MainActivity.class).putExtra(IntroSectionFragment.this.getString(R.string.arg), argExtra);
                                // start MainActivity through the fragment's host
                                HostActivity host = fragment.host;
                                // Throws when the fragment has no host, so no intent is started
                                // from a detached page.
                                if (host == null) {
                                    throw new IllegalStateException("Fragment " + fragment
                                            + " not attached to Activity");
                                }
                                host.startActivity(intent);
                                // Finishing removes the intro, so Back in MainActivity does not
                                // return to it.
                                requireActivity().finish();
                            }
                        });
                        break;
                    case 4:
                        rootView = inflater.inflate(R.layout.start_fragment_end, container, false);

                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
                requireActivity().finish();
            }

            return rootView;
        }
    }

    public static class IntroPagerAdapter extends FragmentPagerAdapter {
        public IntroPagerAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // Makes a new fragment per position and stores the position as section_number for
            // onCreateView.
            IntroSectionFragment fragment = new IntroSectionFragment();
            Bundle args = new Bundle();
            args.putInt("section_number", position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return getPageCount();
        }
    }
}
