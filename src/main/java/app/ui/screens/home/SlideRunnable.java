/*
 * Moves Home's banner pager one page forward each time it runs. It wraps slideIndex to 0 once the
 * index reaches Home.bannerCount, then shows that page with animation. For example, with 3 banners
 * the pages run 0, 1, 2, then 0 again.
 */
package app.ui.screens.home;

import androidx.viewpager.widget.ViewPager;

import com.alsavia.dayavision.Home.Home;

/**
 * Shows the next banner, and the first again after the last one.
 */
public class SlideRunnable implements Runnable {
    public final Home home;
    public final ViewPager pager;

    public SlideRunnable(Home home, ViewPager pager) {
        this.home = home;
        this.pager = pager;
    }

    @Override
    public void run() {
        if (home.slideIndex >= Home.bannerCount) {
            home.slideIndex = 0;
        }
        // Post-increment: the page at the current index is shown, and the next run starts from the
        // index after it.
        pager.setCurrentItem(home.slideIndex++, true);
    }
}
