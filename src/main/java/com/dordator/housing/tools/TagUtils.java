/*
 * Static helpers: one reads a string meta-data entry from this application's manifest, the other
 * splits a comma list into trimmed, non-blank entries.
 */
package com.dordator.housing.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送Tag与清单中的meta-data
 */
public final class TagUtils {

	private TagUtils() {
	}

	/**
	 * 清单中application的meta-data值，没有时为null
	 */
	public static String getMetaValue(Context context, String metaKey) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// A manifest without any meta-data leaves metaData null, hence the check; a missing
			// key or a non-string value also gives null.
			return info.metaData == null ? null : info.metaData.getString(metaKey);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * 把逗号分隔的Tag串拆成列表，空串得到空列表
	 */
	public static List<String> parseTags(String tags) {
		List<String> list = new ArrayList<String>();
		if (!TextUtils.isEmpty(tags)) {
			// Entries are trimmed and blank ones dropped, so " a, ,b," gives [a, b]; duplicates
			// are kept.
			for (String tag : tags.split(",")) {
				if (!TextUtils.isEmpty(tag.trim())) {
					list.add(tag.trim());
				}
			}
		}
		return list;
	}

	public static List<String> splitTags(String tags) {
		return parseTags(tags);
	}
}
