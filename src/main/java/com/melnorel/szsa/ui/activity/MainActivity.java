/*
 * Hosts one X5 WebView page that loads a fixed URL and passes its native needs back to Android
 * code: downloads, a loading spinner and H5 file pickers. initView first asks for storage
 * permission and then configures the WebView. The chrome client keeps the page's file callback in
 * mUploadMessageForAndroid5 and asks the page through getFreeNumber() how many images it may take.
 * selectPhotos then answers that callback with media URIs. The back key steps through WebView
 * history before leaving, and a successful password-change result sends the user to the login
 * screen.
 */
package com.melnorel.szsa.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import com.melnorel.basic.base.BaseActivity;
import com.melnorel.basic.utils.AppUtils;
import com.melnorel.szsa.R;
import com.melnorel.szsa.databinding.ActivityMainBinding;
import com.melnorel.szsa.utils.GlideEngine;
import com.melnorel.szsa.viewmodel.MainViewModel;
import com.melnorel.szsa.viewmodel.MyJavascript;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.socks.library.KLog;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {

    /**
     * Shared by onShowFileChooser, the getFreeNumber reply and the gallery callbacks. The
     * parse-failure and cancel paths answer it with null and then clear it.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;//H5 选择文件的回调

    /**
     * 待清除的缓存图片
     */
    private List<File> delFileList = new ArrayList<>();


    /**
     * Both read and write are requested together, although verifyStoragePermissions checks only
     * the write permission before asking.
     */
    private static String[] PERMISSIONS_STORAGE = new String[]{//读取内存权限
            Manifest.permission.READ_EXTERNAL_STORAGE,//读
            Manifest.permission.WRITE_EXTERNAL_STORAGE};//写
    /**
     * Request code sent with the storage permission request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;//请求码

    /**
     * onActivityResult compares the result of the REQUEST_CHANGE_PASSWORD request against this
     * value; a match routes to login.
     */
    public static final int RESULT_CHANGE_PASSWORD_SUCCESS = 1;

    /**
     * Asks only when write access is not granted. The request dialog appears asynchronously, so
     * the caller carries on without waiting for the user's answer.
     */
    public static void verifyStoragePermissions(Activity activity) {
        //检测是否有写的权限
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected MainViewModel initViewModel() {
        // ViewModelProviders scopes the MainViewModel to this activity, so the same instance
        // survives configuration changes.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected void showError(Object data) {

    }

    @Override
    protected int onCreate() {
        // Layout for this screen; dataBinding.x5Web comes from activity_main.
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Runs before the WebView is built, so the prompt can appear while the first page loads.
        verifyStoragePermissions(this);
        initWebView();


    }


    private void initWebView() {
        // With caching off, every load fetches fresh content. JavaScript, DOM storage and the
        // database are enabled for the H5 app.
        WebSettings webSetting = dataBinding.x5Web.getSettings();
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setLoadsImagesAutomatically(true);//设置自动加载图片
        webSetting.setDefaultTextEncodingName("utf-8");// 设置编码格式
        // Lets pages loaded from file URLs read other files and reach any origin.
        webSetting.setAllowUniversalAccessFromFileURLs(true);
        webSetting.setAllowFileAccessFromFileURLs(true);
        webSetting.setAllowContentAccess(true);
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setBlockNetworkImage(false);//是否阻塞加载网络图片
        // Remote debugging of web contents is available only from API 19 (KITKAT).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // chromium, enable HTML5 Web Contents Debugging
            dataBinding.x5Web.setWebContentsDebuggingEnabled(true);
        }
        // Page scripts reach MyJavascript methods through the global object named terminal.
        dataBinding.x5Web.addJavascriptInterface(new MyJavascript(this), "terminal");//添加 H5 调用 js代码

        // Downloads started by the page are passed to another app instead of being saved inside
        // the WebView.
        dataBinding.x5Web.setDownloadListener(new MyWebViewDownLoadListener());

        // Fixed start page; webViewClient and webChromeClient attach the spinner and the file
        // chooser right after this call.
        dataBinding.x5Web.loadUrl("https://app.example");
        webViewClient();
        webChromeClient();

    }

    /**
     * 下载交由系统处理
     */
    class MyWebViewDownLoadListener implements DownloadListener {

        /**
         * Opens the URL with ACTION_VIEW so a browser or another handler performs the download.
         * The user agent, disposition, MIME type and length are ignored.
         */
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                    long contentLength) {

//跳转系统默认浏览器下载
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        }

    }


    /**
     * 页面加载回调
     */
    private void webViewClient() {
        // Shows the spinner on each page start and hides it on each page finish.
        dataBinding.x5Web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // Any certificate error cancels the load, so a page with a bad certificate is
                // never shown.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                KLog.e("onPageStarted: " + s);
                // showLoading returns early while a dialog is already showing, so redirects that
                // fire several page starts still produce one dialog.
                showLoading();

            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                KLog.e("onPageFinished: " + s);
                // disLoading does nothing when the dialog is null or already hidden.
                disLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                KLog.e("shouldOverrideUrlLoading");
                // Only logs; returning the default result keeps navigation inside the WebView.
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left attached to a
        // finishing activity.
        disLoading();
        super.onDestroy();
        if (dataBinding.x5Web != null) {
            //先让webview加载null内容，然后移除父容器，然后再销毁webview,避免出现webview内存泄露
            dataBinding.x5Web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            dataBinding.x5Web.clearHistory();
            ((ViewGroup) dataBinding.x5Web.getParent()).removeView(dataBinding.x5Web);
            // Destroyed last, after the view is blanked, its history cleared and it is detached
            // from its parent.
            dataBinding.x5Web.destroy();
        }
    }

    /**
     * 删除缓存的图片
     */
    public void clearCachePhoto() {
        // For each file, the MediaStore row whose DATA column matches the file's absolute path is
        // removed first, then the file itself is deleted. Clearing the list afterwards makes a
        // second call do nothing.
        for (int i = 0; i < delFileList.size(); i++) {
            getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?",
                    new String[]{delFileList.get(i).getAbsolutePath()});
            delFileList.get(i).delete();
        }
        delFileList.clear();
    }


    /**
     * One shared dialog; showLoading replaces it only when it is not showing.
     */
    private ProgressDialog dialog;

    public void showLoading() {
        // A dismissed dialog is not reshown; a new one is built instead.
        if (dialog != null && dialog.isShowing())
            return;
        dialog = new ProgressDialog(this);
        // Window features must be requested before show(), because they are fixed once the content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps do not close it; page finish or onDestroy dismisses it through disLoading.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("加载中...");
        dialog.show();
    }

    public void disLoading() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }


    /**
     * H5 选择文件时，先取可选数量再打开相册
     */
    private void webChromeClient() {
        dataBinding.x5Web.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView mWebView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Stored so the asynchronous JavaScript and gallery callbacks below can answer
                // later.
                mUploadMessageForAndroid5 = filePathCallback;

                // The page's getFreeNumber() reports how many image slots remain, and the result
                // arrives as a string in onReceiveValue.
                dataBinding.x5Web.evaluateJavascript("javascript:getFreeNumber()", new ValueCallback<String>() {

                    @Override
                    public void onReceiveValue(String s) {
                        int freeNumber;
                        try {
                            // For example, a returned 3 arrives as "3" and allows three images. An
                            // undefined result arrives as "null", fails to parse, and the chooser
                            // is answered with nothing.
                            freeNumber = Integer.parseInt(s);
                        } catch (NumberFormatException e) {
                            // Answering null closes the pending chooser so the page can open
                            // another one.
                            mUploadMessageForAndroid5.onReceiveValue(null);
                            mUploadMessageForAndroid5 = null;
                            return;
                        }
                        selectPhotos(freeNumber);
                    }
                });

                // Returning true tells the WebView this client handles the chooser and will answer
                // filePathCallback itself.
                return true;
            }
        });
    }

    /**
     * 选择照片
     *
     * @param freeNumber 可选数量
     */
    private void selectPhotos(int freeNumber) {
        // Opens an images-only gallery capped at freeNumber picks, with Glide loading the
        // thumbnails.
        PictureSelector.create(MainActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(freeNumber)// 图片的最大选择数量
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // 结果回调
                        if (result.size() > 0) {
                            // One URI per picked item, in the same order as the picker result.
                            Uri[] uris = new Uri[result.size()];
                            for (int i = 0; i < result.size(); i++) {
                                LocalMedia localMedia = result.get(i);
                                // Uses the real path when there is one, otherwise getPath.
                                // AppUtils.getMediaUriFromPath turns the chosen path into a media
                                // URI.
                                if (localMedia.getRealPath() == null) {
                                    if (localMedia.getPath().indexOf(".") > -1) {
                                        uris[i] = AppUtils.getMediaUriFromPath(MainActivity.this, result.get(i).getPath());
                                    } else {
                                        uris[i] = AppUtils.getMediaUriFromPath(MainActivity.this, result.get(i).getPath());
                                    }
                                } else {
                                    if (localMedia.getRealPath().indexOf(".") > -1) {
                                        uris[i] = AppUtils.getMediaUriFromPath(MainActivity.this, result.get(i).getRealPath());
                                    } else {
                                        uris[i] = AppUtils.getMediaUriFromPath(MainActivity.this, result.get(i).getRealPath());
                                    }
                                }
                            }
                            // Delivers every URI to the page's file input in one call.
                            mUploadMessageForAndroid5.onReceiveValue(uris);
                        }
                    }

                    @Override
                    public void onCancel() {
                        //关闭
                        if (mUploadMessageForAndroid5 != null) {
                            mUploadMessageForAndroid5.onReceiveValue(null);
                            mUploadMessageForAndroid5 = null;
                        }
                    }
                });
    }


    @Override
    protected void initData() {
        // Binds the view model to the layout's model variable.
        dataBinding.setModel(viewModel);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history while there is history; only on the first page does the
        // key reach the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && dataBinding.x5Web.canGoBack()) {  //表示按返回键 时的操作
            dataBinding.x5Web.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }


    public static void startMainActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // Entry point for other screens; no extras are passed.
        activity.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the change-password request is handled. On success, login is opened and this screen
        // finishes, so back cannot return to the previous session's page.
        if (requestCode == ChangePasswordActivity.REQUEST_CHANGE_PASSWORD) {
            //修改密码成功
            if (resultCode == RESULT_CHANGE_PASSWORD_SUCCESS) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        }
    }
}
