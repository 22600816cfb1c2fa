/*
 * Drives paged loading for a RecyclerView, with optional pull-to-refresh through a
 * PtrClassicFrameLayout. A scroll listener detects the list bottom, raises page and calls
 * loadPageData, which asks the LoadDataListener for that page. A refresh resets page to 1 and goes
 * through the same listener. The caller hands each result back through setData, which clears the
 * loading flags, decides whether more pages exist and replaces or appends adapter rows. The flags
 * isRefreshing, isLoadMoreing and isLoadDataOver work as locks, so at most one refresh or
 * load-more is started at a time.
 */
package app.list.paging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseLoadMoreAdapter;
import app.adapter.OnReloadListener;
import app.list.footer.LoadFooter;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;

/**
 * V is the row type that flows from setData into the adapter unchanged.
 */
public abstract class PageListLoader<V> {

    public RecyclerView recyclerView;
    public PtrClassicFrameLayout refreshLayout;
    public BaseLoadMoreAdapter<V> mSimpleAdapter;
    /**
     * Only consulted by RefreshAction.checkCanDoRefresh, so it blocks pulling but not refreshData
     * calls.
     */
    private boolean isAllCanRefresh;
    public LoadDataListener mLoadDataListener;

    /**
     * 每次加载数量
     */
    public final int defaultSize = 20;
    /**
     * Sent with every request and also the last-page threshold: with size 20, a result of 12 rows
     * makes loadComplete mark the data as over.
     */
    private int size;

    /**
     * 当前页
     */
    private int page = 1;

    /**
     * 数据加载完后是否显示底部
     */
    private boolean isShowFootViewWhenLoadOver;

    /**
     * 是否正在加载更多
     */
    private boolean isLoadMoreing = false;

    /**
     * Set by both refresh paths and cleared by loadComplete, the empty branches of setData or
     * refreshDataAfterCleanData; while set, no load-more or second refresh starts.
     */
    private boolean isRefreshing = false;

    /**
     * 没有更多了
     */
    private boolean isLoadDataOver = false;

    /**
     * footer
     */
    private LoadFooter footer;

    /**
     * The handler is installed as header only if it is also a View.
     */
    public abstract PtrUIHandler getPtrUIHandler();

    /**
     * Called from the constructor, so it runs before the subclass's own field initializers;
     * returning 0 falls back to defaultSize.
     */
    public abstract int getPageSize();

    /**
     * Also read once in the constructor; later changes go through setShowFootViewWhenLoadOver.
     */
    public abstract boolean isShowFootViewWhenLoadOver();

    public interface LoadDataListener {
        /**
         * page is 1-based; the implementation must later call setData (or loadComplete), or the
         * loading flags stay set and block further loads.
         */
        void loadData(int page, int size);
    }

    /**
     * refreshLayout may be null, which disables pull-to-refresh; isLoadMoreable controls the
     * footer and the bottom-detecting scroll listener.
     */
    public PageListLoader(PtrClassicFrameLayout refreshLayout, RecyclerView recyclerView, BaseLoadMoreAdapter<V> simpleAdapter, boolean isAllCanRefresh, boolean isLoadMoreable, LoadDataListener loadDataListener) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.mSimpleAdapter = simpleAdapter;
        this.isAllCanRefresh = isAllCanRefresh;
        this.mLoadDataListener = loadDataListener;
        // The fields are already assigned when this throws, but the object is never returned.
        if (recyclerView == null || simpleAdapter == null)
            throw new NullPointerException("recyclerView & simpleAdapter can't null ");
        recyclerView.setAdapter(simpleAdapter);

        size = getPageSize() != 0 ? getPageSize() : defaultSize;

        isShowFootViewWhenLoadOver = isShowFootViewWhenLoadOver();

        if (refreshLayout != null)
            initPtr(refreshLayout, this, new RefreshAction());

        if (isLoadMoreable) {
            footer = new LoadFooter();
            // Removing first keeps the shared listener from being registered twice.
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        }

