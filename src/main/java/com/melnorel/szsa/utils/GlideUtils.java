/*
 * Loads an avatar into an ImageView through Glide and crops it to a circle with
 * GlideCircleTransform. When no URL is given, it shows a bundled drawable instead.
 */
package com.melnorel.szsa.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melnorel.szsa.R;
import com.melnorel.szsa.ui.view.GlideCircleTransform;

public class GlideUtils {
    public static void loadAvatarImage(ImageView imageView, String url) {
        // A null view returns early, because Glide is started from the view's context.
        if (imageView == null) {
            return;
        }
        // A null URL and an empty URL both select the default drawable.
        if (TextUtils.isEmpty(url))
        {
            Glide.with(imageView.getContext())
                    .load(R.drawable.main_menu_ic_top_avatar)
                    .transform(new GlideCircleTransform(imageView.getContext())).into(imageView);
        } else
        Glide.with(imageView.getContext())
                .load(url)
                .transform(new GlideCircleTransform(imageView.getContext())).into(imageView);
    }
}
