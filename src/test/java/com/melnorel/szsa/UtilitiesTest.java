/*
 * Tests helper classes under Robolectric with native graphics, so that bitmaps hold real drawn
 * pixels: drawing and saving watermarks, turning a photo by its EXIF orientation, the generated
 * data binding for the drawer menu layout, and taps on a CustomEditText's right drawable.
 */
package com.melnorel.szsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.melnorel.szsa.databinding.MainIncludeDrawMenuLayoutBinding;
import com.melnorel.szsa.listener.DrawableClickListener.DrawablePosition;
import com.melnorel.szsa.ui.view.CustomEditText;
import com.melnorel.szsa.utils.PhotoRotateUtils;
import com.melnorel.szsa.utils.WatermarkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilitiesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns true at the first pixel that differs, scanning column by column. Both bitmaps must
     * be at least as large as the one being scanned, or getPixel throws; for example, 400 by 300
     * against 400 by 300 is fine.
     */
    private static boolean differsFrom(Bitmap bitmap, Bitmap original) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != original.getPixel(x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void watermarkedPhotoAndDrawableAreSavedAsJpg() {
        File folder = new File(context.getCacheDir(), "watermark");
        WatermarkUtils.getmInstance(context);
        Bitmap drawable = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_menu_ic_top_avatar);
        // Watermarking the avatar drawable by its resource id must change at least one pixel
        // compared with the plain decoded drawable.
        assertTrue(differsFrom(WatermarkUtils.createWatermark(R.drawable.main_menu_ic_top_avatar, Arrays.asList("甲", "乙")), drawable));
        Bitmap savedDrawable = BitmapFactory.decodeFile(WatermarkUtils.savaWaterparkFile(folder.getPath()));
        assertEquals(drawable.getWidth(), savedDrawable.getWidth());

        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // A dark grey fill gives the drawn text pixels that differ from the background.
        photo.eraseColor(Color.DKGRAY);
        assertTrue(differsFrom(WatermarkUtils.createWatermark(photo, Arrays.asList("2026-12-17 10:00", "测试水印")), photo));
        String path = WatermarkUtils.savaWaterparkFile(folder.getPath());
        // The saved name must end in an upper-case .JPG extension.
        assertTrue(path.endsWith(".JPG"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(400, saved.getWidth());
        assertEquals(300, saved.getHeight());
    }

    @Test
    public void photoIsTurnedByItsExifOrientation() throws Exception {
        File file = new File(context.getCacheDir(), "rotated.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a 40 by 20 JPEG so that a quarter turn can be seen in the swapped sides.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        // With ORIENTATION_ROTATE_90 stored in the EXIF data, the returned bitmap should be turned
        // to 20 by 40.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Bitmap turned = PhotoRotateUtils.getBitmapRotateAngle(file.getPath());
        assertEquals(20, turned.getWidth());
        assertEquals(40, turned.getHeight());
    }

    @Test
    public void drawerMenuBindingHoldsItsViews() {
        MainIncludeDrawMenuLayoutBinding menu = MainIncludeDrawMenuLayoutBinding.inflate(LayoutInflater.from(context));
        // This array and ids below are parallel and must stay in the same order, since view i is
        // checked against id i.
        View[] views = {menu.drawMenuChangePassword, menu.drawMenuClearData, menu.drawMenuPoliceSecureSetting,
                menu.mainMenuCircleImagieviewDrawMenuHead, menu.mainMenuFlexLayoutDrawMenuHeader,
                menu.mainMenuIvDrawMenuNewVersionImg, menu.mainMenuIvDrawMenuSex, menu.mainMenuIvDrawerBg,
                menu.mainMenuLlDrawMenuPrivacy, menu.mainMenuLlDrawMenuSystem, menu.mainMenuRlDrawMenuAbout,
                menu.mainMenuTvDrawMenuExitLogin, menu.mainMenuTvDrawMenuName, menu.mainMenuTvDrawMenuNewVersion};
        int[] ids = {R.id.draw_menu_change_password, R.id.draw_menu_clear_data, R.id.draw_menu_police_secure_setting,
                R.id.main_menu_circle_imagieview_draw_menu_head, R.id.main_menu_flex_layout_draw_menu_header,
                R.id.main_menu_iv_draw_menu_new_version_img, R.id.main_menu_iv_draw_menu_sex, R.id.main_menu_iv_drawer_bg,
                R.id.main_menu_ll_draw_menu_privacy, R.id.main_menu_ll_draw_menu_system, R.id.main_menu_rl_draw_menu_about,
                R.id.main_menu_tv_draw_menu_exit_login, R.id.main_menu_tv_draw_menu_name, R.id.main_menu_tv_draw_menu_new_version};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], views[i].getId());
        }
        // The binding's root must be the layout view itself, whose tag is "left".
        assertSame(menu.getRoot(), menu.mainMenuDrawMenuLayout);
        assertEquals("left", menu.mainMenuDrawMenuLayout.getTag());
        View inflated = LayoutInflater.from(context).inflate(R.layout.main_include_draw_menu_layout, null);
        // Binding a separately inflated view must return that same view's children, not copies of
        // them.
        assertSame(inflated.findViewById(R.id.main_menu_tv_draw_menu_name),
                MainIncludeDrawMenuLayoutBinding.bind(inflated).mainMenuTvDrawMenuName);
    }

    @Test
    public void tapOnTheRightDrawableReachesTheListener() {
        CustomEditText field = new CustomEditText(context, null);
        field.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.admin_login_bg_pwd_gone, 0);
        // Exact measuring and layout at 300 by 60 give the drawable its place at the field's right
        // edge before any touches.
        field.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        field.layout(0, 0, 300, 60);
        DrawablePosition[] tapped = new DrawablePosition[1];
        field.setDrawableClickListener(position -> tapped[0] = position);

        // A tap at x = 100 on a 300-wide field misses the right drawable, so the listener is not
        // called.
        field.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 30, 0));
        assertNull(tapped[0]);
        // A tap at x = 290, near the right edge, lands on the right drawable and reports RIGHT.
        field.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 290, 30, 0));
        assertEquals(DrawablePosition.RIGHT, tapped[0]);
    }
}
