/*
 * Builds the lists of property-type filter items from string resources and maps a numeric type id
 * to its display name. Each item pairs a fixed id (1, 4, 15 or 12) with a localized label.
 */
package com.dordator.housing.home.util;

import android.content.Context;

import com.dordator.housing.home.R;
import com.dordator.modelc.api.home.pojo.TypeItem;
import com.dordator.modelc.constant.HouseConstants;

import java.util.ArrayList;

public class HomeTypeUtils {

    public static ArrayList<TypeItem> getOfficeTypes(Context context) {
        ArrayList<TypeItem> officeTypes = new ArrayList<>();
        officeTypes.add(typeItem(1 , context.getText(R.string.home_office).toString()));
        // Id 4 appears only in this list, and getSimplifiedTypes leaves it out.
        officeTypes.add(typeItem(4, context.getText(R.string.home_contact_office).toString()));
        officeTypes.add(typeItem(15, context.getText(R.string.home_store).toString()));
        officeTypes.add(typeItem(12, context.getText(R.string.home_industrial).toString()));
        return officeTypes;
    }

    public static ArrayList<TypeItem> getSimplifiedTypes(Context context){
        ArrayList<TypeItem> simplifiedTypes = new ArrayList<>();
        simplifiedTypes.add(typeItem(1 , context.getText(R.string.home_office).toString()));
        simplifiedTypes.add(typeItem(15, context.getText(R.string.home_store).toString()));
        simplifiedTypes.add(typeItem(12, context.getText(R.string.home_industrial).toString()));
        return simplifiedTypes;
    }

    /**
     * The name array is indexed in list order, not id order: 15 maps to index 2 and 12 to index 3.
     * Any unknown id falls back to a fixed literal.
     */
    public static String getTypeName(int type) {
        switch (type) {
            case 1: {
                return HouseConstants.HOUSE_TYPE_NAMES[0];
            }
            case 4: {
                return HouseConstants.HOUSE_TYPE_NAMES[1];
            }
            case 12: {
                return HouseConstants.HOUSE_TYPE_NAMES[3];
            }
            case 15: {
                return HouseConstants.HOUSE_TYPE_NAMES[2];
            }
            default: {
                return "写字楼";
            }
        }
    }

    /**
     * Small factory that keeps the list builders to one line per entry.
     */
    private static TypeItem typeItem(int id, String name) {
        TypeItem item = new TypeItem();
        item.setId(id);
        item.setName(name);
        return item;
    }
}
