/*
 * Shows the signed-in member's cached profile, lets the user change gender, birthday, email and
 * avatar, and sends those four values in one update request. bindView fills the rows and seeds
 * personGender and mIconPath from the AccountDao bean, and the click handler's dialogs then
 * overwrite personGender and birthDay. A new avatar comes either from a camera thumbnail saved as
 * a cache JPEG or from a picked content Uri, and uploadImage replaces mIconPath with the server's
 * result. On a 200 reply, commit writes the sent values back into the same bean object.
 */
package com.landazo.ui.mine.account.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.view.SettingView;
import com.qualeno.lingyaotong.R;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.MySingleObserver;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseActivity;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.ui.RequestFactory;
import com.lib.base.utils.BarUtils;
import com.landazo.constant.AccountDao;
import com.landazo.dialog.ChooseDateDialog;
import com.landazo.dialog.RadioGroupDialog;
import com.landazo.net.MemberInfoBean;
import com.landazo.utils.FileUtils;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.OperationUtils;
import com.landazo.utils.RxUtil;
import com.landazo.view.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import app.utils.AppUtils;
import app.common.utils.toast.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * The edited values are held in fields rather than read back from the rows; email is the exception
 * and is read from its edit field when committing.
 */
public class PersonalInfoActivity extends BaseMvpActivity {

    @BindView(R.id.sv_person_username)
    public SettingView svPersonUsername;
    @BindView(R.id.sv_person_account)
    public SettingView svPersonAccount;
    @BindView(R.id.sv_person_gender)
    public SettingView sv_person_gender;
    @BindView(R.id.tv_commit)
    public TextView tvCommit;
    @BindView(R.id.layout_user_icon)
    public LinearLayout layoutUserIcon;
    @BindView(R.id.sv_person_birthday)
    public SettingView sv_person_birthday;
    @BindView(R.id.sv_person_phone)
    public SettingView sv_person_phone;
    @BindView(R.id.sv_person_email)
    public SettingView sv_person_email;
    @BindView(R.id.tv_user_icon)
    public CircleImageView vTvUserIcon;

    /**
     * Returns a small preview Bitmap from the camera, or null if the user cancels.
     */
    private ActivityResultLauncher<Void> mTakePicture;
    /**
     * Takes a MIME filter and returns the picked content Uri, or null on cancel.
     */
    private ActivityResultLauncher<String> mChoosePhoto;
    /**
     * Gender code 0, 1 or 2 as set by the gender dialog; sent as-is on commit.
     */
    public int personGender;
    /**
     * Zero means no date was picked on this screen, so commit falls back to the bean's stored
     * birthday.
     */
    public long birthDay = 0;
    public MemberInfoBean memberInfoBean;
    /**
     * Avatar key relative to GlideUtil.IMAGE_HOST; it changes only after a successful upload and
     * is sent on commit even when unchanged.
     */
    public String mIconPath;

    /**
     * Needs no extras, because every displayed value is read from AccountDao in bindView.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Every following line dereferences this bean, so a cached member must exist before the
        // screen opens.
        memberInfoBean = AccountDao.getInstance().getMemberInfoBean();
        mIconPath = memberInfoBean.getMemberAvatar();
        // Example: a null sex gives 0, the same code the gender dialog uses for its third option.
        personGender = memberInfoBean.getMemberSex() != null ? memberInfoBean.getMemberSex() : 0;
        loadUserIcon();
        sv_person_phone.setRightText(memberInfoBean.getMemberMobile());
        svPersonAccount.setRightText(memberInfoBean.getMemberName());
        svPersonUsername.setRightText(memberInfoBean.getMemberTruename());
        sv_person_gender.setRightText(memberInfoBean.getGender());
        // Email is the only editable row; gender and birthday change through dialogs, and the
        // other rows are display only.
        sv_person_email.setRightEditText(memberInfoBean.getMemberEmail());
        sv_person_birthday.setRightText(memberInfoBean.getMemberBirthdayStr());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarDrawable(this, ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_gradient_ui_main));
    }


    @Override
    public void initView() {
        // Switches the soft keyboard to its email layout; the typed text is read only when commit
        // is pressed.
        sv_person_email.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mTakePicture = registerForActivityResult(
                new ActivityResultContracts.TakePicturePreview(),
                getActivityResultRegistry(),
                new ActivityResultCallback<Bitmap>() {
                    @Override
                    public void onActivityResult(Bitmap thumb) {
                        // A null thumbnail means the capture was cancelled, so nothing is written
                        // or uploaded.
                        if (null == thumb) {
                            return;
                        }
                        FileOutputStream fos = null;
                        try {
                            String name = "/photo";

                            String path = FileUtils.getDiskCacheDir(getContext(), name);
                            // Naming by the current millisecond gives each capture its own file in
                            // the photo cache directory.
                            File file = new File(path, System.currentTimeMillis() + ".jpg");
                            file.createNewFile();

                            fos = new FileOutputStream(file);
                            // Quality 70 of 100; the stream is closed before uploading so the
                            // upload reads the complete file.
                            thumb.compress(Bitmap.CompressFormat.JPEG, 70, fos);
                            fos.close();
                            uploadImage(file.getAbsolutePath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
        );

        mChoosePhoto = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                new ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri uri) {
                        if (null == uri) {
                            return;
                        }

                        // The Uri is turned into a file system path because uploadImage works on a
                        // File.
                        uploadImage(FileUtils.getPath(getContext(), uri));
                    }
                });
    }

    public void loadUserIcon() {
        // mIconPath is a relative key appended to the image host. When loading fails, the
        // default user image is shown.
        Glide.with(getContext()).load(GlideUtil.IMAGE_HOST + mIconPath).error(R.mipmap.user).placeholder(R.mipmap.user).into(vTvUserIcon);
    }

    /**
     * Single handler for the four clickable views, told apart by view id; clicks on other views
     * never reach it.
     */
    @OnClick({R.id.tv_commit, R.id.sv_person_gender, R.id.sv_person_birthday, R.id.layout_user_icon})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberSex", personGender);
                map.put("memberEmail", sv_person_email.getRightEditTextStr());
                // Example: with birthDay still 0, the bean's current birthday is sent, so an
                // untouched date is kept rather than cleared.
                map.put("memberBirthday", birthDay > 0 ? birthDay : memberInfoBean.getMemberBirthday());
                map.put("memberAvatar", mIconPath);

