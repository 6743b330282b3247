/*
 * Lets the passenger edit nickname, sex and avatar, and saves only when something differs from the
 * loaded PassengerEntity. showPassenger fills the form, and each edit runs refreshSaveState, which
 * recomputes the changed flag and the color of the save text. Save puts sex into the shared params
 * map and either updates the profile at once or first uploads the cropped avatar; onAvatarUploaded
 * then adds the returned URL and updates. The presenter is injected in onAttach and is started and
 * stopped with the fragment's resume and pause.
 */
package com.bravevel.passenger.module.person;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.NetworkAwareFragment;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.util.InputValidator;
import com.bravevel.passenger.view.dialog.ConfirmDialog2;
import com.bravevel.passenger.view.dialog.PhotoPickerDialog;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.utils.crypto.HashUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import javax.inject.Inject;

public class PersonFragment extends NetworkAwareFragment implements TextWatcher, PersonContract.PersonView {
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.img_avatar)
    CircleImageView imgAvatar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * 1 means male and 2 female; any other value loaded from the passenger displays as male.
     */
    private int sex = 1;
    /**
     * Holds the local path of a cropped photo, set by showAvatar, not a server URL. A non-null
     * value means a new avatar is waiting to be uploaded.
     */
    private String avatarUrl;

    private PassengerEntity passenger;
    private boolean changed;

    @Inject
    PersonPresenterImpl presenter;
    private String uuid;
    private String actualName;
    private String idCard;
    /**
     * Reused across saves. nickName is added as the user types, and sex and avatar are added at
     * save time, so earlier entries stay in the map.
     */
    private HashMap<String, Object> params = new HashMap<>();

    public static PersonFragment newInstance() {
        Bundle args = new Bundle();
        PersonFragment fragment = new PersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_person, container, false);
        ButterKnife.bind(this, rootView);
        // The watcher is attached before any text is set, so the setText calls in showPassenger
        // also run it.
        etName.addTextChangedListener(this);

        headView.findViewById(R.id.tx_head_right).setOnClickListener(
                PersonFragmentClickListener.create(this));

        // Paired with onPause in onDestroyView, so this pair follows the view's lifetime while
        // start and stop follow the fragment's resume state.
        presenter.onResume();
        return rootView;
    }

    private void onHeadRightClick(View clickedView) {
        save();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onPause();
    }

    private void save() {
        // Nothing is sent when refreshSaveState found no difference, and an empty nickname is
        // refused before any request is made.
        if (!changed) {
            showMessage("未修改，无需保存");
        } else {
            if (etName.getText().toString().isEmpty()) {
                showMessage("请输入昵称");
            } else {
                params.put("sex", sex);
                // With no new photo the profile is updated directly. Otherwise the upload runs
                // first, and onAvatarUploaded continues the save with the returned URL.
                if (TextUtils.isEmpty(avatarUrl)) {
                    presenter.updateProfile(params);
                } else {
                    presenter.uploadAvatar(avatarUrl);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must happen here, before onCreateView, because onCreateView calls
        // presenter.onResume. PersonModule receives this fragment as the view.
        DaggerPersonComponent.builder()
                .appComponent(Application.getAppComponent())
                .personModule(new PersonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @OnClick({R.id.img_avatar, R.id.ll_head, R.id.ll_sex, R.id.ll_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
            case R.id.img_avatar:
                new PhotoPickerDialog(getActivity(), PersonFragmentDialogCallback.create(this)).show();
                break;
            case R.id.ll_sex:
                new ConfirmDialog2(getContext())
                        .builder()
                        .setSelected(this.sex)
                        .setFirstListener(PersonFragmentDialogFirstAction.create(this))
                        .setSecondListener(PersonFragmentDialogSecondAction.create(this))
                        .show();
                break;
            case R.id.ll_phone:
                setTitleRes(R.string.if_change_mobile);
                break;
        }
    }

    private void onAvatarSourceChosen(PhotoPickerDialog.PhotoSource source) {
        if (source == PhotoPickerDialog.PhotoSource.FROM_ALBUM) {
            PhotoPickerDialog.openAlbum(getActivity());
        } else if (source == PhotoPickerDialog.PhotoSource.TAKE_PHOTO) {
            // Runtime permission checks exist from API 23, and below that the camera opens
            // directly. When the permission is missing, the request goes through the activity with
            // code 2000, and PersonActivity opens the camera on a grant.
            if (Build.VERSION.SDK_INT >= 23) {
                //检查是否有的权限是否已经被授予
                int result = getActivity().checkSelfPermission(Manifest.permission.CAMERA);
                if (result == PackageManager.PERMISSION_GRANTED) {
                    //已经获取该权限，直接做相应操作即可
                    PhotoPickerDialog.openCamera(getActivity());
                } else {
                    //没有获取该权限，此处去请求该权限
                    getActivity().requestPermissions(new String[]{Manifest.permission.CAMERA}, 2000);
                }
            } else {
                PhotoPickerDialog.openCamera(getActivity());
            }
        }
    }

    /**
     * Package-visible and final so other classes in this package can call these. sex uses the same
     * 1/2 codes that refreshSaveState compares with the passenger's sex string.
     */
    final void selectMale() {
        this.sex = 1;
        tvSex.setText(getString(R.string.sex_male));
        refreshSaveState();
    }

    final void selectFemale() {
        this.sex = 2;
        tvSex.setText(getString(R.string.sex_female));
        refreshSaveState();
    }

    public void showAvatar(String avatarUrl) {
        // The path is stored before the refresh, so the non-null avatarUrl marks the form as
        // changed.
        this.avatarUrl = avatarUrl;
        Glide.with(getContext()).load(avatarUrl)
                .placeholder(R.drawable.celan_touxiang)
                .bitmapTransform(new Transformation[]{new CropCircleTransformation(getContext())})
                .into(imgAvatar);
        refreshSaveState();
    }

    @Override
    public void showPassenger(PassengerEntity passenger) {
        // Assigned first because the setText calls below fire the text watcher, whose
        // refreshSaveState compares against this passenger.
        this.passenger = passenger;
        Glide.with(getContext()).load(passenger.getAvatar())
                .placeholder(R.drawable.celan_touxiang)
                .bitmapTransform(new Transformation[]{new CropCircleTransformation(getContext())})
                .into(imgAvatar);
        if (TextUtils.isEmpty(passenger.getNickname())) {
            etName.setText("");
            etName.setHint(getContext().getResources().getString(R.string.not_name));
        } else {
            etName.setText(passenger.getNickname());
        }

        etName.setSelection(etName.getText().toString().length());
        if (passenger.getSex() != null) {
            // The stored sex must parse as an integer; a non-numeric value throws
            // NumberFormatException here.
            sex = Integer.parseInt(passenger.getSex());
            if (sex == 2) {
                tvSex.setText(getString(R.string.sex_female));
            } else {
                tvSex.setText(getString(R.string.sex_male));
            }
        }

        tvPhone.setText(HashUtil.convertMobile(passenger.getMobile()));
        uuid = passenger.getUuid();
        actualName = passenger.getActualName();
        idCard = passenger.getIdcard();

        // Runs after nickname and sex are copied from the passenger. The form therefore starts
        // unchanged unless the passenger has no sex value or a cropped avatar is already pending.
        refreshSaveState();
    }

    @Override
    public void onAvatarUploaded(String avatarUrl) {
        // Continues save after the upload: the server URL goes in under the avatar key, and the
        // same params map, already holding sex and any nickname, goes to updateProfile.
        params.put("avatar", avatarUrl);
        presenter.updateProfile(params);
    }

    @Override
    public void onSaveSuccess() {
        setTitleRes(R.string.save_success);
        getActivity().finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // nick name
        int end = start + count;
        // Only the inserted span is checked. For example, with "ab" and "#" typed at the end,
        // start=2, count=1 and end=3, so the span is "#". If InputValidator flags it, the field
        // becomes "ab" with the cursor at 2. The setText call re-enters this watcher with the
        // whole new text (start 0, count 2), which is checked again.
        if (InputValidator.isIllegal(s.toString().substring(start, end))) {
            showMessage("输入格式不正确");
            String newStr = etName.getText().toString();
            newStr = newStr.substring(0, start) + newStr.substring(end, newStr.length());
            etName.setText(newStr);
            Selection.setSelection(etName.getEditableText(), start);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An emptied field leaves the previous nickName in params, but save refuses an empty name
        // anyway.
        if (s.length() > 0) {
            params.put("nickName", s.toString());
        }
        refreshSaveState();
    }

    /**
     * Tests nickname, then sex, then a pending avatar, and colors the head view's right text as
     * active or as hint to match. Before showPassenger runs, passenger is null and nothing
     * changes. Sex is compared as a string: sex 2 against a stored "1" compares "2" with "1", so
     * the form counts as changed. A null stored sex always counts as changed.
     */
    private void refreshSaveState() {
        if (null != passenger) {
            String nickname = passenger.getNickname() == null ? "" : passenger.getNickname();
            if (!nickname.equals(etName.getText().toString())) {
                changed = true;
                headView.setRightTextColor(ContextCompat.getColor(getContext(), R.color.tool_bar_right_text_color));
            } else if (!("" + sex).equals(passenger.getSex())) {
                headView.setRightTextColor(ContextCompat.getColor(getContext(), R.color.tool_bar_right_text_color));
                changed = true;
            } else if (null != avatarUrl) {
                headView.setRightTextColor(ContextCompat.getColor(getContext(), R.color.tool_bar_right_text_color));
                changed = true;
            } else {
                headView.setRightTextColor(ContextCompat.getColor(getContext(), R.color.tool_bar_hint_text_color));
                changed = false;
            }
        }
    }

    // Accessors for the generated listener classes in this package
    static void callOnHeadRightClick(PersonFragment fragment, View view) {
        fragment.onHeadRightClick(view);
    }

    static void callOnAvatarSourceChosen(PersonFragment fragment, PhotoPickerDialog.PhotoSource source) {
        fragment.onAvatarSourceChosen(source);
    }
}
