/*
 * Reads display metrics from the context's resources to get the screen width and convert dp to px.
 * It also holds two view helpers: one styles a range of text and one picks a rank badge drawable.
 * The alias methods delegate unchanged to their counterparts.
 */
package com.dordator.core.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.dordator.housing.R;

/**
 * 屏幕尺寸与 dp/px 换算
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        return getDisplayMetrics(context);
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results. For example, 10dp at density
        // 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26; at density 2.66 it gives 27.1, which
        // becomes 27.
        return (int) (dp * getDisplayMetrics(context).density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * text 中 [start, end) 一段改为 textSize（px）字号与 color 颜色
     */
    public static Spannable highlightText(String text, int textSize, int start, int end, int color) {
        Spannable spannable = new SpannableString(text);
        // Both spans are exclusive at both ends, so text inserted later at either edge is not
        // styled. start and end must lie within text, or setSpan throws IndexOutOfBoundsException.
        spannable.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 排名 1～5 显示对应名次图标，其余隐藏
     */
    public static void showRankImage(int rank, ImageView view) {
        int res;
        // Ranks outside 1–5, including 0 and negatives, hide the view and return before any image
        // is set.
        switch (rank) {
            case 1:
                res = R.drawable.core_rank_1;
                break;
            case 2:
                res = R.drawable.core_rank_2;
                break;
            case 3:
                res = R.drawable.core_rank_3;
                break;
            case 4:
                res = R.drawable.core_rank_4;
                break;
            case 5:
                res = R.drawable.core_rank_5;
                break;
            default:
                view.setVisibility(View.GONE);
                return;
        }
        view.setImageResource(res);
        // Visibility is reset explicitly because an earlier call with an out-of-range rank may
        // have left the same view GONE.
        view.setVisibility(View.VISIBLE);
    }
}
