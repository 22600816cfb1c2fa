/*
 * Shows a form for requesting a price on one goods id and posts it. The form takes quantity,
 * expected price, contact name, phone and photos. Photos come from the camera preview or the
 * content picker, and both routes pass a file path to uploadImage. On a 200 response, the URL the
 * server returns is inserted into the shared paths list just before its trailing add tile, and the
 * adapter is refreshed. On submit, the four fields are checked in order. Then every type-0 entry
 * in paths is joined into imagesUrl and the request is sent. goodsId only arrives if the dialog is
 * built through create(), because initArgs reads it from the arguments.
 */
package com.landazo.dialog;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseActivity;
import com.lib.base.ui.RequestFactory;
import com.lib.base.view.decoration.GridSpacingItemDecoration;
import com.landazo.adapter.MultiplePhotoAdpater;
import com.landazo.module.PictureTypeBean;
import com.landazo.utils.FileUtils;
import com.landazo.utils.RxUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.utils.toast.ToastUtil;

import io.reactivex.disposables.Disposable;

public class GoodsPriceCallBackDialog extends BaseRxDialog<Object> {

    @BindView(R.id.topBar)
    public TopBar vTopBar;
    @BindView(R.id.et_callback_count)
    public EditText vEtCallbackCount;
    @BindView(R.id.et_callback_price)
    public EditText vEtCallbackPrice;
    @BindView(R.id.et_callback_name)
    public EditText vEtCallbackName;
    @BindView(R.id.et_callback_phone)
    public EditText vEtCallbackPhone;
    @BindView(R.id.tv_callback_phone_tip)
    public TextView vTvCallbackPhoneTip;
    @BindView(R.id.tv_tip_one)
    public TextView vTvTipOne;
    @BindView(R.id.tv_tip_two)
    public TextView vTvTipTwo;
    @BindView(R.id.rv_price_callback)
    public RecyclerView vRvPriceCallback;
    @BindView(R.id.tv_commint)
    public TextView vTvCommint;

    /**
     * Created in getView over the same paths list that uploadImage mutates, so both always see the
     * same entries.
     */
    public MultiplePhotoAdpater multipePictureAdpater;

    private final ActivityResultLauncher<Void> mTakePicture;
    private final ActivityResultLauncher<String> mChoosePhoto;
    private final ActivityResultRegistry mRegistry;

    public String goodsId;

