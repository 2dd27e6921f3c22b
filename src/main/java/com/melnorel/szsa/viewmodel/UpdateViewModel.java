/*
 * Handles app updates. requestVersionInfo sends the installed version code to the server and
 * delivers the answer to updateInfo. downloadApk streams the APK into the app's private files
 * directory through BaseViewModel.request, posting the total size, bytes done and a percentage
 * string as it goes. cancelDownload sets a volatile flag that the copy loop checks before each
 * read, so a cancel stops within one buffer and the partial file is deleted. A finished file is
 * handed to the package installer on the main thread through a FileProvider URI.
 */
package com.melnorel.szsa.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;

import com.melnorel.basic.lifecycle.BaseViewModel;
import com.melnorel.basic.utils.AppUtils;
import com.melnorel.szsa.api.Api;
import com.melnorel.szsa.api.model.UpdateBean;
import com.melnorel.szsa.base.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateViewModel extends BaseViewModel {
    private final MutableLiveData<UpdateBean> updateInfo = new MutableLiveData<>();
    private final MutableLiveData<Integer> totalSize = new MutableLiveData<>();
    private final MutableLiveData<Integer> downSize = new MutableLiveData<>();
    private final MutableLiveData<String> currPercen = new MutableLiveData<>();
    /**
     * volatile so that a cancel set from one thread is seen by the copy loop running on another.
     */
    private volatile boolean cancelled;

    public MutableLiveData<UpdateBean> getUpdateInfo() {
        return updateInfo;
    }

    public MutableLiveData<Integer> getTotalSize() {
        return totalSize;
    }

    public MutableLiveData<Integer> getDownSize() {
        return downSize;
    }

    public MutableLiveData<String> getCurrPercen() {
        return currPercen;
    }

    public void requestVersionInfo() {
        String versionCode = String.valueOf(AppUtils.getVersionCode(MyApp.getInstance()));
        request(() -> Api.get("version", UpdateBean.class, "versionCode", versionCode), updateInfo);
    }

    /**
     * Downloads url into the app's files as apkName, posting the progress, then opens the installer.
     */
    public void downloadApk(String url, String apkName, Context context) {
        // Reset first, so a cancel left over from an earlier download does not stop this one.
        cancelled = false;
        File apk = new File(context.getFilesDir(), apkName);
        request(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                // Taken from the response's content length header; HttpURLConnection gives -1 when
                // it is absent.
                int total = connection.getContentLength();
                // postValue can be called from any thread; rapid successive posts may coalesce, so
                // observers see only the latest value.
                totalSize.postValue(total);
                byte[] buffer = new byte[8192];
                int done = 0;
                // Ends at end of stream, when read returns -1, or on cancel. The flag is tested
                // before read, so no further bytes are read once it is set.
                for (int n; !cancelled && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    downSize.postValue(done);
                    // Multiplying by 100L widens to long, so byte counts above about 21 million do
                    // not overflow int. For example, 30,000,000 of 60,000,000 gives 50%.
                    currPercen.postValue(done * 100L / total + "%");
                }
            } finally {
                // Runs after try-with-resources has closed both streams.
                connection.disconnect();
            }
            if (cancelled) {
                // Only the incomplete file is removed, after its stream has been closed.
                apk.delete();
            } else {
                // startActivity is posted to the main looper rather than called from the download
                // thread.
                new Handler(Looper.getMainLooper()).post(() -> install(context, apk));
            }
            // Returns null; the UI learns of progress through totalSize, downSize and currPercen
            // instead.
            return null;
        }, new MutableLiveData<Void>());
    }

    public void cancelDownload() {
        cancelled = true;
    }

    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile succeeds only if a provider with this authority, the package name plus
        // ".fileprovider", is declared in the manifest and covers the files directory.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk),
                "application/vnd.android.package-archive");
        // Read permission lets the installer open the content URI; NEW_TASK is needed because
        // context is not necessarily an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
