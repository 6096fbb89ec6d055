/*
 * Builds the intro slides for a ViewPager. instantiateItem inflates intro_page, fills it from the
 * images table and from the intro_titles and intro_texts arrays at the same position, and attaches
 * it to the container. destroyItem detaches it again. The page view is itself the key object,
 * which is why isViewFromObject compares by identity.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R;

/** The four intro pages: a picture, a title and a line of text each. */
public final class IntroPagerAdapter extends PagerAdapter {
    private static final int[] images = {R.drawable.intro_1, R.drawable.intro_2, R.drawable.intro_3, R.drawable.intro_4};
    private final Context context;

    public IntroPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count comes from images alone, so both string arrays need at least four entries or a
        // later page throws.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated unattached, because the addView below is what attaches it, once.
        View page = LayoutInflater.from(context).inflate(R.layout.intro_page, container, false);
        ((ImageView) page.findViewById(R.id.introImage)).setImageResource(images[position]);
        ((TextView) page.findViewById(R.id.introTitle)).setText(context.getResources().getStringArray(R.array.intro_titles)[position]);
        ((TextView) page.findViewById(R.id.introText)).setText(context.getResources().getStringArray(R.array.intro_texts)[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
