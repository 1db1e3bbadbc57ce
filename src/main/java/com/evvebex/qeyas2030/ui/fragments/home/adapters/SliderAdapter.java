/*
 * Supplies ViewPager pages for an ad slider. Each page is inflated from item_ads_slide_img, loads
 * its slide photo with Glide when the photo string is not empty, and on tap opens the slide link
 * with an ACTION_VIEW intent. Pages are added to and removed from the container directly, and the
 * page view itself is the key object handed back to the pager. isViewFromObject therefore matches
 * a view to its page by equality.
 */
package com.evvebex.qeyas2030.ui.fragments.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evvebex.qeyas2030.R;
import com.evvebex.qeyas2030.data.model.SliderModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class SliderAdapter extends PagerAdapter {

    private Context mContext;
    private List<SliderModel> mSlidesList;

    public SliderAdapter(Context mContext, List<SliderModel> mSlidesList) {
        this.mContext = mContext;
        this.mSlidesList = mSlidesList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View slideLayout = inflater.inflate(R.layout.item_ads_slide_img, container, false);

        ImageView image = slideLayout.findViewById(R.id.slider_iv);


        // An empty photo string skips the Glide load entirely.
        if (!mSlidesList.get(position).getPhotos().equals("")) {
            // override(600, 400) makes Glide decode the image at 600 by 400 pixels rather than at
            // the view's measured size.
            Glide.with(mContext).load(mSlidesList.get(position).getPhotos())
                    .override(600, 400)

                    .into(image);
        }

        slideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is captured when the page is created, so the tap reads the link of that
                // slide.
                String sliderUrl = mSlidesList.get(position).getUrl();


                if (!sliderUrl.equals("")) {
                    try {
                        Uri webpage;
                        if (sliderUrl.startsWith("https") || sliderUrl.startsWith("http")) {
                            webpage = Uri.parse(sliderUrl);

                        } else {

                            webpage = Uri.parse("http://" + sliderUrl);
                        }

                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                        // Any exception while starting the activity, such as no app able to open
                        // the link, is caught and the tap does nothing.
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            }
        });



        // The same view is added here and returned as the page key, which destroyItem casts back
        // to a View and removes.
        container.addView(slideLayout, 0);
        return slideLayout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mSlidesList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view.equals(o);
    }
}
