/*
 * Drives a paged RecyclerView list with optional pull-to-refresh and scroll-to-bottom loading. A
 * refresh or a bottom scroll sets a busy flag, picks a page number and asks the LoadDataListener
 * for that page. The caller then hands results back through setData, which either fills the
 * adapter and sets the end-of-data flag, or handles an empty page by rolling back the page and
 * showing an adapter mode or footer state. The flags isRefreshing and isLoadMoreing block each
 * other, so only one request is pending at a time, and the refresh layout stays disabled while one
 * runs.
 */
package com.common.lib.recycleview.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;
import com.lib.base.adapter.BaseSimpleAdapt;
import app.adapter.OnReloadListener;
import app.list.footer.LoadFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:加载历史数据的功能
 */
public abstract class BaseRecycleViewUtil<V> {
    private boolean isAllCanRefresh;
    public PtrClassicFrameLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseSimpleAdapt<V> mSimpleAdapter;
    public LoadDataListener mLoadDataListener;
    /**
     * Page size passed to the listener; also the threshold below which a returned page counts as
     * the last one.
     */
    private int size;
    public final int defaultSize = 20;
    /**
     * One-based page number of the last request; bottom loads increment it before asking, and
     * empty results roll it back.
     */
    private int page = 1;
    private boolean isShowFootViewWhenLoadOver;
    private boolean isLoadMoreing = false;
    private boolean isRefreshing = false;
    /**
     * Set when a page came back shorter than size; while true, scrolling to the bottom no longer
     * requests pages.
     */
    private boolean isLoadDataOver = false;
    private LoadFooter footer;
    private PtrHandler ptrHandler;


    // 构造器
    public BaseRecycleViewUtil(PtrClassicFrameLayout refreshLayout, RecyclerView recyclerView, BaseSimpleAdapt simpleAdapter, boolean canLoadMore, LoadDataListener loadDataListener) {
        // Delegates with allCanRefresh set to true, so pulling down is enabled by default.
        this(refreshLayout, recyclerView, simpleAdapter, true, canLoadMore, loadDataListener);
    }