                ApiFactory.getApi().updatePersonalInfo(map).compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Only a 200 reply updates the cached bean; on any other code the screen
                        // fields keep the edits but the bean stays as it was.
                        if (response.getCode() == 200) {
                            // Same zero guard as the request, so a stored birthday is not
                            // overwritten with 0.
                            if (birthDay > 0) {
                                memberInfoBean.setMemberBirthday(birthDay);
                            }
                            memberInfoBean.setMemberSex(personGender);
                            memberInfoBean.setMemberEmail(sv_person_email.getRightEditTextStr());
                            memberInfoBean.setMemberAvatar(mIconPath);
                            ToastUtil.getInstance().show("修改成功");
                        }
                    }
                });
                break;
            case R.id.sv_person_gender:
                // The dialog emits the chosen label text; the switch below maps it to the numeric
                // code, and any label other than the first two falls to 0.
                RadioGroupDialog.create(new String[]{"男", "女", "保密"}).showRx(getContext()).subscribe(new MySingleObserver<String>() {
                    @Override
                    public void onSingleNext(String txt) {
                        // 1 = male, 2 = female, 0 = undisclosed
                        switch (txt) {
                            case "男":
                                personGender = 1;
                                break;
                            case "女":
                                personGender = 2;
                                break;
                            default:
                                personGender = 0;
                        }
                        sv_person_gender.setRightText(txt);
                    }
                });
                break;
            case R.id.sv_person_birthday:
                // The chosen value is stored unchanged in birthDay and only formatted for display;
                // nothing is sent until commit.
                ChooseDateDialog.create(null).showRx(getContext()).subscribe(new NetSingleObserver<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        birthDay = aLong;
                        sv_person_birthday.setRightText(AppUtils.formatDate(aLong));
                    }
                });
                break;

            case R.id.layout_user_icon:

                // The dialog emits 1 for camera and 2 for gallery; any other value does nothing.
                OperationUtils.openSelectPicDialog(getContext()).subscribe(new MySingleObserver<Integer>() {
                    @Override
                    public void onSingleNext(Integer i) {
                        switch (i) {
                            case 1:
                                // TakePicturePreview takes no input, hence null.
                                mTakePicture.launch(null);
                                break;
                            case 2:
                                mChoosePhoto.launch("image/*");
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;
        }
    }

    /**
     * Uploads the file at path as one multipart part, shows loading while the request runs, and on
     * success stores the returned key in mIconPath and reloads the avatar. It does not save the
     * profile; the new key reaches the server's member record only when commit is pressed.
     */
    public void uploadImage(String path) {
        File file = new File(path);
        if (file.exists()) {
            ApiFactory.getApi().dfsUploadFiles(RequestFactory.createPart(file))
                    .compose(RxUtil.io2main())
                    .subscribe(new NetSingleObserver<BaseResponse<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Loading starts at subscription and is hidden in both onError and
                            // onSuccess.
                            super.onSubscribe(d);
                            ((BaseActivity) getContext()).showLoading();
                        }

                        @Override
                        public void onError(boolean isExpired) {
                            super.onError(isExpired);
                            ((BaseActivity) getContext()).cancelLoading();
                        }

                        @Override
                        public void onSuccess(BaseResponse<Object> base) {
                            ((BaseActivity) getContext()).cancelLoading();
                            // On any other code the loading indicator is already hidden and the
                            // old avatar stays.
                            if (base.getCode() == 200) {
                                // The response data's string form becomes the new relative key
                                // that loadUserIcon appends to the image host.
                                mIconPath = base.getData().toString();
                                loadUserIcon();
                            }
                        }
                    });
        } else {
            ToastUtil.getInstance().show("文件不存在");
        }
    }
}
