package com.dordator.housing.tools;

import android.content.Context;
import android.text.TextUtils;

/**
 * Text for the codes that the server sends for a space or a demand. Codes count from 1, as the
 * publish forms send them (the item's place in its menu); an unknown code gives "".
 */
public class TextFormatUtils {

    private static final String[] PRICE_UNITS = {"元/㎡/天", "元/㎡/月", "元/月"};
    private static final String[] DECORATIONS = {"毛坯", "简装修", "精装修", "豪华装修"};
    private static final String[] LAND_NATURES = {"工业用地", "农业用地", "住宅用地", "其他"};
    private static final String[] LAND_BUSINESS = {"投资", "转让"};

    private static String pick(String[] texts, String code) {
        try {
            int i = Integer.parseInt(code.trim());
            return i >= 1 && i <= texts.length ? texts[i - 1] : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** Rent price unit (元/㎡/天, 元/㎡/月, 元/月). */
    public static String getPriceUnit(String code) {
        return pick(PRICE_UNITS, code);
    }

    /** Whether a land has its certificate (istdz 1 has, 2 has not). */
    public static String getLandCertificateText(int istdz) {
        return istdz == 1 ? "有" : istdz == 2 ? "无" : "";
    }

    /** Rent (1) or sale (2): 求租/求购 for a demand, 出租/出售 for a space. */
    public static String getSaleType(String code, boolean isDemand) {
        if ("1".equals(code)) {
            return isDemand ? "求租" : "出租";
        } else if ("2".equals(code)) {
            return isDemand ? "求购" : "出售";
        }
        return "";
    }

    public static String formatYixiang(String yixiang) {
        return getSaleType(yixiang, false);
    }

    /** A land deal: investment (1) or transfer (2). */
    public static String getBusinessType(String code) {
        return pick(LAND_BUSINESS, code);
    }

    public static String getBusinessText(String code) {
        return getBusinessType(code);
    }

    public static String getDecorationText(String code) {
        return pick(DECORATIONS, code);
    }

    public static String formatDecState(String code) {
        return getDecorationText(code);
    }

    public static String getLandNatureText(String code) {
        return pick(LAND_NATURES, code);
    }

    /** 写字楼 (11), 产业园 (12) or 土地 (13). */
    public static String getTypeName(int typeId) {
        return typeId == 11 ? "写字楼" : typeId == 12 ? "产业园" : typeId == 13 ? "土地" : "";
    }

    /** A broker's labels, comma-separated type codes or words, shown space-separated by name. */
    public static String getLabel(String labels) {
        if (TextUtils.isEmpty(labels)) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (String label : labels.split(",")) {
            String name;
            try {
                name = getTypeName(Integer.parseInt(label.trim()));
            } catch (NumberFormatException e) {
                name = label.trim();
            }
            if (name.length() > 0) {
                text.append(text.length() > 0 ? " " : "").append(name);
            }
        }
        return text.toString();
    }

    public static String formatLabel(String labels) {
        return getLabel(labels);
    }

    public static String getLabelText(String labels) {
        return getLabel(labels);
    }

    /** A space's state by its iskongzhi: 1 vacant, 0 let. */
    public static String getStatusText(Context context, String iskongzhi) {
        return "1".equals(iskongzhi) ? "当前空置" : "0".equals(iskongzhi) ? "已出租" : "暂无数据";
    }
}
