/*
 * Loads goods categories once, keeps the visible ones grouped by parent id, and drives a two-pane
 * category screen. The top level (parent "0") fills the left list, and its first entry is selected
 * automatically. Selecting an entry builds a flat right list of its children and grandchildren. A
 * banner for that entry is then taken from the cache or fetched. getGoodsType must succeed before
 * getRightData runs, because getRightData reads modulesMap without a null check.
 */
package com.landazo.ui.classify.main;

import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.GoodsClassBean;
import com.lib.base.net.base.MySingleObserver;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.net.BannerBean;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ClassifyPresenter extends ClassifyContract.Presenter {
    /**
     * Categories keyed by parent id as a string; each successful load replaces the whole map.
     */
    public Map<String, List<IModule>> modulesMap;
    /**
     * Banner cache keyed by the category id path with any trailing comma removed. It is created
     * lazily in getBanner and filled only on non-empty responses, so an empty result is requested
     * again next time.
     */
    public Map<String ,BannerBean> bannerMap;

    private void sort(List<IModule> modules) {
        // Sorts in place, so the lists stored in modulesMap are reordered as well.
        Collections.sort(modules, ModuleComparator.COMPARATOR);
    }

    @Override
    public void getGoodsType() {
        ApiFactory.getApi()
                .getGoodsTypes()
                .compose(RxUtil.io2main())
                .map(new Function<BaseResponse<List<GoodsClassBean>>, Map<String, List<IModule>>>() {
                    @Override
                    public Map<String, List<IModule>> apply(BaseResponse<List<GoodsClassBean>> listBaseResponse) throws Exception {
                        // visible classes grouped by parent id; "0" holds the top level
                        Map<String, List<IModule>> moduleMap = new HashMap<>();
                        List<IModule> modules;
                        for (GoodsClassBean bean : listBaseResponse.getData()) {
                            // Hidden classes are skipped, but their own children are still grouped
                            // under the hidden id.
                            if (!bean.getGcShow()) continue;
                            // The first bean seen for a parent id creates its list; beans with
                            // parents 0, 0, 5 give {"0": [a, b], "5": [c]}.
                            modules = moduleMap.get(bean.getGcParentId());
                            if (modules == null) {
                                modules = new ArrayList<>();
                                moduleMap.put(bean.getGcParentId(), modules);
                            }
                            modules.add(bean);
                        }
                        return moduleMap;
                    }
                })
                .subscribe(new NetSingleObserver<Map<String, List<IModule>>>() {
                    @Override
                    public void onError(boolean autoDispose) {
                        super.onError(autoDispose);
                        // A null list tells the view the load failed; autoDispose is passed
                        // through unchanged.
                        mView.setLeftData(null, autoDispose);
                    }

                    @Override
                    public void onSuccess(Map<String, List<IModule>> moduleMap) {
                        modulesMap = moduleMap;
                        List<IModule> leftModules = moduleMap.get("0");
                        mView.setLeftData(leftModules, false);
                        // Only auto-selects when a first top-level entry exists; an empty or
                        // missing level leaves the right pane untouched.
                        if (leftModules != null && !leftModules.isEmpty()) {
                            getRightData(leftModules.get(0));
                        }
                    }
                });
    }

    @Override
    public void getRightData(IModule module) {
        // Ids are converted to strings to match the parent-id keys built in getGoodsType.
        List<IModule> children = modulesMap.get(module.getId().toString());
        // A missing child list becomes an empty one, so the pipeline still emits and the view
        // receives an empty right list.
        Observable.just(children != null ? children : new ArrayList<IModule>())
                .compose(RxUtil.io2main())
                .map(new Function<List<IModule>, List<IModule>>() {
                    @Override
                    public List<IModule> apply(List<IModule> modules) throws Exception {
                        // each child is followed by its own sorted children
                        List<IModule> rightModules = new ArrayList<>();
                        List<IModule> moduleList;
                        if (modules.size() > 0) {
                            sort(modules);
                            for (IModule module : modules) {
                                // Marks second-level entries as section titles; the grandchildren
                                // added after each keep their own element id.
                                module.setElementId("title");
                                rightModules.add(module);
                                // Children [B, A], where A has [a2, a1], are sorted and flattened
                                // to [A, a1, a2, B].
                                moduleList = modulesMap.get(module.getId().toString());
                                if (moduleList != null) {
                                    sort(moduleList);
                                    rightModules.addAll(moduleList);
                                }
                            }
                        }
                        return rightModules;
                    }
                })
                .subscribe(new MySingleObserver<List<IModule>>() {
                    @Override
                    public void onSingleNext(List<IModule> modules) {
                        mView.setRightData(modules);
                        // The banner is requested only after the right list has been shown, and it
                        // is keyed on the selected top-level module.
                        getBanner(module);
                    }
                });
    }

    @Override
    public void getBanner(IModule module) {
        // The cast assumes a GoodsClassBean, which every module built by getGoodsType is. A path
        // "1,5," becomes "1,5", so keys match with or without the trailing comma.
        String s = ((GoodsClassBean)module).getGcIdpath();
        if (s.endsWith(",")) {
            s = s.substring(0, s.lastIndexOf(","));
        }
        if (bannerMap == null) {
            bannerMap = new HashMap<>();
        }
        BannerBean bannerBean = bannerMap.get(s);
        if (bannerBean != null) {
            mView.setBanner(bannerBean);
        } else {
            // Effectively final copy of s, so the anonymous observer can use it as the cache key.
            String finalIdPaths = s;
            ApiFactory.getApi()
                    .getBanner(s, 3, 1, System.currentTimeMillis())
                    .compose(RxUtil.io2main())
                    .subscribe(new NetSingleObserver<BaseResponse<List<BannerBean>>>() {
                        @Override
                        public void onSuccess(BaseResponse<List<BannerBean>> listBaseResponse) {
                            // Null or empty data is ignored: nothing is cached and the view keeps
                            // its previous banner.
                            if (listBaseResponse.getData() == null || listBaseResponse.getData().size() <= 0) return;
                            ArrayList<BannerBean> beans = new ArrayList<>(listBaseResponse.getData());
                            // The list is wrapped in one BannerBean through setChild, so the view
                            // gets a single object, and that wrapper is what gets cached.
                            BannerBean bannerBean = new BannerBean();
                            bannerBean.setChild(beans);
                            bannerMap.put(finalIdPaths, bannerBean);
                            mView.setBanner(bannerBean);
                        }
                    });
        }
    }

    @Override
    public boolean enabledEventBus() {
        return false;
    }
}
