package app.kit.recycler.view.empty;

import app.list.paging.PageListLoader;

/**
 * Load listener for lists whose data is set from outside: a page request loads nothing.
 */
public final class EmptyCallback implements PageListLoader.LoadDataListener {

    public static final EmptyCallback INSTANCE = new EmptyCallback();

    private EmptyCallback() {
    }

    @Override
    public void loadData(int page, int size) {
    }
}
