package com.landazo.module;

/**
 * One entry of the mine page's service grid: its label, icon resource and the action path the
 * entry opens.
 */
public class MyServiceBean {
    private String name;
    private int icon;
    private String action;

    public MyServiceBean(String name, int icon, String action) {
        this.name = name;
        this.icon = icon;
        this.action = action;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getAction() {
        return action;
    }
}
