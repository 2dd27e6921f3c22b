/*
 * Shows a static release-notes page. initData builds an HTML string that includes the current
 * version name from AppUtils and renders it through Html.fromHtml. initView sets this activity as
 * the layout's model so the layout can call item, and item finishes the screen when the toolbar
 * back view is clicked.
 */
package com.melnorel.szsa.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.melnorel.basic.base.BaseNoModelActivity;
import com.melnorel.basic.utils.AppUtils;
import com.melnorel.szsa.R;
import com.melnorel.szsa.databinding.ActivityVersionDescriptionBinding;

public class VersionDescriptionActivity extends BaseNoModelActivity<ActivityVersionDescriptionBinding> {

    public VersionDescriptionActivity() {
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_version_description;
    }

    @Override
    protected void initView() {
        dataBinding.setModel(this);
    }

    @Override
    protected void initData() {
        // The br tags turn into line breaks once the string passes through Html.fromHtml.
        String upgradeContent = "本次升级内容：<br/><br/>" +
                "<br/>1.修改APP架构" +
                "<br/><br/>2.修复已知问题" +
                "<br/><br/>3.当前版本版本:" + AppUtils.getVersionName(this) +
                "<br/>";
        dataBinding.mainMenuAboutTvUpgradeContent.setText(Html.fromHtml(upgradeContent));
    }

    public void item(View view) {
        // Clicks from any view id other than the back view are ignored.
        switch (view.getId()) {
            case R.id.main_menu_about_rl_toolbar_back:
                finish();
                break;
        }
    }

    /**
     * 启动
     *
     * @param activity 来源页面
     */
    public static void startVersionDescriptionActivity(Activity activity) {
        Intent intent = new Intent(activity, VersionDescriptionActivity.class);
        activity.startActivity(intent);
    }
}
