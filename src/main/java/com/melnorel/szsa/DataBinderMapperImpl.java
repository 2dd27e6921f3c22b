/*
 * Turns an inflated view into the binding class for one of nine app layouts, and answers the
 * reverse lookups the binding runtime makes: layout tag to layout resource id, and variable id to
 * name. getDataBinder first maps the resource id to a small local id, then checks the root's tag
 * before building the matching Impl. collectDependencies adds the base adapters mapper so its
 * layouts can be found as well. All tables are static and are filled once, in static initializers.
 */
package com.melnorel.szsa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.szsa.databinding.ActivityChangePasswordBindingImpl;
import com.melnorel.szsa.databinding.ActivityGuiBindingImpl;
import com.melnorel.szsa.databinding.ActivityLoginBindingImpl;
import com.melnorel.szsa.databinding.ActivityMainBindingImpl;
import com.melnorel.szsa.databinding.ActivityUpdateBindingImpl;
import com.melnorel.szsa.databinding.ActivityVersionDescriptionBindingImpl;
import com.melnorel.szsa.databinding.ActivityVideoBindingImpl;
import com.melnorel.szsa.databinding.ItemUpdateBindingImpl;
import com.melnorel.szsa.databinding.MainIncludeDrawMenuLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's layouts and their bindings, as the data binding compiler would map them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 9; 0 is left free because SparseIntArray.get returns 0 for a missing
     * key, which getDataBinder reads as a layout this mapper does not own.
     */
    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

    private static final int LAYOUT_ACTIVITYGUI = 2;

    private static final int LAYOUT_ACTIVITYLOGIN = 3;

    private static final int LAYOUT_ACTIVITYMAIN = 4;

    private static final int LAYOUT_ACTIVITYUPDATE = 5;

    private static final int LAYOUT_ACTIVITYVERSIONDESCRIPTION = 6;

    private static final int LAYOUT_ACTIVITYVIDEO = 7;

    private static final int LAYOUT_ITEMUPDATE = 8;

    private static final int LAYOUT_MAININCLUDEDRAWMENULAYOUT = 9;

    /**
     * Keys are R.layout ids and values are the local ids above; its capacity of 9 matches the
     * layout count.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnorel.szsa.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnorel.szsa.R.layout.activity_gui, LAYOUT_ACTIVITYGUI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnorel.szsa.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnorel.szsa.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnorel.szsa.R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnorel.szsa.R.layout.activity_version_description, LAYOUT_ACTIVITYVERSIONDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnorel.szsa.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnorel.szsa.R.layout.item_update, LAYOUT_ITEMUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnorel.szsa.R.layout.main_include_draw_menu_layout, LAYOUT_MAININCLUDEDRAWMENULAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example R.layout.activity_login gives 3, LAYOUT_ACTIVITYLOGIN; an id from another
        // module's layout gives 0 and falls through to the null at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A view of a known layout must carry a tag naming that layout; a null tag throws
            // instead of returning null, so the caller cannot mistake it for a layout this mapper
            // does not own.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag for its layout, with the suffix _0; any other
            // tag, for instance activity_main's tag on an activity_login view, throws
            // IllegalArgumentException naming the layout and the tag received.
            switch (localizedLayoutId) {
                case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                    if ("layout/activity_change_password_0".equals(tag)) {
                        return new ActivityChangePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUI: {
                    if ("layout/activity_gui_0".equals(tag)) {
                        return new ActivityGuiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gui is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUPDATE: {
                    if ("layout/activity_update_0".equals(tag)) {
                        return new ActivityUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVERSIONDESCRIPTION: {
                    if ("layout/activity_version_description_0".equals(tag)) {
                        return new ActivityVersionDescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_version_description is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEO: {
                    if ("layout/activity_video_0".equals(tag)) {
                        return new ActivityVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUPDATE: {
                    if ("layout/item_update_0".equals(tag)) {
                        return new ItemUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_update is invalid. Received: " + tag);
                }
                case  LAYOUT_MAININCLUDEDRAWMENULAYOUT: {
                    if ("layout/main_include_draw_menu_layout_0".equals(tag)) {
                        return new MainIncludeDrawMenuLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_include_draw_menu_layout is invalid. Received: " + tag);
                }
            }
        }
        // Null means this mapper has no binding for layoutId.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layoutId, the nine above included; this mapper only binds from a
        // single root view.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and a tag missing from InnerLayoutIdLookup give 0; for example
        // "layout/item_update_0" gives R.layout.item_update.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for ids outside 0 to 3, such as 4.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the one mapper this one depends on, the library's base adapters mapper, so a
        // merged mapper can add it too.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder classes keep each table apart; the JVM runs a holder's static block on its
     * first use, so the table is filled before the first lookup reads it. Entries 0 to 3 must
     * match the BR constants.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "loginView");
            sKeys.put(3, "model");
        }
    }

    /**
     * The inverse of INTERNAL_LAYOUT_ID_LOOKUP: each tag string maps to its R.layout id, and these
     * tags must equal the ones getDataBinder compares against.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/activity_change_password_0", com.melnorel.szsa.R.layout.activity_change_password);
            sKeys.put("layout/activity_gui_0", com.melnorel.szsa.R.layout.activity_gui);
            sKeys.put("layout/activity_login_0", com.melnorel.szsa.R.layout.activity_login);
            sKeys.put("layout/activity_main_0", com.melnorel.szsa.R.layout.activity_main);
            sKeys.put("layout/activity_update_0", com.melnorel.szsa.R.layout.activity_update);
            sKeys.put("layout/activity_version_description_0", com.melnorel.szsa.R.layout.activity_version_description);
            sKeys.put("layout/activity_video_0", com.melnorel.szsa.R.layout.activity_video);
            sKeys.put("layout/item_update_0", com.melnorel.szsa.R.layout.item_update);
            sKeys.put("layout/main_include_draw_menu_layout_0", com.melnorel.szsa.R.layout.main_include_draw_menu_layout);
        }
    }
}
