/*
 * Callback that receives progress updates as a single integer.
 */
package com.lib.base.module.glide;

public interface ProgressListener {
    void onProgress(int progress);
}
