/*
 * Tracks which banner page is on screen, for Home's auto-slide. onPageSelected writes the index to
 * home.slideIndex, the same field SlideRunnable reads and increments; the two scroll callbacks are
 * left empty.
 */
package app.ui.screens.home;

import androidx.viewpager.widget.ViewPager;

import com.alsavia.dayavision.Home.Home;

/**
 * Keeps the slide index at the page shown, so the timer slides on from a page the user swiped to.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final Home home;

    public PageChangeListener(Home home) {
        this.home = home;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        home.slideIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