    public BaseRecycleViewUtil(PtrClassicFrameLayout refreshLayout, RecyclerView recyclerView, BaseSimpleAdapt simpleAdapter, boolean allCanRefresh, boolean canLoadMore, LoadDataListener loadDataListener) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.mSimpleAdapter = simpleAdapter;
        this.isAllCanRefresh = allCanRefresh;
        this.mLoadDataListener = loadDataListener;
        if (recyclerView == null || simpleAdapter == null) {
            throw new NullPointerException("recyclerView & simpleAdapter can't null ");
        }
        recyclerView.setAdapter(mSimpleAdapter);
        //0、初始化size大小;
        this.size = getPageSize() == 0 ? defaultSize : getPageSize();
        this.isShowFootViewWhenLoadOver = isShowFootViewWhenLoadOver();
        //1、初始化上下拉刷新
        if (refreshLayout != null) {
            initPtr(refreshLayout, this, ptrHandler = new PtrHandler() {
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // Pulling is allowed only when refresh is enabled and the content is already
                    // scrolled to its top.
                    return isAllCanRefresh ? PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) : false;
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // The isRefreshing check stops a second pull from issuing a duplicate page-1
                    // request before setData answers.
                    if (mLoadDataListener != null && !isRefreshing) {
                        isRefreshing = true;
                        int mMode = mSimpleAdapter.mMode;
                        // Adapter modes 1002 and 1003 are switched to 1001 before reloading; other
                        // modes are left as they are.
                        if (mMode == 1002
                                || mMode == 1003) {
                            mSimpleAdapter.changeMode(1001);
                        }
                        page = 1;
                        loadPageData(1, true);
                    }
                }
            });
        }
        //2、初始化底部视图
        if (canLoadMore) {
            footer = new LoadFooter();
            //3、加载到底部的时候,是否到达底部加载数据
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        }
        //4、初始化错误详情视图点击监听
        mSimpleAdapter.setOnErrorNetClickListener(errorNetListener);
    }

    private void initPtr(PtrClassicFrameLayout refreshLayout, Object relateObject, PtrHandler handler) {
        if (refreshLayout == null) return;
        refreshLayout.setLastUpdateTimeRelateObject(relateObject);
        //初始化监听
        refreshLayout.setPtrHandler(handler);
        //初始化头部组件
        final PtrUIHandler ptrUIHandler = getPtrUIHandler();
        // The header is installed only when getPtrUIHandler returns a View; otherwise the layout
        // keeps its own header.
        if (ptrUIHandler != null && ptrUIHandler instanceof View) {
            refreshLayout.addPtrUIHandler(ptrUIHandler);
            refreshLayout.setHeaderView((View) ptrUIHandler);
        }

        refreshLayout.setResistance(1.7f);
        refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshLayout.setDurationToClose(200);
        refreshLayout.setDurationToCloseHeader(600);

        // With pull-to-refresh off, the refresh starts when the finger is released past 1.2 times
        // the header height, not while pulling.
        refreshLayout.setPullToRefresh(false);
        refreshLayout.setKeepHeaderWhenRefresh(true);
    }

    /**
     * 获取设置的pageSize的大小
     *
     * @return
     */
    public abstract int getPageSize();

    /**
     * 获取设置的头部
     *
     * @return
     */
    public abstract PtrUIHandler getPtrUIHandler();

    /**
     * 获取是否当加载完成后展示底部视图
     *
     * @return
     */
    public abstract boolean isShowFootViewWhenLoadOver();

    /**
     * 初始化加载loadListener获取数据后的判空处理|以及获取加载完成后的回调
     *
     * @param data
     */
    public synchronized void setData(List<V> data) {
        // A subclass whose dispatchData returns true takes over the data completely; no flags are
        // reset and the layout is not re-enabled here.
        if (dispatchData(data)) return;
        if (data != null && data.size() > 0) {
            //1、加载完成的回调
            onLoadDataComplete(data, page, this.size);
            //2、加载数据有序进行,判断是否是最后一页数据
            loadComplete(data.size() < this.size);
            //3、添加数据
            setAdaptData(data);
        } else {
            //数据为空处理
            if (page > 1) this.page--; //由于当前页返回数据为空,当前页处于无效页
            boolean mode = mSimpleAdapter.getData().size() == 0;
            // Adapter mode 1003 is set only when the list is still empty, so earlier pages stay
            // visible after an empty later page.
            if (mode) mSimpleAdapter.changeMode(1003);
            if (isLoadMoreing) {
                isLoadMoreing = false;
                if (footer != null) {
                    boolean connected = isNetConnected(recyclerView.getContext());
                    // The footer shows state 4 when any network is connected and state 2
                    // otherwise, so the user sees whether the empty page came with no connection.
                    if (connected) {
                        footer.state = 4;
                    } else {
                        footer.state = 2;
                    }
                    mSimpleAdapter.addFooter(footer);
                }
            }
            if (isRefreshing) {
                isRefreshing = false;
                if (refreshLayout != null) refreshLayout.refreshComplete();
            }
            if (refreshLayout != null) refreshLayout.setEnabled(true);
        }
    }

    /**
     * Returns true as soon as any reported network is connected; a missing ConnectivityManager or
     * network list counts as offline.
     */
    private boolean isNetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
            if (networkInfos != null) {
                for (NetworkInfo networkInfo : networkInfos) {
                    if (networkInfo.isConnected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 分发数据
     *
     * @param data
     * @return
     */
    public boolean dispatchData(List<V> data) {
        // Hook for subclasses: return true to consume the data before the default handling in
        // setData runs.
        return false;
    }

    /**
     * 初始化加载完成的回调
     */
    public void onLoadDataComplete(List<V> data, int page, int size) {

    }

    /**
     * 加载数据
     *
     * @param page
     */
    public synchronized void loadPageData(int page, boolean refresh) {
        // The refresh flag is not used here; the page number alone tells the listener which page
        // to fetch.
        mLoadDataListener.loadData(page, this.size);
    }

    /**
     * 刷新数据【内含有loaddata】:先刷新成功后发net请求
     */
    public void refreshData() {
        refreshData(true);
    }

    /**
     * 刷新数据【内含有loaddata】:先清除数据后刷新net数据
     */
    public void refreshDataAfterCleanData() {
        // Both busy flags are cleared before calling refreshData(false), because that method does
        // nothing while either flag is set.
        mSimpleAdapter.getData().clear();
        if (isLoadMoreing) {
            isLoadMoreing = false;
            if (footer != null) {
                mSimpleAdapter.removeFooter(footer);
            }
        }
        if (isRefreshing) {
            isRefreshing = false;
            if (refreshLayout != null) refreshLayout.refreshComplete();
        }
        mSimpleAdapter.setData(new ArrayList<>(), 1001);
        refreshData(false);
    }

    /**
     * 外部禁止loadMore的方法
     *
     * @param canLoad
     */
    public void setCanLoadMore(boolean canLoad) {
        if (canLoad) {
            //设置当前可以继续上拉加载
            if (footer == null) {
                footer = new LoadFooter();
            }
            //移除底部监听
            recyclerView.clearOnScrollListeners();
            //添加底部监听
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // This listener does the same bottom check as onScrollListener but is a separate
                // instance.
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (mSimpleAdapter.getData().size() > 0) {
                        onRecycleViewBottom();
                    }
                }
            });
        } else {
            //设置当前上拉不刷新
            recyclerView.clearOnScrollListeners();
        }
    }

    /**
     * 外部禁止Refresh的方法
     *
     * @param allCanRefresh
     */
    public void setCanRefresh(boolean allCanRefresh) {
        // Read by checkCanDoRefresh on every pull, so the change applies to the next gesture.
        this.isAllCanRefresh = allCanRefresh;
    }

    /**
     * 刷新:在当前页面显示loading
     *
     * @param isAuto
     */
    public void refreshData(boolean isAuto) {
        // Ignored while a refresh or a bottom load is pending.
        if (!isRefreshing && !isLoadMoreing) {
            // Without a refresh layout, the page-1 request is made directly, showing adapter mode
            // 1000 for automatic or 1001 for manual refresh if the list is empty.
            if (refreshLayout == null) {
                if (mLoadDataListener != null) {
                    boolean mode = mSimpleAdapter.getData().size() == 0;
                    if (mode)
                        mSimpleAdapter.changeMode(!isAuto ? 1001 : 1000);
                    isRefreshing = true;
                    page = 1;
                    loadPageData(1, true);
                }
                return;
            }
            if (isAuto) {
                // The 50 ms delay lets the layout be attached and measured before autoRefresh,
                // which animates the header and then calls onRefreshBegin.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!refreshLayout.isRefreshing()) refreshLayout.autoRefresh();
                    }
                }, 50);
            } else {
                boolean mode = mSimpleAdapter.getData().size() == 0;
                if (mode)
                    mSimpleAdapter.changeMode(!isAuto ? 1001 : 1000);
                // Disabling the layout stops the user from pulling while this manual refresh is
                // running; loadComplete or setData turns it back on.
                refreshLayout.setEnabled(false);
                ptrHandler.onRefreshBegin(refreshLayout);
            }
        }
    }

    /**
     * 外界传入数据
     */
    public synchronized void setData(List<V> data, boolean isNomal) {
        if (dispatchData(data)) return;
        if (data != null && data.size() > 0) {
            //1、加载完成的回调
            onLoadDataComplete(data, page, this.size);
            //2、加载数据有序进行,判断是否是最后一页数据
            loadComplete(data.size() < this.size);
            //3、添加数据
            setAdaptData(data);
        } else {
            //数据为空处理
            if (page > 1) this.page--; //由于当前页返回数据为空,当前页处于无效页
            boolean mode = mSimpleAdapter.getData().size() == 0;
            if (mode)
                mSimpleAdapter.changeMode(isNomal ? 1002 : 1003);
            if (isLoadMoreing) {
                isLoadMoreing = false;
                if (footer != null) {
                    boolean connected = isNetConnected(recyclerView.getContext());
                    if (connected) {
                        footer.state = 4;
                    } else {
                        footer.state = 2;
                    }
                    mSimpleAdapter.addFooter(footer);
                }
            }
            if (isRefreshing) {
                isRefreshing = false;
                if (refreshLayout != null) refreshLayout.refreshComplete();
            }
            if (refreshLayout != null) refreshLayout.setEnabled(true);
        }
    }

    /**
     * 设置添加的数据
     *
     * @param data
     */
    public void setAdaptData(List<V> data) {
        // Page 1 replaces the adapter contents and later pages are appended.
        if (page == 1) {
            mSimpleAdapter.setData(data);
        } else {
            mSimpleAdapter.addData(data);
        }
    }

    /**
     * 加载完成的数据的回调
     *
     * @param complete
     */
    public void loadComplete(boolean complete) {
        this.isLoadDataOver = complete;
        // Clearing both flags here lets the next refresh or bottom load start.
        if (isLoadMoreing) isLoadMoreing = false;

        if (isRefreshing) {
            isRefreshing = false;
            if (refreshLayout != null) refreshLayout.refreshComplete();
        }
        if (footer != null) {
            // The footer stays with state 3 only when the data is over and the subclass asked to
            // show it then; in every other case it is removed.
            if (isLoadDataOver && isShowFootViewWhenLoadOver) {
                footer.state = 3;
                mSimpleAdapter.addFooter(footer);
            } else {
                mSimpleAdapter.removeFooter(footer);
            }
        }

        if (refreshLayout != null) refreshLayout.setEnabled(true);
    }

    private OnReloadListener errorNetListener = new OnReloadListener() {
        @Override
        public void onClickReload() {
            refreshData(false);
        }
    };

    /**
     * Scrolls on a non-empty list trigger the bottom check; an empty list never starts a bottom
     * load.
     */
    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            super.onScrolled(rv, dx, dy);
            if (mSimpleAdapter.getData().size() > 0)
                onRecycleViewBottom();
        }
    };

    /**
     * RecycleView,ScrollView列表到达底部操作
     */
    private void onRecycleViewBottom() {
        // Posting to the view's queue runs the check after the current layout pass, so the
        // positions read are up to date.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // The layout manager must be a LinearLayoutManager or this cast fails.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //当前显示的子视图数量
                int itemcount = manager.getChildCount();
                //总条目数
                int allItem = manager.getItemCount();
                //屏幕中显示的第一条
                int first = manager.findFirstVisibleItemPosition();
                //如果第一条和屏幕显示的相加等于总条目数,说明,到了底部
                if ((first + itemcount) >= allItem) {
                    if (mLoadDataListener != null && !isRefreshing && !isLoadMoreing && !isLoadDataOver) {
                        isLoadMoreing = true;
                        if (footer != null) {
                            footer.state = 1;
                            mSimpleAdapter.addFooter(footer);
                        }
                        if (refreshLayout != null) refreshLayout.setEnabled(false);
                        // page is incremented before the request; setData rolls it back if that
                        // page comes back empty.
                        loadPageData(++page, false);
                    }
                }
            }
        });
    }

    public void cleanData() {
        this.page = 1;
        mSimpleAdapter.getData().clear();
        // An empty list sends setData down its empty branch, which sets mode 1003 and clears any
        // pending refresh or bottom-load flags.
        setData(new ArrayList<V>());
    }

    /**
     * 加载分页数据的回调接口
     */
    public interface LoadDataListener {
        /**
         * pageNumber starts at 1 and pageSize is the size field; the implementation should answer
         * by calling setData.
         */
        void loadData(int pageNumber, int pageSize);
    }

    public List<V> getData() {
        return mSimpleAdapter.getData();
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setShowFootViewWhenLoadOver(boolean showFootViewWhenLoadOver) {
        isShowFootViewWhenLoadOver = showFootViewWhenLoadOver;
    }
}
