package app.list.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.utils.RecycleViewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.BaseLoadMoreAdapter;

/** The paging rules every list screen rests on: the adapter's modes and pages as the loader fills it. */
@RunWith(RobolectricTestRunner.class)
public class PageListLoaderTest {
    private final List<int[]> requests = new ArrayList<>();

    private static List<String> rows(int n) {
        return new ArrayList<>(Collections.nCopies(n, "row"));
    }

    private static BaseLoadMoreAdapter<String> adapter() {
        return new BaseLoadMoreAdapter<String>(RuntimeEnvironment.getApplication(), new ArrayList<>(), 1000) {
            private RecyclerView.ViewHolder holder(ViewGroup parent) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }
            public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) { return holder(parent); }
            public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) { }
        };
    }

    @Test
    public void pagesReplaceThenAppendAndAShortOrEmptyPageEndsIt() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        BaseLoadMoreAdapter<String> adapter = adapter();
        RecycleViewUtil<String> loader = new RecycleViewUtil<>(null, list, adapter, false, true, (page, size) -> requests.add(new int[]{page, size}));

        loader.refreshData();
        assertEquals(1000, adapter.mMode);                  // loading until the first page comes
        assertEquals(1, requests.get(0)[0]);
        assertEquals(10, requests.get(0)[1]);
        loader.setData(rows(10));                            // a full page: more may follow
        assertEquals(1001, adapter.mMode);
        assertEquals(10, loader.getData().size());

        loader.setPage(2);                                   // the next page, as scrolling to the bottom asks for it
        loader.setData(rows(4));                             // a short page is the last one; it appends
        assertEquals(14, loader.getData().size());
        assertEquals(14 + 1, adapter.getItemCount());        // with the "no more" footer

        loader.setPage(3);
        loader.setData(new ArrayList<>());                   // an empty later page rolls the page back and keeps the rows
        assertEquals(2, loader.getPage());
        assertEquals(14, loader.getData().size());

        loader.refreshDataAfterCleanData();
        loader.setData(new ArrayList<>());                   // nothing at all: the empty view
        assertEquals(1003, adapter.mMode);
        assertEquals(1, adapter.getItemCount());
        assertTrue(requests.size() >= 2);
    }
}
