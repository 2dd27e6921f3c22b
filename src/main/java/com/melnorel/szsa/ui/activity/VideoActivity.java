/*
 * Plays one video whose URL arrives in the VIDEO_PLAYER_URL extra, using the player view from the
 * layout with a StandardVideoController. initData reads the URL and sets up and starts the player
 * only when the URL is present. The pause, resume and destroy callbacks forward to the player, so
 * playback follows the activity lifecycle.
 */
package com.melnorel.szsa.ui.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import xyz.doikki.videocontroller.StandardVideoController;
import com.melnorel.basic.base.BaseActivity;
import com.melnorel.szsa.R;
import com.melnorel.szsa.databinding.ActivityVideoBinding;
import com.melnorel.szsa.viewmodel.VideoViewModel;
import com.socks.library.KLog;

public class VideoActivity extends BaseActivity<VideoViewModel,ActivityVideoBinding> {

    private String videoUrl;

    /**
     * Intent extra key that carries the video URL.
     */
    public static final String VIDEO_PLAYER_URL = "VideoPlayerActivity_date";

    @Override
    protected int onCreate() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        dataBinding.activitySettingVideoToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        dataBinding.setModel(viewModel);
        videoUrl = getIntent().getStringExtra(VIDEO_PLAYER_URL);
        // Without a URL the player is never set up, and only the back button works.
        if (null == videoUrl) return;
        KLog.e("web过来的摄像头信息： " + videoUrl);
        initPlayer();
    }

    @Override
    protected VideoViewModel initViewModel() {
        return ViewModelProviders.of(this).get(VideoViewModel.class);
    }

    @Override
    protected void showError(Object data) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the activity is in the background; onResume continues it.
        dataBinding.player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        dataBinding.player.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources; the player is not used after this.
        dataBinding.player.release();
    }

    private void initPlayer() {
        dataBinding.player.setUrl(videoUrl);
        StandardVideoController controller = new StandardVideoController(this);
        // Adds the default control components with an empty title; the second argument marks the
        // source as live.
        controller.addDefaultControlComponent("", true);
        dataBinding.player.setVideoController(controller); //设置控制器
        dataBinding.player.start();
    }
}
