/*
 * Builds up to two preview rows (icon, subtitle, count title, optional url) that sum up an
 * app-analysis data source for display. The two-argument constructor picks a branch by the runtime
 * type of the source, sets kind to a code for that type, and adds rows until two exist or the data
 * runs out. The one-argument constructor only records the kind it is given and leaves items empty.
 * Each count title is string resource d8 formatted with a group's size. iconForCategory supplies
 * drawables for numbered categories, and pickColor picks a colour from an integer array resource.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.ns.dd.app.appanalyse.AppsAnalyzeActivity;
import com.ns.device.info.dashboard.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.core.Compat.TintCompat;

public final class AppPreviewBuilder {
    /**
     * Holds at most two rows for the sources handled below, and the StorageLocationMap branch
     * always adds exactly two.
     */
    public final ArrayList<ItemDisplayInfo> items = new ArrayList<>();
    public final AppDataSource source;
    public final Context context;
    /**
     * Type code: 1 GroupList, 2 ItemCounts, 3 StorageLocationMap, 4 LookupTable, 5
     * InstallLocationMap, 6 StringListMap, or whatever value the one-argument constructor was
     * given.
     */
    public final int kind;

    /**
     * Leaves source null and items empty, so only the kind passed in carries information.
     */
    public AppPreviewBuilder(int i, AppsAnalyzeActivity analyzeActivity) {
        this.context = analyzeActivity;
        this.source = null;
        this.kind = i;
    }

    public AppPreviewBuilder(AppsAnalyzeActivity analyzeActivity, AppDataSource dataSource) {
        this.context = analyzeActivity;
        this.source = dataSource;
        ItemDisplayInfo item;
        if (dataSource instanceof GroupList) {
            this.kind = 1;
            GroupList groupList = (GroupList) dataSource;
            for (int i = 0; i < groupList.groups.size(); i++) {
                GroupList.Group group = groupList.groups.get(i);
                item = new ItemDisplayInfo();
                // The icon comes from the group's priority through iconForCategory; for example,
                // priorities 9 and 10 both give drawable om, and any priority outside 3..33 gives
                // drawable or.
                item.icon = PermissionChecker.getDrawable(this.context, iconForCategory(group.priority));
                item.subtitle = StringDecoder.decode(new byte[]{}, new byte[]{}) + group.priority;
                item.title = this.context.getString(R.string.d8, group.values.size());
                item.url = DeviceUtils.getNamedOption(group.priority, this.context);
                this.items.add(item);
                // Ends the constructor once two rows exist, so any remaining groups are not shown.
                if (this.items.size() >= 2) {
                    return;
                }
            }
        } else if (dataSource instanceof ItemCounts) {
            this.kind = 2;
            ItemCounts itemCounts = (ItemCounts) dataSource;
            for (int i2 = 0; i2 < itemCounts.counts.size(); i2++) {
                ItemCounts.CountGroup entry = itemCounts.counts.get(i2);
                item = new ItemDisplayInfo();
                // Same row layout as the GroupList branch, keyed by the count entry's key instead
                // of a priority.
                item.icon = PermissionChecker.getDrawable(this.context, iconForCategory(entry.key));
                item.subtitle = StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.key;
                item.title = this.context.getString(R.string.d8, entry.values.size());
                item.url = DeviceUtils.getNamedOption(entry.key, this.context);
                this.items.add(item);
                if (this.items.size() >= 2) {
                    return;
                }
            }
        } else if (dataSource instanceof LookupTable) {
            this.kind = 4;
            LookupTable lookupTable = (LookupTable) dataSource;
            for (String packageName : lookupTable.table.keySet()) {
                List<String> list = lookupTable.table.get(packageName);
                // A key mapped to a null list produces no row.
                if (list != null) {
                    ItemDisplayInfo appItem = new ItemDisplayInfo();
                    // Empty package names, and names equal in any letter case to the string
                    // returned by StringDecoder.decode, are skipped before PackageManager is
                    // queried.
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(packageName) && !TextUtils.isEmpty(packageName)) {
                        try {
                            PackageManager packageManager = this.context.getPackageManager();
                            // getPackageInfo throws NameNotFoundException for a package that is
                            // not installed. The empty catch below swallows it, so that entry adds
                            // no row and does not count toward the limit of two.
                            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                            appItem.icon = packageInfo.applicationInfo.loadIcon(packageManager);
                            appItem.subtitle = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                            appItem.title = this.context.getString(R.string.d8, list.size());
                            appItem.url = packageName;
                            // A null icon is replaced by the platform's default app icon, so every
                            // app row has an icon.
                            if (appItem.icon == null) {
                                appItem.icon = PermissionChecker.getDrawable(this.context, android.R.mipmap.sym_def_app_icon);
                            }
                            this.items.add(appItem);
                            if (this.items.size() >= 2) {
                                return;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                    }
                }
            }
        } else if (dataSource instanceof InstallLocationMap) {
            this.kind = 5;
            InstallLocationMap intListMap = (InstallLocationMap) dataSource;
            for (Integer num : intListMap.map.keySet()) {
                List<String> list2 = intListMap.map.get(num);
                if (list2 != null) {
                    ItemDisplayInfo categoryItem = new ItemDisplayInfo();
                    // Only keys 0, 1 and 2 have a subtitle resource. Any other key reaches
                    // continue and adds no row.
                    if (num.intValue() == 0) {
                        categoryItem.subtitle = this.context.getString(R.string.d1);
                    } else if (num.intValue() == 1) {
                        categoryItem.subtitle = this.context.getString(R.string.d4);
                    } else if (num.intValue() == 2) {
                        categoryItem.subtitle = this.context.getString(R.string.d5);
                    } else {
                        continue;
                    }
                    Drawable drawable = PermissionChecker.getDrawable(analyzeActivity, R.drawable.gj);
                    categoryItem.icon = drawable;
                    if (drawable != null) {
                        // mutate() gives this drawable its own state, so the tint does not spread
                        // to other drawables loaded from the same resource. The result is passed
                        // through TintCompat.wrap before tinting.
                        Drawable mutate = TintCompat.wrap(drawable.mutate());
                        // The tint is the theme's colorPrimary attribute, resolved by
                        // DeviceUtils.getThemeColor.
                        mutate.setTint(DeviceUtils.getThemeColor(analyzeActivity, com.applovin.sdk.R.attr.colorPrimary));
                        categoryItem.icon = mutate;
                    }
                    categoryItem.title = this.context.getString(R.string.d8, list2.size());
                    this.items.add(categoryItem);
                    if (this.items.size() >= 2) {
                        return;
                    }
                }
            }
        } else if (dataSource instanceof StringListMap) {
            this.kind = 6;
            StringListMap stringListMap = (StringListMap) dataSource;
            for (String name : stringListMap.map.keySet()) {
                List<String> list3 = stringListMap.map.get(name);
                if (list3 != null) {
                    ItemDisplayInfo groupItem = new ItemDisplayInfo();
                    // The map key is used directly as the subtitle, and every row shares drawable
                    // gk.
                    groupItem.subtitle = name;
                    groupItem.icon = PermissionChecker.getDrawable(this.context, R.drawable.gk);
                    groupItem.title = this.context.getString(R.string.d8, list3.size());
                    this.items.add(groupItem);
                    if (this.items.size() >= 2) {
                        return;
                    }
                }
            }
        } else if (dataSource instanceof StorageLocationMap) {
            StorageLocationMap listGroupMap = (StorageLocationMap) dataSource;
            this.kind = 3;
            // Reads the fixed keys 1, 2 and 3 instead of iterating, so other keys are ignored and
            // a missing key counts as zero.
            List<String> firstGroup = listGroupMap.map.get(1);
            ItemDisplayInfo firstItem = new ItemDisplayInfo();
            firstItem.subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            firstItem.title = this.context.getString(R.string.d8, firstGroup == null ? 0 : firstGroup.size());
            Drawable drawable2 = PermissionChecker.getDrawable(analyzeActivity, R.drawable.gg);
            firstItem.icon = drawable2;
            if (drawable2 != null) {
                Drawable mutate2 = TintCompat.wrap(drawable2.mutate());
                mutate2.setTint(DeviceUtils.getThemeColor(analyzeActivity, com.applovin.sdk.R.attr.colorPrimary));
                firstItem.icon = mutate2;
            }
            this.items.add(firstItem);
            List<String> secondGroup = listGroupMap.map.get(2);
            List<String> thirdGroup = listGroupMap.map.get(3);
            ItemDisplayInfo secondItem = new ItemDisplayInfo();
            secondItem.subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Loads through PermissionChecker.drawableLoader, unlike the other icons here; a null
            // result leaves the icon null and untinted.
            Drawable drawableLoader = PermissionChecker.drawableLoader.getDrawable(analyzeActivity, R.drawable.gf);
            secondItem.icon = drawableLoader;
            if (drawableLoader != null) {
                Drawable mutate3 = TintCompat.wrap(drawableLoader.mutate());
                mutate3.setTint(DeviceUtils.getThemeColor(analyzeActivity, com.applovin.sdk.R.attr.colorPrimary));
                secondItem.icon = mutate3;
            }
            // The second row counts keys 2 and 3 together. For example, 3 and 4 entries give 7; if
            // only key 3 exists, with 5 entries, the count is 5.
            secondItem.title = this.context.getString(R.string.d8, (secondGroup == null ? 0 : secondGroup.size()) + (thirdGroup == null ? 0 : thirdGroup.size()));
            this.items.add(secondItem);
        } else {
            // Any other source type fails, with its class name appended to the message.
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + dataSource.getClass().getName());
        }
    }

    /**
     * Returns a drawable resource id for category numbers 3 through 33, where several neighbouring
     * numbers share one drawable. All other values, including negatives, fall through to drawable
     * or.
     */
    public static int iconForCategory(int i) {
        switch (i) {
            case 3:
                return R.drawable.oi;
            case 4:
                return R.drawable.oj;
            case 5:
            case 6:
            case 7:
                return R.drawable.ok;
            case 8:
                return R.drawable.ol;
            case 9:
            case 10:
                return R.drawable.om;
            case 11:
            case 12:
            case 13:
                return R.drawable.on;
            case 14:
            case 15:
                return R.drawable.oo;
            case 16:
            case 17:
            case 18:
                return R.drawable.op;
            case 19:
            case 20:
                return R.drawable.oq;
            case 21:
            case 22:
                return R.drawable.os;
            case 23:
                return R.drawable.ot;
            case 24:
            case 25:
                return R.drawable.ou;
            case 26:
            case 27:
                return R.drawable.ov;
            case 28:
                return R.drawable.ow;
            case 29:
                return R.drawable.ox;
            case 30:
                return R.drawable.oy;
            case 31:
            case 32:
                return R.drawable.p0;
            case 33:
                return R.drawable.p2;
            default:
                return R.drawable.or;
        }
    }

    /**
     * Returns the colour at index i of integer array resource h; an out-of-range index is replaced
     * by a random one. nextInt(length - 1) gives 0..length-2, so with 10 colours an index of 12
     * yields one of the indexes 0 through 8.
     */
    public int pickColor(int i) {
        Resources resources = context.getResources();
        int[] intArray = resources.getIntArray(R.array.h);
        if (i < 0 || i >= intArray.length) {
            i = new Random().nextInt(intArray.length - 1);
        }
        return intArray[i];
    }
}
