/*
 * Shows the clear icon of a ClearEditText only while it is focused and holds text. Edits are
 * handled in onTextChanged, which casts the stored Clearable to ClearEditText, so the object
 * passed as clearable must be one or the first edit throws ClassCastException; the other callbacks
 * do nothing.
 */
package app.ui.clear;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.common.view.clear.ClearEditText;

public class ClearTextWatcher implements TextWatcher {
    public final EditText editText;
    public final Clearable clearable;

    public interface Clearable {
    }

    public ClearTextWatcher(EditText editText, Clearable clearable) {
        this.editText = editText;
        this.clearable = clearable;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        ClearEditText clearEditText = (ClearEditText) this.clearable;
        // The clear icon is only updated while the field has focus.
        if (clearEditText.isFocused()) {
            clearEditText.setClearIconVisible(!TextUtils.isEmpty(text));
        }
    }
}
