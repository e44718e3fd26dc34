/*
 * Plain tab model for the FlycoTabLayout CustomTabEntity interface, exposing a title and two icon
 * resource ids.
 */
package com.dordator.housing.me.tab;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    public String title;
    public int selectedIcon;
    public int unselectedIcon;

    /**
     * Both icon ids stay 0 unless they are set through the public fields.
     */
    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon ;
    }
}
