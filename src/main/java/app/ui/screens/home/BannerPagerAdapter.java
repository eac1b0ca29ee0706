/*
 * Feeds HomeBanner images to a ViewPager, one page per banner. instantiateItem inflates
 * banner_item, starts a Picasso load of the image and adds the view to the container. It returns
 * the view itself as the page key, which is what isViewFromObject compares and destroyItem
 * removes.
 */
package app.ui.screens.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.alsavia.dayavision.Model.HomeBanner;
import com.alsavia.dayavision.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One page a banner, showing its image from the banner path.
 */
public class BannerPagerAdapter extends PagerAdapter {
    public Context context;
    public ArrayList<HomeBanner> banners;
    public String bannerPath;

    public BannerPagerAdapter(Context context, ArrayList<HomeBanner> banners, String bannerPath) {
        this.context = context;
        this.banners = banners;
        this.bannerPath = bannerPath;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, container, false);
        ImageView image = view.findViewById(R.id.bannerImage);
        // The URL is plain concatenation, so bannerPath must end where the image name begins; a
        // path ending in "/" plus "a.jpg" gives ".../a.jpg".
        Picasso.get().load(bannerPath + banners.get(position).getImage()).into(image, null);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem always returns the inflated view as the key.
        container.removeView((View) object);
    }
}
