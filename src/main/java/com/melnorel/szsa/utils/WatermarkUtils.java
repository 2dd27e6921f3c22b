/*
 * Draws lines of text over an image as a watermark and can save the result as a timestamped JPEG.
 * getmInstance must run first, because it stores the Context that text sizing, colours and
 * resource decoding all read. The Bitmap variant draws the text turned 45 degrees near the centre
 * and keeps the result in mbitmap. The resource variant draws upright text at the bottom left and
 * records the resource id. savaWaterparkFile saves from whichever variant ran last. All state is
 * static, so each call overwrites what earlier callers set.
 */
package com.melnorel.szsa.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.melnorel.szsa.R;
import com.socks.library.KLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WatermarkUtils {
   private static WatermarkUtils mInstance;
   private static Context mContext;
   private static List<String> imgInfos;
   private static Bitmap mbitmap;
   /**
    * A value of 0 means the last watermark came from a Bitmap. Any other value is the drawable id
    * to redraw when saving.
    */
   private static int mResources;
   private static String tag = "";

    public static WatermarkUtils getmInstance(Context context){
        mContext = context.getApplicationContext();
        if(mInstance == null){
            mInstance = new WatermarkUtils();
        }
        // The log tag is replaced on every call, even when the instance already exists.
        tag = context.getClass().getName();
        return mInstance;
    }

    public static Bitmap createWatermark(Bitmap bitmap,List<String> imgInfo) {
        // Resetting this to 0 makes a later save use mbitmap instead of redrawing a resource.
        mResources = 0;
        imgInfos = imgInfo;
        StringBuilder watermarkText = new StringBuilder();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // sideLength is the diagonal, and sqrt is the width divided by root two. For a 1000x800
        // image: sideLength is 1280, sqrt(500000) is 707, and dxLength is (800-707)/2 = 46.
        int sideLength = (int) Math.sqrt(bitmapWidth*bitmapWidth
                + bitmapHeight*bitmapHeight);
        int sqrt = (int) Math.sqrt(bitmapWidth*bitmapWidth /2);
        int dxLength = (bitmapHeight- sqrt)/2;

        Bitmap bmp = Bitmap.createBitmap(bitmapWidth,bitmapHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(bitmap,0,0,null);
        // Moves the origin before the rotation. With the numbers above, the shift is left 140 and
        // down 661.
        canvas.translate(-(((sideLength-bitmapWidth))/2),(sqrt -dxLength));
        canvas.rotate(-45);
        // Each entry becomes its own line. An empty list leaves the text empty, so the result is a
        // plain copy of the input.
        for (int i = 0; i <imgInfo.size() ; i++) {
            watermarkText.append(imgInfo.get(i));
            watermarkText.append('\n');
        }
        if (!TextUtils.isEmpty(watermarkText)) {
            int screenWidth = getScreenWidth();
            // Scales 15dp by the ratio of bitmap width to screen width. At density 2, a 1000px
            // bitmap on a 1080px screen gets 30*1000/1080, about 27.8px.
            float textSize = (float) (dp2px(mContext, 15) *bitmapWidth) / screenWidth;

            TextPaint paint = new TextPaint();
            paint.setTextSize(textSize);
            paint.setShadowLayer(0.5f, 0f, 1f, Color.YELLOW);
            paint.setAntiAlias(true);
            paint.setColor(mContext.getResources().getColor(R.color.common_tv_light_hint_color));
            paint.setAlpha(255);
            // Lines wrap at the bitmap width minus one text size, with a spacing multiplier of 1.0
            // plus 0.5px.
            StaticLayout layout = new StaticLayout(watermarkText,0, watermarkText.length(),
                    paint, (int)(bitmapWidth-textSize), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.5f,true);
            float textX = (bitmapWidth/2)-layout.getWidth();
            float textY = bitmapHeight/2 -layout.getHeight()/2;
            // This shift is applied in the rotated frame.
            canvas.translate(-textX, textY);
            layout.draw(canvas);
        }
        // Kept for savaWaterparkFile, which saves this bitmap while mResources is 0.
        mbitmap = bmp;
        return bmp;
    }
    public static Bitmap createWatermark(int resources,List<String> imgInfo) {
        mResources = resources;
        imgInfos = imgInfo;
        StringBuilder watermarkText = new StringBuilder();
        // Decodes with the context stored by getmInstance.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),resources);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Bitmap bmp = Bitmap.createBitmap(bitmapWidth,bitmapHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(bitmap,0,0,null);
        for (int i = 0; i <imgInfo.size() ; i++) {
            watermarkText.append(imgInfo.get(i));
            watermarkText.append('\n');
        }
        if (!TextUtils.isEmpty(watermarkText)) {
            int screenWidth = getScreenWidth();
            float textSize = (float) (dp2px(mContext, 10) *bitmapWidth) / screenWidth;

            TextPaint paint = new TextPaint();
            paint.setTextSize(textSize);
            paint.setShadowLayer(0.5f, 0f, 1f, Color.YELLOW);
            paint.setAntiAlias(true);
            paint.setColor(mContext.getResources().getColor(R.color.common_tv_light_hint_color));
            paint.setAlpha(255);
            StaticLayout layout = new StaticLayout(watermarkText,0, watermarkText.length(),
                    paint, (int)(bitmapWidth-textSize), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.5f,true);
            // Scales an 8dp left margin the same way as the text size. textY places the layout's
            // bottom on the bitmap's bottom edge.
            float textX = (float) (dp2px(mContext,8) *bitmapWidth) /screenWidth;
            float textY = bitmapHeight-layout.getHeight();
            canvas.translate(textX, textY);
            layout.draw(canvas);
        }
        canvas.save();
        canvas.restore();
        // mbitmap is not set here. Saving redraws from mResources and imgInfos instead.
        return bmp;
    }

    public static String savaWaterparkFile(String saveWatermarkPath) {
        Bitmap watermark;
        // If neither variant has run, watermark is null. The stream below still creates the file,
        // but nothing is written into it.
        if(mResources==0){
            watermark = mbitmap;
        }else {
            watermark =createWatermark(mResources,imgInfos);
        }

        File watermarkfile = new File(saveWatermarkPath);
        // mkdir creates only the last folder. If the parent is missing it fails, and opening the
        // stream then throws.
        if (!watermarkfile.exists()) {
            if(watermarkfile.mkdir()){
                //目录创建成功
                KLog.e("文件创建成功");
            }
        }
        // The yyyyMMdd_HHmmss pattern gives file names with one-second resolution.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        String timeStamp = formatter.format(date);

        File file = new File(watermarkfile.getPath()+File.separator+timeStamp+".JPG");
        if(file.exists()){
            Log.e(tag, "savaWaterparkFile: success ");
        }else {
            Log.e(tag, "savaWaterparkFile: failure ");
        }
        BufferedOutputStream bos = null;

        try{
            // FileOutputStream creates or truncates the file. If the file cannot be opened,
            // FileNotFoundException is thrown and the method returns null.
            bos = new BufferedOutputStream(new FileOutputStream(file));
            if (watermark != null) {
                watermark.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            }
        } catch (FileNotFoundException e) {
            Log.e("error",e.getMessage());
            return null;
        } finally {
            // Close errors are only logged, and the path is still returned.
            if (bos != null){
                try{
                    bos.flush();
                    bos.close();
                } catch (IOException e) {
                    Log.e("error",e.getMessage());
                }
            }
        }


        return file.getAbsolutePath();
    }
    private static int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    private static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 15dp at density
        // 2.625 is 39.375, which gives 39.
        return (int) (dp * scale + 0.5f);
    }
}
