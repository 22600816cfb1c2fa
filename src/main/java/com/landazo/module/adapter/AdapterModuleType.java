/*
 * Enumerates the adapter's row layout kinds, each with a numeric code from 1 to 18 in declaration
 * order, and can check whether an int is one of those codes.
 */
package com.landazo.module.adapter;

public enum AdapterModuleType {
    ComModule(1),
    RecycleView(2),
    Space(3),
    Goods(4),
    GoodsClass(5),
    Title(6),
    Banner(7),
    Floor(8),
    GoodsActivity(9),
    NameAndValue(10),
    TopLine(11),
    BottomLine(12),
    Image(13),
    GoodsCart(14),
    GoodsBill(15),
    GoodsActivityWithPackage(16),
    GoodsInOrderDetail(17),
    Text(18);

    public int type;

    AdapterModuleType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Linear scan over every constant comparing codes. For example, 18 matches Text and returns
     * true, while 0 or 19 match nothing and return false.
     */
    public static boolean isModuleType(int type) {
        AdapterModuleType[] types = AdapterModuleType.values();
        for (int i = 0; i < types.length; i++) {
            if (types[i].type == type){
                return true;
            }
        }
        return false;
    }
}
