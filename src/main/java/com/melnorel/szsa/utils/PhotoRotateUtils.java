/*
 * Reads a photo's EXIF orientation and returns the decoded image turned upright.
 * getBitmapRotateAngle maps the orientation tag to 0, 90, 180 or 270 degrees. It passes that angle
 * to creatBitmap, which decodes the file and applies the turn with a Matrix.
 */
package com.melnorel.szsa.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.IOException;

public class PhotoRotateUtils {
    /***
     * 获取照片旋转角度并生成旋转后的图片
     */
    public static Bitmap getBitmapRotateAngle(String imgPath) {
        //先判断照片旋转角度
        int angle = 0;
        ExifInterface exif = null;
        // If the EXIF data cannot be read, the error is logged and the angle stays 0, so the image
        // is decoded without rotation.
        try {
            /*** 根据图片的filepath获取到一个ExifInterface的对象*/
            exif = new ExifInterface(imgPath);
        } catch (IOException e) {
            Log.e("error",e.getMessage());
        }
        if (exif != null) {
            /** 获取图片的旋转角度，有下面一些可能：没有旋转、顺时针90度、顺时针180度、顺时针270度*/
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,

                    ExifInterface.ORIENTATION_UNDEFINED);

            // Mirrored and undefined orientations fall to the default case and are treated as
            // needing no rotation.
            switch (ori) {

                case ExifInterface.ORIENTATION_ROTATE_90:

                    angle = 90;

                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:

                    angle = 180;

                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:

                    angle = 270;

                    break;

                default:

                    angle = 0;

                    break;

            }

        }
        return creatBitmap(imgPath,angle);
    }

    /**
     * 旋转照片
     */
    public static Bitmap creatBitmap(String fileName,int degree)
    {
        Bitmap bitmap = BitmapFactory.decodeFile(fileName);
        Matrix m = new Matrix();
        m.postRotate(degree);
        // Bitmap.createBitmap can return the source bitmap itself when nothing changes, for
        // example at 0 degrees. The check below recycles the original only when a new bitmap was
        // made, so the returned bitmap stays usable.
        Bitmap bitmapRe = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),m, true);
         if(bitmap != bitmapRe){
             bitmap.recycle();
         }
        return bitmapRe;
    }
}
