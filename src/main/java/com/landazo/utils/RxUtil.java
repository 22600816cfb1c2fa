/*
 * Supplies one transformer type that moves subscription onto the io scheduler and delivery onto
 * the main thread. It implements both the Observable and the Single transformer interfaces, so
 * callers write the same compose call for either stream type.
 */
package com.landazo.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    private RxUtil() {
    }

    /**
     * Subscribes upstream on the io scheduler and delivers results on the main thread. The same
     * transformer fits Observable.compose and Single.compose.
     */
    public static <T> IoMainTransformer<T> io2main() {
        // A new transformer is built on each call, so its type parameter follows each stream.
        return new IoMainTransformer<>();
    }

    public static class IoMainTransformer<T> implements ObservableTransformer<T, T>, SingleTransformer<T, T> {

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            // subscribeOn runs the upstream work on io, and observeOn switches emissions to the
            // main thread so subscribers can touch views.
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
