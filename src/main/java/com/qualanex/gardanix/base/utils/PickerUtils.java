/*
 * Builds WheelItem lists for wheel pickers, covering days, months, sex, and a 100-year window.
 * Each numeric entry's title is the number plus a localized suffix, and its id is the number as a
 * string. It also resolves the file path and image format of a media item chosen in the picture
 * picker.
 */
package com.qualanex.gardanix.base.utils;

import android.os.Build;
import android.text.TextUtils;

import com.qualanex.gardanix.base.R;
import com.qualanex.gardanix.base.constant.CommonConstants;
import com.qualanex.gardanix.commonuikit.wheeldialog.wheel.WheelItem;
import com.qualanex.gardanix.commonutils.DateUtils;
import com.qualanex.gardanix.commonutils.ResourceUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PickerUtils {
    public static List<WheelItem> dayList() {
        List<WheelItem> dayList = new ArrayList<>();
        // The list always has 31 entries, ids "1" to "31", whatever the month.
        for (int i = 0; i < 31; i++) {
            WheelItem wheelItem = new WheelItem();
            wheelItem.setItemTitle((i + 1) + ResourceUtils.getString(R.string.base_day));
            wheelItem.setItemId((i + 1) + "");
            dayList.add(wheelItem);
        }
        return dayList;
    }

    /**
     * 获取资源选择后的路径
     *
     * @param media 选择结果, 需要判断是否压缩
     */
    public static String getPicPathByLocalMedia(LocalMedia media, boolean shouldCompress) {
        // A null media item yields an empty string rather than null.
        if (media == null) {
            return "";
        }
        String path = "";
        // The compressed path wins only when compression is requested, the item is marked
        // compressed, and that path is non-empty; otherwise the original path is used.
        if (shouldCompress && media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        // Only API level 29 uses the Android Q copy path; every other level uses the real path.
        if (Build.VERSION.SDK_INT == 29) {
            path = media.getAndroidQToPath();
        } else {
            path = media.getRealPath();
        }
        return path;
    }

    /**
     * 判断照片格式
     */
    public static CommonConstants.IMAGE_FORMAT judgePicFormatByLocalMedia(LocalMedia media) {
        if (media == null) {
            return CommonConstants.IMAGE_FORMAT.UNKONW_FORMAT;
        }
        // Only GIF mime types map to GIF; any other mime type maps to PNG_JPG.
        return PictureMimeType.isGif(media.getMimeType()) ? CommonConstants.IMAGE_FORMAT.GIF : CommonConstants.IMAGE_FORMAT.PNG_JPG;
    }

    public static List<WheelItem> mouthList() {
        List<WheelItem> mouthList = new ArrayList<>();
        // This produces twelve entries with ids "1" to "12".
        for (int i = 0; i < 12; i++) {
            WheelItem wheelItem = new WheelItem();
            wheelItem.setItemTitle((i + 1) + ResourceUtils.getString(R.string.base_mouth));
            wheelItem.setItemId((i + 1) + "");
            mouthList.add(wheelItem);
        }
        return mouthList;
    }

    public static List<WheelItem> sexList() {
        List<WheelItem> sexList = new ArrayList<>();
        WheelItem item = new WheelItem();
        item.setItemTitle(ResourceUtils.getString(R.string.base_man));
        // The id is the SEX enum flag as a string, so a selection maps back to the enum's flag
        // value.
        item.setItemId(String.valueOf(CommonConstants.SEX.SEX_MALE.getFlag()));
        sexList.add(item);
        WheelItem item2 = new WheelItem();
        item2.setItemTitle(ResourceUtils.getString(R.string.base_woman));
        item2.setItemId(String.valueOf(CommonConstants.SEX.SEX_FEMALE.getFlag()));
        sexList.add(item2);
        return sexList;
    }

    public static List<WheelItem> yearList() {
        List<WheelItem> year_list = new ArrayList<>();
        //一次性添加100年进选项
        for (int i = 0; i < 100; i++) {
            WheelItem wheelItem = new WheelItem();
            // With current year Y, the entry at i = 0 is Y-99 and the entry at i = 99 is Y, so the
            // list ascends to the current year.
            wheelItem.setItemTitle(((DateUtils.getCurrentYear() - 100) + i + 1) + ResourceUtils.getString(R.string.base_year));
            wheelItem.setItemId(((DateUtils.getCurrentYear() - 100) + (i + 1)) + "");
            year_list.add(wheelItem);
        }
        return year_list;
    }

    public static List<WheelItem> yearList(int reducedYear) {
        List<WheelItem> year_list = new ArrayList<>();
        //一次性添加100年进选项
        for (int i = 0; i < 100; i++) {
            WheelItem wheelItem = new WheelItem();
            // reducedYear shifts the whole window back. For example, reducedYear 18 gives Y-117
            // through Y-18, and 0 gives the same list as yearList().
            wheelItem.setItemTitle(((DateUtils.getCurrentYear() - reducedYear - 100) + i + 1) + ResourceUtils.getString(R.string.base_year));
            wheelItem.setItemId(((DateUtils.getCurrentYear() - reducedYear - 100) + (i + 1)) + "");
            year_list.add(wheelItem);
        }
        return year_list;
    }
}
