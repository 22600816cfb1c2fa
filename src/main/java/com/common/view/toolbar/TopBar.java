/*
 * Builds a toolbar row from a custom layout with left, middle and right slots, configured from XML
 * attributes when the view is inflated. Each slot has a mode setter that picks which child views
 * are visible and where the click listeners go. The listeners forward taps to the ToolbarCallback
 * set with setCallback. A left tap can first trigger the hosting Activity's back press. The fields
 * leftMode and rightMode are written in the constructor before setMiddleMode runs, because the
 * edit-text modes read them to choose margins.
 */
package com.common.view.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import com.landazo.view.CircleImageView;
import com.common.view.clear.ClearEditText;
import com.qualeno.lingyaotong.R;

import app.utils.AppUtils;
import app.core.ui.toolbar.BaseToolbar;
import app.core.ui.toolbar.ToolbarCallback;

/**
 * Toolbar whose left, middle and right slots are switched between back arrow, icon, text, circular
 * image, search field and so on by integer modes.
 */
public class TopBar extends BaseToolbar {
    /**
     * When leftBackEnabled is set, finds the Activity and calls onBackPressed. The Activity is
     * either the context itself or the base context of one appcompat or framework
     * ContextThemeWrapper; deeper wrapping is not unwrapped. The callback is notified afterwards
     * in every case.
     */
    public final View.OnClickListener leftClickListener = v -> {
        if (this.leftBackEnabled) {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            } else if (getContext() instanceof ContextThemeWrapper) {
                Context baseContext = ((ContextThemeWrapper) getContext()).getBaseContext();
                if (baseContext instanceof Activity) {
                    ((Activity) baseContext).onBackPressed();
                }
            } else if (getContext() instanceof android.view.ContextThemeWrapper) {
                Context baseContext = ((android.view.ContextThemeWrapper) getContext()).getBaseContext();
                if (baseContext instanceof Activity) {
                    ((Activity) baseContext).onBackPressed();
                }
            }
        }
        // Reads the field once into a local, so the null check and the call use the same
        // reference.
        ToolbarCallback callback = this.callback;
        if (callback != null) {
            callback.onLeftClicked(v);
        }
    };
    /**
     * Forwards taps on whichever right view setRightClicked wired (text or image button) to the
     * callback.
     */
    public final View.OnClickListener rightClickListener = v -> {
        ToolbarCallback callback = this.callback;
        if (callback != null) {
            callback.onRightClicked(v);
        }
    };
    /**
     * Attached to the middle text in mode 2 and to the non-focusable edit text in mode 4.
     */
    public final View.OnClickListener middleClickListener = v -> {
        ToolbarCallback callback = this.callback;
        if (callback != null) {
            callback.onMiddleClicked(v);
        }
    };
    /**
     * Only attached by setRightImage2Src, and only when a non-zero drawable is given.
     */
    public final View.OnClickListener right2ClickListener = v -> {
        ToolbarCallback callback = this.callback;
        if (callback != null) {
            callback.onRight2Clicked(v);
        }
    };
    public CircleImageView leftCircleImage;
    public TextView leftNumber;
    public Button leftButton;
    public ImageView middleImage;
    public TextView middleText;
    public ClearEditText middleEt;
    public ImageButton rightImageButton;
    public ImageButton rightImageButton2;
    public TextView rightText;
    public View bottomLine;
    /**
     * Read at click time, so changing it later takes effect without rewiring listeners; the XML
     * default is false.
     */
    public boolean leftBackEnabled;

    public ToolbarCallback callback;
    /**
     * Set only by the constructor from XML, not by setLeftMode or setRightMode; setMiddleMode
     * passes these to applyEtMargins.
     */
    public int leftMode;
    public int rightMode;

    /**
     * Zeroes padding both in the inherited config and on the view, then inflates the slot layout
     * and applies every attribute. The inflated row is added to the toolbar only when attrs is
     * non-null.
     */
    public TopBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ensureConfig();
        config.fitSystemWindows = false;
        config.paddingRight = 0;
        config.paddingLeft = 0;
        config.paddingBottom = 0;
        config.paddingTop = 0;
        setPadding(0, 0, 0, 0);
        // Inflated with a null root, so the row gets no parent layout params here; explicit ones
        // are supplied by addView below.
        View inflate = inflate(getContext(), R.layout.layout_topbar3, null);
        middleText = inflate.findViewById(R.id.tvMiddle);
        middleEt = inflate.findViewById(R.id.etMiddle);
        leftButton = inflate.findViewById(R.id.btnLeft);
        rightText = inflate.findViewById(R.id.tvRight);
        rightImageButton = inflate.findViewById(R.id.ibtnRight);
        bottomLine = inflate.findViewById(R.id.bottomLine);
        leftCircleImage = inflate.findViewById(R.id.civ);
        rightImageButton2 = inflate.findViewById(R.id.ibtnRight2);
        middleImage = inflate.findViewById(R.id.ivMiddle);
        leftNumber = inflate.findViewById(R.id.tvLeftNumber);
        inflate.setTag(1);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TopBar);
            // The default of -1 selects the back-arrow mode of setLeftMode.
            int leftMode = typedArray.getInt(R.styleable.TopBar_tbLeftMode, -1);
            int leftResImage = typedArray.getResourceId(R.styleable.TopBar_tbLeftImage, 0);
            String leftText = typedArray.getString(R.styleable.TopBar_tbLeftText);
            // getDimension returns pixels as a float and the cast truncates; the defaults are 13sp
            // for the left text, 18sp for the middle text and 14sp for the right text.
            int leftTextSize = (int) typedArray.getDimension(R.styleable.TopBar_tbLeftTextSize, AppUtils.spToPx(getContext(), 13));
            int leftTextColor = typedArray.getColor(R.styleable.TopBar_tbLeftTextColor, Color.BLACK);
            int leftPadding = (int) typedArray.getDimension(R.styleable.TopBar_tbLeftPadding, AppUtils.dpToPx(getContext(), 15));
            int middleMode = typedArray.getInt(R.styleable.TopBar_tbMiddleMode, 0);
            String middleEtText = typedArray.getString(R.styleable.TopBar_tbMiddleText);
            String middleEtHint = typedArray.getString(R.styleable.TopBar_tbMiddleEtHint);
            int middleTextSize = (int) typedArray.getDimension(R.styleable.TopBar_tbMiddleTextSize, AppUtils.spToPx(getContext(), 18));
            int middleTextColor = typedArray.getColor(R.styleable.TopBar_tbMiddleTextColor, 0xff333333);
            int middleTextGravity = typedArray.getInt(R.styleable.TopBar_tbMiddleTextGravity, Gravity.CENTER);
            int middleImageRes = typedArray.getResourceId(R.styleable.TopBar_tbMiddleImage, 0);
            Drawable middleTextBg = typedArray.getDrawable(R.styleable.TopBar_tbMiddleTextBg);
            int rightMode = typedArray.getInt(R.styleable.TopBar_tbRightMode, 0);
            int rightResImage = typedArray.getResourceId(R.styleable.TopBar_tbRightImage, 0);
            // A default of 0 makes setRightImageTint skip tinting entirely.
            int rightImageTint = typedArray.getColor(R.styleable.TopBar_tbRightImageTint, 0);
            int rightResImage2 = typedArray.getResourceId(R.styleable.TopBar_tbRightImage2, 0);
            String rightText = typedArray.getString(R.styleable.TopBar_tbRightText);
            int rightTextSize = (int) typedArray.getDimension(R.styleable.TopBar_tbRightTextSize, AppUtils.spToPx(getContext(), 14));
            int rightTextColor = typedArray.getColor(R.styleable.TopBar_tbRightTextColor, Color.BLACK);
            int rightPadding = (int) typedArray.getDimension(R.styleable.TopBar_tbRightPadding, AppUtils.dpToPx(getContext(), 15));
            boolean bottomLineShow = typedArray.getBoolean(R.styleable.TopBar_tbBottomLineShow, true);
            leftBackEnabled = typedArray.getBoolean(R.styleable.TopBar_tbLeftBackEnabled, false);
            // A missing tbHeight gives -1, which equals LayoutParams.MATCH_PARENT, so the row
            // fills the toolbar height.
            int height = (int) typedArray.getDimension(R.styleable.TopBar_tbHeight, -1);
            // The mode is applied before setLeftImage, because setLeftImage chooses between the
            // circle image and the navigation icon by current visibility.
            setLeftMode(leftMode);
            setLeftImage(leftResImage);
            setLeftText(leftText);
            setLeftTextColor(leftTextColor);
            setLeftTextSize(leftTextSize);
            setLeftPadding(leftPadding);
            // These must be stored before setMiddleMode, otherwise applyEtMargins would see the
            // field defaults of 0 and add both 15dp margins.
            this.leftMode = leftMode;
            this.rightMode = rightMode;
            setMiddleMode(middleMode);
            setMiddleTextBg(middleTextBg);
            setMiddleEtHint(middleEtHint);
            setMiddleEtText(middleEtText);
            // The edit text is styled with the same size and colour as the middle text view.
            middleEt.setTextSize(TypedValue.COMPLEX_UNIT_PX, middleTextSize);
            middleEt.setTextColor(middleTextColor);
            // tbMiddleText feeds both the edit text and the text view, so either middle mode shows
            // it.
            setMiddleTextText(middleEtText);
            setMiddleTextGravity(middleTextGravity);
            setMiddleTextSize(middleTextSize);
            setMiddleTextColor(middleTextColor);
            setMiddleImageRes(middleImageRes);
            // Mode goes first because setRightClicked, called inside it, attaches the listener
            // according to which right view is visible.
            setRightMode(rightMode);
            setRightText(rightText);
            setRightTextPadding(rightPadding);
            setRightImageTint(rightImageTint);
            setRightImageImage(rightResImage);
            // The one tbRightPadding value becomes the text's left padding and the image button's
            // right padding.
            setRightImagePadding(rightPadding);
            // The local String named rightText shadows the field, so the TextView must be reached
            // through this.
            this.rightText.setTypeface(Typeface.DEFAULT);
            this.rightText.setTextColor(rightTextColor);
            this.rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            setRightImage2Src(rightResImage2);
            // INVISIBLE rather than GONE keeps the line's space in the layout when hidden.
            bottomLine.setVisibility(bottomLineShow ? VISIBLE : INVISIBLE);
            // Recycled only after every attribute has been read, since the TypedArray may not be
            // used after recycle.
            typedArray.recycle();
            ActionBar.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
            // Gravity TOP pins the row to the top of the toolbar when its height is smaller than
            // the toolbar.
            layoutParams.gravity = Gravity.TOP;
            addView(inflate, layoutParams);
        }
    }

    /**
     * Wires the listener to the left button if it is visible, otherwise to the navigation icon,
     * and clears the other target so only one fires. Visibility must be set before calling.
     */
    private void setLeftClicked(View.OnClickListener onClickListener) {
        if (leftButton.getVisibility() == VISIBLE) {
            leftButton.setOnClickListener(onClickListener);
            setNavigationOnClickListener(null);
        } else {
            leftButton.setOnClickListener(null);
            setNavigationOnClickListener(onClickListener);
        }
    }

    /**
     * Like setLeftClicked for the right side; passing null clears both the text and the image
     * button. The second image button is not affected.
     */
    private void setRightClicked(View.OnClickListener onClickListener) {
        if (rightText.getVisibility() == VISIBLE) {
            rightText.setOnClickListener(onClickListener);
            rightImageButton.setOnClickListener(null);
        } else {
            rightText.setOnClickListener(null);
            rightImageButton.setOnClickListener(onClickListener);
        }
    }

    private void setRightImageImage(int res) {
        rightImageButton.setImageResource(res);
    }

    public String getEtText() {
        return middleEt.getText().toString();
    }


    public void setBottomLineShow(boolean show) {
        bottomLine.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setCallback(ToolbarCallback callback) {
        this.callback = callback;
    }

    public void setEtClearListener(ClearEditText.ClearListener listener) {
        middleEt.setListener(listener);
    }

    public void setEtOnEditorActionListener(TextView.OnEditorActionListener listener) {
        middleEt.setOnEditorActionListener(listener);
    }

    @Override
    public void setLeftCircleImage(int res) {
        // Switching to mode 3 first makes the circle image visible, so setLeftImage draws into it
        // instead of the navigation icon.
        setLeftMode(3);
        setLeftImage(res);
    }

    @Override
    public void setLeftCircleImage(String url) {
        setLeftMode(3);
        setLeftImage(url);
    }

    @Override
    public void setLeftImage(String url) {
    }

    @Override
    public void setLeftImage(int res) {
        // A resource of 0 is ignored, so the XML default leaves whatever icon the mode installed.
        if (res != 0) {
            if (leftCircleImage.getVisibility() == VISIBLE) {
                leftCircleImage.setImageResource(res);
            } else {
                setNavigationIcon(ContextCompat.getDrawable(getContext(), res));
            }
        }
    }

    /**
     * @param leftMode -1 返回键
     *                 0 不显示
     *                 1 导航图标
     *                 2 文本按钮
     *                 3 圆形图片
     */
    public void setLeftMode(int leftMode) {
        // The back arrow gets leftClickListener directly on the navigation icon, without going
        // through setLeftClicked, so the left button's own listener is left as it was.
        if (leftMode == -1) {
            setNavigationIcon(R.drawable.ic_back);
            setNavigationOnClickListener(leftClickListener);
            leftButton.setVisibility(GONE);
            leftCircleImage.setVisibility(GONE);
        } else if (leftMode == 1) {
            leftButton.setVisibility(GONE);
            leftCircleImage.setVisibility(GONE);
            setLeftClicked(leftClickListener);

        } else if (leftMode == 2) {
            // A transparent ColorDrawable replaces any navigation icon, so only the text button
            // shows on the left.
            setNavigationIcon(new ColorDrawable(0));
            leftButton.setVisibility(VISIBLE);
            leftCircleImage.setVisibility(GONE);
            setLeftClicked(leftClickListener);
        } else if (leftMode == 3) {
            setNavigationIcon(new ColorDrawable(0));
            leftButton.setVisibility(GONE);
            leftButton.setText("");
            leftCircleImage.setVisibility(VISIBLE);
            setLeftClicked(leftClickListener);
        } else if (leftMode == 0) {
            setNavigationIcon(new ColorDrawable(0));
            leftButton.setVisibility(GONE);
            leftCircleImage.setVisibility(GONE);
        }
    }

    /**
     * Example: 150 shows "99+", 7 shows "7", and 0 or any negative number hides the badge.
     */
    public void setLeftNumber(int number) {
        if (number > 99) {
            leftNumber.setVisibility(VISIBLE);
            leftNumber.setText("99+");
        } else if (number > 0) {
            leftNumber.setVisibility(VISIBLE);
            leftNumber.setText(String.valueOf(number));
        } else {
            leftNumber.setVisibility(GONE);
        }
    }

    /**
     * A padding of 0 is a no-op. Otherwise it becomes the circle image's left margin, which
     * assumes RelativeLayout params, and the button's left padding.
     */
    public void setLeftPadding(int padding) {
        if (padding != 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftCircleImage.getLayoutParams();
            layoutParams.leftMargin = padding;
            leftCircleImage.setLayoutParams(layoutParams);
            leftButton.setPadding(padding, leftButton.getPaddingTop(), leftButton.getPaddingRight(), leftButton.getPaddingBottom());
        }
    }

    @Override
    public void setLeftResImage(String url) {
        setLeftMode(1);
        setLeftImage(url);
    }

    @Override
    public void setLeftResImage(int res) {
        setLeftMode(1);
        setLeftImage(res);
    }

    public void setLeftText(String text) {
        leftButton.setText(text);
    }


    public void setLeftTextColor(int color) {
        leftButton.setTextColor(color);
    }


    /**
     * Zero is skipped so the button keeps its current size; any other value is taken as pixels.
     */
    public void setLeftTextSize(int px) {
        if (px != 0) {
            leftButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        }
    }

    /**
     * Replaces every existing filter with this single one.
     */
    public void setMiddleEtFilter(InputFilter filter) {
        middleEt.setFilters(new InputFilter[]{filter});
    }

    public void setMiddleEtHint(String s) {
        middleEt.setHint(s);
    }

    public void setMiddleEtText(String text) {
        middleEt.setText(text);
    }

    public void setMiddleImageRes(int res) {
        middleImage.setImageResource(res);
    }


    /**
     * @param middleMode 3 仅显示图片
     */
    public void setMiddleMode(int middleMode) {
        // Mode 0 hides all three; 1 is an editable field; 2 is a clickable title; 3 is only the
        // image; 4 is a non-focusable field that acts as a button. Modes 2 and 4 leave the image's
        // visibility unchanged.
        if (middleMode == 0) {
            middleEt.setVisibility(GONE);
            middleText.setVisibility(GONE);
            middleImage.setVisibility(GONE);
        } else if (middleMode == 1) {
            middleEt.setVisibility(VISIBLE);
            middleText.setVisibility(GONE);
            middleImage.setVisibility(GONE);
            // Restores focusability and drops the click listener that mode 4 may have installed.
            middleEt.setFocusable(true);
            middleEt.setOnClickListener(null);
            applyEtMargins(leftMode, rightMode);
        } else if (middleMode == 2) {
            middleEt.setVisibility(GONE);
            middleText.setVisibility(VISIBLE);
            middleText.setOnClickListener(middleClickListener);
        } else if (middleMode == 3) {
            middleEt.setVisibility(GONE);
            middleText.setVisibility(GONE);
            middleImage.setVisibility(VISIBLE);
        } else if (middleMode == 4) {
            middleEt.setVisibility(VISIBLE);
            middleText.setVisibility(GONE);
            // Non-focusable, so a tap fires middleClickListener instead of opening the keyboard.
            middleEt.setFocusable(false);
            middleEt.setOnClickListener(middleClickListener);
            applyEtMargins(leftMode, rightMode);
        }
    }

    /**
     * Forces mode 2 so the text view is visible and clickable before the text is set.
     */
    public void setMiddleText(String text) {
        setMiddleMode(2);
        middleText.setText(text);
    }

    public void setMiddleTextBg(Drawable bg) {
        middleText.setBackground(bg);
    }

    public void setMiddleTextColor(int color) {
        middleText.setTextColor(color);
    }

    public void setMiddleTextGravity(int gravity) {
        // CENTER_VERTICAL is always OR-ed in; for example, passing Gravity.START yields text
        // centred vertically at the start.
        middleText.setGravity(Gravity.CENTER_VERTICAL | gravity);
    }

    public void setMiddleTextSize(int px) {
        middleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setMiddleTextText(String text) {
        middleText.setText(text);
    }

    /**
     * Selects image mode first so the image button is visible and wired before its drawable is
     * set.
     */
    public void setRightImage(int right) {
        setRightMode(1);
        setRightImageImage(right);
    }

    /**
     * With res 0 nothing changes and no listener is attached; visibility is never touched here.
     */
    public void setRightImage2Src(int res) {
        if (res != 0) {
            rightImageButton2.setImageResource(res);
            rightImageButton2.setOnClickListener(right2ClickListener);
        }
    }

    public void setRightImagePadding(int padding) {
        rightImageButton.setPadding(rightImageButton.getPaddingLeft(), rightImageButton.getPaddingTop(), padding, rightImageButton.getPaddingBottom());
    }

    public void setRightImageTint(int rightImageTint) {
        // A tint of 0 is treated as unset and skipped, so fully transparent black cannot be
        // applied as a tint.
        if (rightImageTint != 0) {
            rightImageButton.setImageTintList(ColorStateList.valueOf(rightImageTint));
        }
    }

    /**
     * @param mode 0：隐藏
     *             1：图片
     *             2：文本
     */
    public void setRightMode(int mode) {
        // Mode 0 clears both right listeners through setRightClicked(null); values other than 0, 1
        // and 2 change nothing.
        if (mode == 0) {
            rightImageButton.setVisibility(GONE);
            rightText.setVisibility(GONE);
            setRightClicked(null);
        } else if (mode == 1) {
            rightImageButton.setVisibility(VISIBLE);
            rightText.setVisibility(GONE);
            setRightClicked(rightClickListener);
        } else if (mode == 2) {
            rightImageButton.setVisibility(GONE);
            rightText.setVisibility(VISIBLE);
            setRightClicked(rightClickListener);
        }
    }

    public void setRightText(CharSequence text) {
        rightText.setText(text);
    }

    public void setRightTextPadding(int padding) {
        rightText.setPadding(padding, rightText.getPaddingTop(), rightText.getPaddingRight(), rightText.getPaddingBottom());
    }


    /**
     * Adds a 15dp margin only on a side whose mode is 0 (empty). For example, leftMode 0 and
     * rightMode 1 set only the left margin. Non-zero modes leave the existing margins untouched.
     */
    public final void applyEtMargins(int leftMode, int rightMode) {
        if (leftMode == 0) {
            ((RelativeLayout.LayoutParams) middleEt.getLayoutParams()).leftMargin = AppUtils.dpToPx(getContext(), 15);
        }
        if (rightMode == 0) {
            ((RelativeLayout.LayoutParams) middleEt.getLayoutParams()).rightMargin = AppUtils.dpToPx(getContext(), 15);
        }
    }


}
