package com.landazo.ui.classify.main;

import com.lib.base.module.IModule;
import com.lib.base.net.GoodsClassBean;

import java.util.Comparator;

/**
 * Orders goods classes by their gcSort value, smallest first. Only GoodsClassBean entries carry a
 * sort value; any other module sorts after them and keeps its relative order (the sort is stable).
 */
public class ModuleComparator implements Comparator<IModule> {

    public static final ModuleComparator COMPARATOR = new ModuleComparator();

    @Override
    public int compare(IModule o1, IModule o2) {
        boolean c1 = o1 instanceof GoodsClassBean;
        boolean c2 = o2 instanceof GoodsClassBean;
        if (c1 && c2) {
            return Integer.compare(((GoodsClassBean) o1).getGcSort(), ((GoodsClassBean) o2).getGcSort());
        }
        if (c1) return -1;
        if (c2) return 1;
        return 0;
    }
}
