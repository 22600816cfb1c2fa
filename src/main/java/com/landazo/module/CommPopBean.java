/*
 * Row item for FilterPopupAdapter holding a name, with an optional value, icon and bold flag.
 */
package com.landazo.module;

import com.lib.base.pop.FilterPopupAdapter;

/**
 * CommonPopup Bean
 */
public class CommPopBean implements FilterPopupAdapter.IPopBean {
    public CommPopBean(CharSequence name, CharSequence value, boolean isBold) {
        this.value = value;
        this.name = name;
        this.isBold=isBold;

    }
    /**
     * Leaves value null, icon 0 and isBold false.
     */
    public CommPopBean(CharSequence name){
        this.name = name;
    }
    /**
     * Sets a name and an icon resource id; value stays null and isBold stays false.
     */
    public CommPopBean(CharSequence name, int resId){
        this.name = name;
        this.icon = resId;
    }
    public int icon;
    public CharSequence name;
    public CharSequence value;
    public boolean isBold;

    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public CharSequence getName() {
        return name;
    }

    @Override
    public CharSequence getValue() {
        return value;
    }

    @Override
    public boolean isBold() {
        return isBold;
    }

}
