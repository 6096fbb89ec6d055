/*
 * Runs a four-page introduction built on a ViewPager filled by IntroPagerAdapter, with a row of
 * dots for the current page and back, next, done and skip controls. Button clicks move the pager
 * through currentPageOffset, and each page change comes back through pageChangeListener, which
 * redraws the dots and switches button visibility. Done, skip and the system Back all open
 * MainActivity_solu and finish this screen. The page count of four is written into the click
 * bounds, the visibility checks and the dot array, so all of them must change together with the
 * adapter.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.activity_solu.MainActivity_solu;

import adapter.IntroPagerAdapter;

public class AppIntro_solu extends AppCompatActivity {

    /**
     * Returns the pager's current index plus i; callers pass 0 to read it and -1 or +1 to step, so
     * from page 2 an offset of -1 yields 1. It reads viewPager, so it only works after onCreate
     * assigns that field.
     */
    public static int currentPageOffset(AppIntro_solu activity, int i) {
        return activity.viewPager.getCurrentItem() + i;
    }

    public ViewPager viewPager;
    public LinearLayout indicatorLayout;
    public ImageView backButton, nextButton;
    public TextView[] dots;
    public Button doneButton, skipButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_intro_solu);

        backButton = findViewById(R.id.backbtn);
        nextButton = findViewById(R.id.nextbtn);
        doneButton = findViewById(R.id.donebtn);
        skipButton = findViewById(R.id.skipButton);

        // These listeners are set before viewPager is assigned below; that works because clicks
        // can only arrive after onCreate returns.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at page 0 so the pager is never asked for index -1.
                if (currentPageOffset(AppIntro_solu.this, 0) > 0) {
                    viewPager.setCurrentItem(currentPageOffset(AppIntro_solu.this, -1), true);
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 3 is the last page, so from it this click does nothing.
                if (currentPageOffset(AppIntro_solu.this, 0) < 3) {
                    viewPager.setCurrentItem(currentPageOffset(AppIntro_solu.this, +1), true);
                }
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AppIntro_solu.this, MainActivity_solu.class);
                startActivity(intent);
                finish();
            }
        });
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AppIntro_solu.this, MainActivity_solu.class);
                startActivity(intent);
                finish();

            }
        });

        viewPager = findViewById(R.id.slideViewPager);
        indicatorLayout = findViewById(R.id.indicator_layout);
        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(this);
        viewPager.setAdapter(introPagerAdapter);
        // The listener is added after the adapter is set, so page 0's button visibility comes from
        // the layout rather than from onPageSelected; this call draws page 0's dots.
        updateIndicators(0);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity_solu.class));
        finish();
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffSet, int positionOffSetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            updateIndicators(position);

            if (position > 0) {
                backButton.setVisibility(View.VISIBLE);
            } else {
                backButton.setVisibility(View.INVISIBLE);
            }

            // Only page 3 reaches this branch: done takes the place of next, and skip is set GONE
            // so it frees its space.
            if (position > 2) {
                doneButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.INVISIBLE);
                skipButton.setVisibility(View.GONE);
            } else {
                doneButton.setVisibility(View.INVISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                skipButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Rebuilds all four dots on each call: old views are removed, new TextViews are added, then
     * the dot at position gets the active color. A position of 4 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public void updateIndicators(int position) {
        dots = new TextView[4];
        indicatorLayout.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226"));
            dots[i].setTextSize(35);
            // Colors are set only on API 23 and up; below that every dot keeps the default text
            // color and the current page is not highlighted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                dots[i].setTextColor(getResources().getColor(R.color.inactive, getApplicationContext().getTheme()));
            indicatorLayout.addView(dots[i]);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            dots[position].setTextColor(getResources().getColor(R.color.active, getApplicationContext().getTheme()));

    }
}
