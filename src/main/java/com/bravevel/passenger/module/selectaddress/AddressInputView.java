/*
 * A search bar for picking an address, inflated from lay_select_addrees_input. It has an icon, a
 * city label, a text field with a clear button and loading spinner, a voice-dictation button and a
 * cancel button. Every text change is trimmed and reported to the ActionListener as a search, and
 * clicks on the city label, clear button and cancel button are reported as their own callbacks.
 * When no listener is set, these events are dropped. Voice results are written into the text
 * field, which in turn fires a search through the same text watcher.
 */
package com.bravevel.passenger.module.selectaddress;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravevel.passenger.R;
import com.bravevel.passenger.view.dialog.VoiceDictationDialog;

public class AddressInputView extends LinearLayout implements TextWatcher, View.OnClickListener {

    /**
     * Kept so that another tap on the dictation button does not open a second dialog while one is
     * showing.
     */
    VoiceDictationDialog voiceDialog = null;
    private Context context;
    private View rootView;
    private ImageView iconView;
    private TextView cityText;
    private EditText inputEdit;
    private View cleanView;
    private View dictationView;
    private View loadingView;
    private TextView cancelText;
    private ActionListener actionListener;

    public AddressInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public void setOnActionListener(ActionListener listener) {
        actionListener = listener;
    }

    private void initViews(Context context) {
        // Inflating with this view as root attaches the layout's children directly inside this
        // LinearLayout.
        rootView = LayoutInflater.from(context).inflate(R.layout.lay_select_addrees_input, this);
        iconView = (ImageView) rootView.findViewById(R.id.iv_select_address_icon);
        cityText = (TextView) rootView.findViewById(R.id.tv_select_address_city);
        inputEdit = (EditText) rootView.findViewById(R.id.et_select_address_input);
        loadingView = rootView.findViewById(R.id.pb_select_address_loading);
        dictationView = rootView.findViewById(R.id.iv_select_address_dictation);
        cleanView = rootView.findViewById(R.id.iv_select_address_clean_input);
        cancelText = (TextView) rootView.findViewById(R.id.tv_select_address_cancel);
        // The view listens to its own text field and buttons; every click lands in onClick and is
        // dispatched by view id.
        inputEdit.addTextChangedListener(this);

        dictationView.setOnClickListener(this);
        cleanView.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        cityText.setOnClickListener(this);
    }

    public void setHint(int resId) {
        inputEdit.setHint(resId);
    }

    public void setImgIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setCity(String city, boolean isChoice) {
        // A null or empty city shows a placeholder label, and getCity then returns that
        // placeholder text rather than an empty string.
        if (!TextUtils.isEmpty(city)) {
            cityText.setText(city);
        } else {
            cityText.setText("选择城市");
        }
    }

    public String getCity() {
        return cityText.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Input is trimmed, so whitespace-only text counts as empty: the clear button hides, but a
        // search with the empty string is still reported.
        String input = s.toString().trim();
        if (input.length() == 0) {
            cleanView.setVisibility(INVISIBLE);
            notifySearch(input);
        } else {
            cleanView.setVisibility(VISIBLE);
            notifySearch(input);
        }
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_select_address_dictation) {
            showVoiceDialog();
        } else if (v.getId() == R.id.iv_select_address_clean_input) {
            // Clearing the text fires afterTextChanged first, so the listener receives onSearch
            // with an empty string before onClear.
            inputEdit.getEditableText().clear();
            notifyClear();
        } else if (v.getId() == R.id.tv_select_address_cancel) {
            notifyCancel();
        } else if (v.getId() == R.id.tv_select_address_city) {
            notifyCityClicked();
        }
    }

    private void notifyCityClicked() {
        if (actionListener != null) {
            actionListener.onCityClick();
        }
    }

    private void notifySearch(String input) {
        if (actionListener != null) {
            actionListener.onSearch(input);
        }
    }

    private void notifyCancel() {
        if (actionListener != null) {
            actionListener.onCancel();
        }
    }

    private void notifyClear() {
        if (actionListener != null) {
            actionListener.onClear();
        }
    }

    private void showVoiceDialog() {
        // A new dialog is built only when none exists or the previous one has closed.
        if (voiceDialog == null || !voiceDialog.isShowing()) {
            voiceDialog = new VoiceDictationDialog(context, new VoiceDictationDialog.TextResultListener() {
                @Override
                public void onTextResult(String text, boolean isLast) {
                    // Empty results are ignored, so they do not wipe what was already typed or
                    // dictated. Each non-empty result replaces the text and moves the cursor to
                    // its end, which also triggers a search.
                    if (!TextUtils.isEmpty(text)) {
                        inputEdit.setText(text);
                        inputEdit.setSelection(inputEdit.getEditableText().length());
                    }
                    // The final result closes the dialog; a later tap then creates a fresh one.
                    if (isLast) {
                        dismissVoiceDialog();
                    }
                }
            });
            voiceDialog.setCanceledOnTouchOutside(true);
            voiceDialog.setNeedsRetry(true);
            voiceDialog.show();
        }
    }

    private void dismissVoiceDialog() {
        if (voiceDialog != null) {
            voiceDialog.dismiss();
        }
    }

    /**
     * Callbacks for the host. onSearch receives the trimmed text on every change, including the
     * empty string.
     */
    public interface ActionListener {
        void onCityClick();

        void onSearch(String str);

        void onCancel();

        void onClear();
    }


}
