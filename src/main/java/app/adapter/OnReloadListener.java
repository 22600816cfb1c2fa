/*
 * Single no-argument callback requesting that content be loaded again.
 */
package app.adapter;

public interface OnReloadListener {
    void onClickReload();
}