        // Tapping reload on the adapter's network-error view runs refreshData(false).
        mSimpleAdapter.setOnErrorNetClickListener(errorNetListener);
    }

    public PageListLoader(PtrClassicFrameLayout refreshLayout, RecyclerView recyclerView, BaseLoadMoreAdapter<V> simpleAdapter, boolean enableRefresh, LoadDataListener loadDataListener) {
        // Refresh is always allowed here, and enableRefresh is forwarded into the isLoadMoreable
        // slot, so it switches load-more on or off.
        this(refreshLayout, recyclerView, simpleAdapter, true, enableRefresh, loadDataListener);
    }

    private void initPtr(PtrClassicFrameLayout refreshLayout, Object relateObject, PtrHandler refreshHandler) {
        if (refreshLayout == null) return;

        {
            refreshLayout.setLastUpdateTimeRelateObject(relateObject);
            refreshLayout.setPtrHandler(refreshHandler);
            PtrUIHandler ptrUIHandler = getPtrUIHandler();
            // The instanceof check also rules out null; a handler that is not a View is ignored
            // entirely.
            if (ptrUIHandler != null && ptrUIHandler instanceof View) {
                refreshLayout.addPtrUIHandler(ptrUIHandler);
                refreshLayout.setHeaderView((View) ptrUIHandler);
            }
            // Fixed pull resistance, trigger ratio and close timings for the header animation.
            refreshLayout.setResistance(1.7f);
            refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
            refreshLayout.setDurationToClose(200);
            refreshLayout.setDurationToCloseHeader(600);
            refreshLayout.setPullToRefresh(false);
            refreshLayout.setKeepHeaderWhenRefresh(true);
        }
    }

    /**
     * The parameter shadows the field of the same name. Both branches clear every scroll listener
     * on the RecyclerView, including onScrollListener; true then adds an equivalent anonymous
     * listener and creates the footer if absent.
     */
    public void setCanLoadMore(boolean isLoadMoreing) {
        if (isLoadMoreing) {
            if (footer == null) footer = new LoadFooter();
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (mSimpleAdapter.getData().size() > 0)
                        onRecycleViewBottom();
                }
            });
        } else {
            recyclerView.clearOnScrollListeners();
        }
    }

    /**
     * Fires on every scroll; an empty adapter never checks the bottom, so load-more cannot start
     * before the first page arrives.
     */
    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (mSimpleAdapter.getData().size() > 0)
                onRecycleViewBottom();
        }
    };

    private void onRecycleViewBottom() {
        // Posted so positions are read after the pending layout pass.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // The cast requires a LinearLayoutManager (or subclass); any other layout manager
                // fails here.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //第一个可见项的位置加上可见项数
                int lastVisiblePosition = layoutManager.findFirstVisibleItemPosition() + layoutManager.getChildCount();
                //所有项数
                int itemCount = layoutManager.getItemCount();

                // Example: first visible 15 plus 5 children gives 20; with 20 items this counts as
                // the bottom.
                if (lastVisiblePosition >= itemCount) {
                    //判断是否锁住(如果还没加载完数据，不允许分页加载)
                    if (mLoadDataListener != null && !isRefreshing && !isLoadMoreing && !isLoadDataOver) {

                        // Set before anything else so repeated scroll events in the same frame do
                        // not start a second request.
                        isLoadMoreing = true;
                        //加载更多
                        if (null != footer) {
                            footer.state = 1;
                            mSimpleAdapter.addFooter(footer);
                        }
                        if (null != refreshLayout) {
                            // Pull-to-refresh stays disabled until loadComplete or setData
                            // re-enables it.
                            refreshLayout.setEnabled(false);
                        }

                        // Raised before the request; the empty branch of setData lowers it again
                        // so the same page is retried.
                        page = page + 1;

                        loadPageData(page, false);
                    }
                }
            }
        });
    }

    public synchronized void loadPageData(int page, boolean isRef) {
        // Uses the page argument, not the field, with the loader's current size.
        mLoadDataListener.loadData(page, size);
    }

    /**
     * Hook called only for non-empty results, before the flags are cleared and before rows reach
     * the adapter.
     */
    public void onLoadDataComplete(List<V> data, int page, int size) {
    }

    /**
     * 是否拦截
     */
    public boolean dispatchData(List<V> array) {
        // Returning true makes setData stop at once, so no flag is cleared and further loads stay
        // blocked until loadComplete runs.
        return false;
    }

    public void loadComplete(boolean isLoadOver) {
        // Once true, bottom scrolling issues no more requests until a later call passes false.
        isLoadDataOver = isLoadOver;

        if (isLoadMoreing) isLoadMoreing = false;

        if (isRefreshing) {
            isRefreshing = false;
            if (null != refreshLayout)
                refreshLayout.refreshComplete();
        }

        // Without braces the else binds to the inner if: a loader with a footer either shows state
        // 3 when data is over and the option is on, or removes the footer.
        if (null != footer)
            if (isLoadOver && isShowFootViewWhenLoadOver) {
                footer.state = 3;
                mSimpleAdapter.addFooter(footer);
            } else {
                mSimpleAdapter.removeFooter(footer);
            }

        if (null != refreshLayout) {
            refreshLayout.setEnabled(true);
        }
    }

    public void refreshData() {
        refreshData(true);
    }

    /**
     * Three paths: without a refresh layout it loads page 1 directly; with a layout and loading
     * mode it triggers the header animation; otherwise it starts RefreshAction silently.
     */
    public void refreshData(boolean isLoadingMode) {
        if (isRefreshing || isLoadMoreing) return;
        //不用下拉刷新组件
        if (null == refreshLayout) {
            if (mLoadDataListener == null) return;
            //获取数据为空，显示框架视图
            if (mSimpleAdapter.getData().size() == 0) {
                // Only an empty adapter switches mode, so existing rows stay visible while
                // reloading.
                mSimpleAdapter.changeMode(isLoadingMode ? 1000 : 1001);
            }
            isRefreshing = true;
            page = 1;
            loadPageData(1, true);
        } else if (isLoadingMode) {
            // Delayed 50 ms; autoRefresh reaches RefreshAction.onRefreshBegin through the layout's
            // handler.
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 立即自动刷新：只有在初始状态时才触发
                    refreshLayout.autoRefresh();
                }
            }, 50);
        } else {
            if (mSimpleAdapter.getData().size() == 0) {
                // isLoadingMode is false in this branch, so this always selects 1001.
                mSimpleAdapter.changeMode(isLoadingMode ? 1000 : 1001);
            }
            refreshLayout.setEnabled(false);
            // A fresh inner instance still shares this loader's state; calling onRefreshBegin
            // directly skips checkCanDoRefresh, so it works even when pulling is disabled.
            PtrHandler refreshHandler = new RefreshAction();
            if (refreshHandler != null) {
                refreshHandler.onRefreshBegin(refreshLayout);
            }
        }
    }

    /**
     * 刷新数据
     */
    public void refreshDataAfterCleanData() {
        // Clears the adapter's list in place before any listener state is reset.
        mSimpleAdapter.getData().clear();

        // Flags are cleared here so the guard in refreshData lets the new request through.
        if (isLoadMoreing) {
            isLoadMoreing = false;
            if (null != footer)
                mSimpleAdapter.removeFooter(footer);
        }

        if (isRefreshing) {
            isRefreshing = false;
            if (null != refreshLayout)
                refreshLayout.refreshComplete();
        }

        // Hands the adapter a new empty list with mode 1001 before reloading.
        mSimpleAdapter.setData(new ArrayList<V>(), 1001);

        refreshData(false);
    }

    /**
     * 该刷新是否可以刷新
     */
    public void setCanRefresh(boolean isCanRefresh) {
        this.isAllCanRefresh = isCanRefresh;
    }

    private class RefreshAction implements PtrHandler {

        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            // Pulling starts only when enabled and the content is scrolled to its top.
            return isAllCanRefresh ? !content.canScrollVertically(-1) : false;
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            // Guards against a second refresh when autoRefresh and a direct call overlap.
            if (mLoadDataListener == null || isRefreshing) return;
            isRefreshing = true;
            //刷新出错了，有空状态，重新刷新数据
            int mode = mSimpleAdapter.mMode;
            // 1002 and 1003 are the modes set by setData's empty branches; switching back to 1001
            // prepares a retry.
            if (mode == 1002 || mode == 1003)
                mSimpleAdapter.changeMode(1001);
            page = 1;
            loadPageData(page, true);
        }
    }

    private OnReloadListener errorNetListener = new OnReloadListener() {
        @Override
        public void onClickReload() {
            refreshData(false);
        }
    };

    /**
     * 增加数据
     */
    public void setAdaptData(List<V> array) {
        // Page 1 replaces all rows; any later page appends, which relies on page having been
        // raised by onRecycleViewBottom.
        if (page == 1) {//更新[首页]
            mSimpleAdapter.setData(array);
        } else {//上拉加载更多
            mSimpleAdapter.addData(array);
        }
    }

    public List<V> getData() {
        return mSimpleAdapter.getData();
    }

    /**
     * Entry point for results. Example: size 20, page 3, empty result: page drops to 2, the footer
     * gets state 4 if any network is connected or 2 otherwise, and the next bottom scroll requests
     * page 3 again.
     */
    public synchronized void setData(List<V> array) {
        if (dispatchData(array)) return;

        if (array != null && array.size() > 0) {
            onLoadDataComplete(array, page, size);

            // Runs before setAdaptData, so the footer is added or removed before new rows arrive.
            loadComplete(array.size() < size);

            setAdaptData(array);
        } else {
            if (page > 1)
                page -= 1;

            //获取数据为空，显示框架视图
            if (mSimpleAdapter.getData().size() == 0) {
                // Shown only when the adapter holds no rows; an empty later page keeps the
                // existing list.
                mSimpleAdapter.changeMode(1003);
            }

            //加载更多
            if (isLoadMoreing) {
                isLoadMoreing = false;
                if (null != footer) {
                    if (isNetConnected(recyclerView.getContext())) {
                        footer.state = 4;
                    } else {
                        footer.state = 2;
                    }
                    mSimpleAdapter.addFooter(footer);
                }
            }
            //刷新
            if (isRefreshing) {
                isRefreshing = false;
                if (null != refreshLayout)
                    refreshLayout.refreshComplete();
            }

            // Re-enables pulling that onRecycleViewBottom or refreshData disabled.
            if (null != refreshLayout) {
                refreshLayout.setEnabled(true);
            }
        }
    }

    /**
     * Same as setData(List) except an empty adapter gets mode 1002 when empty is true, otherwise
     * 1003.
     */
    public synchronized void setData(List<V> array, boolean empty) {
        if (dispatchData(array)) return;

        if (array != null && array.size() > 0) {
            onLoadDataComplete(array, page, size);

            loadComplete(array.size() < size);

            setAdaptData(array);
        } else {
            if (page > 1)
                page -= 1;

            if (mSimpleAdapter.getData().size() == 0) {
                mSimpleAdapter.changeMode(empty ? 1002 : 1003);
            }

            //加载更多
            if (isLoadMoreing) {
                isLoadMoreing = false;
                if (null != footer) {
                    if (isNetConnected(recyclerView.getContext())) {
                        footer.state = 4;
                    } else {
                        footer.state = 2;
                    }
                    mSimpleAdapter.addFooter(footer);
                }
            }
            //刷新
            if (isRefreshing) {
                isRefreshing = false;
                if (null != refreshLayout)
                    refreshLayout.refreshComplete();
            }

            if (null != refreshLayout) {
                refreshLayout.setEnabled(true);
            }
        }
    }

    /**
     * 当前是否连接网络
     */
    private boolean isNetConnected(Context context) {
        // Returns true if any network reports connected; a missing service or list yields false.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //获取所有网络连接的信息
        if (cm != null) {
            NetworkInfo[] networks = cm.getAllNetworkInfo();
            if (networks != null) {
                //通过循环将网络信息逐个取出来
                for (NetworkInfo networkInfo : networks) {
                    //判断当前网络状态是否为连接状态
                    if (networkInfo.isConnected())
                        return true;
                }
            }
        }
        return false;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        // Affects whether the next setAdaptData replaces or appends and which page the next
        // load-more requests.
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        // Changes both the next request's page length and the last-page threshold; the value is
        // not checked.
        this.size = size;
    }

    /**
     * Clears the adapter's rows, then goes through the empty-result branch of setData.
     */
    public void cleanData() {
        // Set first so the empty branch of setData does not lower it and the next load starts from
        // page 1; with the rows cleared, the adapter ends in mode 1003.
        page = 1;
        mSimpleAdapter.getData().clear();
        setData(new ArrayList<V>());
    }

    public void setShowFootViewWhenLoadOver(boolean showFootViewWhenLoadOver) {
        // Only affects later loadComplete calls; a footer already shown stays.
        isShowFootViewWhenLoadOver = showFootViewWhenLoadOver;
    }
}
