package com.melnorel.szsa.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melnorel.szsa.R;
import com.melnorel.szsa.ui.view.GlideCircleTransform;

public class GlideUtils {
    public static void loadAvatarImage(ImageView translucentView, String url) {
        if (translucentView == null) {
            return;
        }
        if (TextUtils.isEmpty(url))
        {
            ((RequestBuilder) Glide.with(translucentView.getContext())
                    .load(Integer.valueOf(R.drawable.main_menu_ic_top_avatar))
                    .transform(new GlideCircleTransform(translucentView.getContext()))).into(translucentView);
        } else
        ((RequestBuilder) Glide.with(translucentView.getContext())
                .load(url)
                .transform(new GlideCircleTransform(translucentView.getContext()))).into(translucentView);
    }
}