    public GoodsPriceCallBackDialog(@NonNull ActivityResultRegistry registry) {
        mRegistry = registry;
        // The camera launcher is registered on the registry passed in, while the picker launcher
        // below uses the two-argument overload.
        mTakePicture = registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), mRegistry, new ActivityResultCallback<Bitmap>() {
            @Override
            public void onActivityResult(Bitmap bitmap) {
                // A null bitmap means no photo was returned, so nothing is written or uploaded.
                if (bitmap == null) return;

                try {
                    String imagePath = FileUtils.getDiskCacheDir(getContext(), "/photo");
                    //Create a temporary file for this image.
                    File imageFile = new File(imagePath, System.currentTimeMillis() + ".jpg");
                    imageFile.createNewFile();

                    // try-with-resources closes the stream before uploadImage opens the file, so
                    // the JPEG (quality 70) is fully written when it is read.
                    try (FileOutputStream fOut = new FileOutputStream(imageFile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fOut);
                    }
                    //上传照片
                    uploadImage(imageFile.getAbsolutePath());
                } catch (IOException e) {
                    // On an IOException only the stack trace is printed: no upload happens and the
                    // user gets no toast.
                    e.printStackTrace();
                }
            }
        });

        mChoosePhoto = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri uri) {

                // A null Uri means the picker returned nothing, and the method returns before any
                // upload.
                if (uri == null)
                    return;
                // The path resolved from the Uri goes to uploadImage, which shows a toast instead
                // of uploading if no file exists there.
                uploadImage(FileUtils.getPath(getContext(), uri));
            }
        });
    }

    /**
     * Puts goodsId in the arguments under "goodsId", the same key initArgs reads back.
     */
    public static GoodsPriceCallBackDialog create(ActivityResultRegistry registry, String goodsId) {
        GoodsPriceCallBackDialog goodsPriceCallBackDialog = new GoodsPriceCallBackDialog(registry);
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        goodsPriceCallBackDialog.setArguments(bundle);
        return goodsPriceCallBackDialog;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot true, inflate returns container itself, so Butter Knife looks the
        // views up under the container.
        View root = inflater.inflate(R.layout.dialog_price_callback, container, true);
        bindButterKnife(root);

        // Seeds paths only when it is null or empty, with one type-2 entry that acts as the add
        // tile. uploadImage always inserts before the last element, so this tile stays at the end,
        // e.g. [add] becomes [url1, add] and then [url1, url2, add].
        if (this.paths == null || this.paths.size() == 0) {
            //增加选择图片前的数据
            this.paths = new ArrayList<>();
            this.paths.add(new PictureTypeBean(2, null));
        }
        multipePictureAdpater = new MultiplePhotoAdpater(container.getContext(), this.paths, false);
        multipePictureAdpater.setMaxImage(3);
        // Three-column grid that never scrolls vertically and always lays out left to right,
        // whatever the locale.
        vRvPriceCallback.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean isLayoutRTL() {
                return false;
            }

        });

        vRvPriceCallback.addItemDecoration(new GridSpacingItemDecoration(getContext(), 3
                , 5, 0, false));
        vRvPriceCallback.setAdapter(multipePictureAdpater);

        // requestCode is ignored, and both taps go straight to the launchers registered in the
        // constructor.
        multipePictureAdpater.setPictureOnClickListener(new MultiplePhotoAdpater.PictureOnClickListener() {
            @Override
            public void onPickImage(int requestCode) {
                mChoosePhoto.launch("image/*");
            }

            @Override
            public void onTakePhoto(int requestCode) {
                // TakePicturePreview takes a Void input, so null is the only argument.
                mTakePicture.launch(null);
            }
        });

        return root;
    }

    @Override
    public void initArgs(final Bundle bundle) {
        super.initArgs(bundle);
        // If the arguments lack "goodsId", this is null, and the null is what the request sends.
        goodsId = bundle.getString("goodsId");
    }

    /**
     * Entries with mType 0 hold uploaded URLs, and the single type-2 entry is the add tile.
     */
    public List<PictureTypeBean> paths;

    @OnClick(R.id.tv_commint)
    public void onClick() {
        // Only emptiness is checked, in this order. The first empty field shows its toast and
        // stops the submit, so later fields are not checked.
        if (TextUtils.isEmpty(vEtCallbackCount.getText())) {
            ToastUtil.getInstance().show("请输入采购数量");
            return;
        }

        if (TextUtils.isEmpty(vEtCallbackPrice.getText())) {
            ToastUtil.getInstance().show("请输入期望价格");
            return;
        }

        if (TextUtils.isEmpty(vEtCallbackName.getText())) {
            ToastUtil.getInstance().show("请输入联系姓名");
            return;
        }

        if (TextUtils.isEmpty(vEtCallbackPhone.getText())) {
            ToastUtil.getInstance().show("请输入联系方式");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        // remark is always sent as an empty string.
        map.put("remark", "");
        map.put("tel", vEtCallbackPhone.getText().toString());
        map.put("contacts", vEtCallbackName.getText().toString());
        map.put("price", vEtCallbackPrice.getText().toString());
        map.put("num", vEtCallbackCount.getText().toString());


        StringBuilder imagesUrl = new StringBuilder();


        // Joins type-0 paths with commas and then drops the trailing comma. For example, [a, b,
        // add] becomes "a,b," and then "a,b". With no photos the value is "".
        if (multipePictureAdpater.getData() != null) {
            for (int i = 0; i < multipePictureAdpater.getData().size(); i++) {
                if (multipePictureAdpater.getData().get(i).mType == 0) {
                    imagesUrl.append(multipePictureAdpater.getData().get(i).mPicturPath);
                    imagesUrl.append(",");
                }
            }
        }

        if (imagesUrl.length() > 0) {
            imagesUrl.deleteCharAt(imagesUrl.length() - 1);
        }

        map.put("imagesUrl", imagesUrl.toString());

        // The loading indicator is shown on subscribe and cleared on error or success. Each
        // callback casts getContext() to BaseActivity, so the host must be one.
        ApiFactory.getApi().callBaclPrice(map)
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<Object>>() {

                    @Override
                    public void onError(boolean netError) {
                        super.onError(netError);
                        ((BaseActivity) getContext()).cancelLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        ((BaseActivity) getContext()).showLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> GoodsDetailsBeanBaseResponse) {
                        ((BaseActivity) getContext()).cancelLoading();
                        ToastUtil.getInstance().show(GoodsDetailsBeanBaseResponse.getMsg());
                        // Closes the dialog on any successful response, without checking the
                        // response code, after showing its message.
                        cancel();

                    }


                });

    }

    public void uploadImage(String path) {
        File file = new File(path);
        if (file.exists()) {
            // The existence check happens before the upload, so a stale or unresolved path only
            // produces a toast.
            ApiFactory.getApi().dfsUploadFiles(RequestFactory.createPart(file))
                    .compose(RxUtil.io2main())
                    .subscribe(new NetSingleObserver<BaseResponse<Object>>() {

                        @Override
                        public void onError(boolean netError) {
                            super.onError(netError);
                            ((BaseActivity) getContext()).cancelLoading();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            ((BaseActivity) getContext()).showLoading();
                        }

                        @Override
                        public void onSuccess(BaseResponse<Object> userInfoResponseBaseResponse) {
                            ((BaseActivity) getContext()).cancelLoading();
                            // Only code 200 adds an entry. Its URL is getData().toString(), and it
                            // is inserted at size-1 so the add tile stays last. The response
                            // message is shown either way.
                            if (userInfoResponseBaseResponse.getCode() == 200) {
                                paths.add(paths.size() - 1, new PictureTypeBean(0, userInfoResponseBaseResponse.getData().toString()));
                                multipePictureAdpater.setData(paths);
                            }
                            ToastUtil.getInstance().show(userInfoResponseBaseResponse.getMsg());
                        }

                    });
        } else {
            ToastUtil.getInstance().show("文件不存在");
        }
    }


}
