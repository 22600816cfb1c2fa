/*
 * Shows one of the member's goods lists. open puts the list type into the intent. initView reads
 * it back to set the title, and onAddFragments adds a GoodsListFragment created with that same
 * type. goodsFromType is set only in initView, so the fragment gets the right type only if
 * initView has already run.
 */
package com.landazo.ui.mine.favourite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.common.view.toolbar.TopBar;
import com.landazo.ui.shopping.GoodsListFragment;
import com.lib.base.ui.BaseFragmentActivity;
import com.qualeno.lingyaotong.R;

/**
 * The member's goods lists: favourites (type 4) or often-bought goods (type 5), a
 * GoodsListFragment of that type under a title bar.
 */
public class GoodsListActivity extends BaseFragmentActivity {
    public static final int TYPE_FAVOURITE = 4;
    public static final int TYPE_OFTEN_BUY = 5;

    public TopBar vTBar;
    public int goodsFromType;

    /**
     * The type travels under the key "goodsFromType", the same key initView reads back.
     */
    public static void open(Context context, int type) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("goodsFromType", type);
        context.startActivity(intent);
    }

    @Override
    public boolean isFragmentTogether() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_topbar_fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra falls back to favourites. Any value other than 5 gets the favourites
        // title, so 4 and 7 both show 商品收藏, while the fragment still receives the raw value.
        goodsFromType = getIntent().getIntExtra("goodsFromType", TYPE_FAVOURITE);
        vTBar = findViewById(R.id.tBar);
        vTBar.setMiddleText(goodsFromType == TYPE_OFTEN_BUY ? "常购清单" : "商品收藏");
    }

    @Override
    public void onAddFragments(Bundle savedInstanceState) {
        addFragment(GoodsListFragment.create(goodsFromType), true);
    }
}
